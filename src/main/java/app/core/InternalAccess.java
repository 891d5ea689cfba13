package app.core;

/**
 * Access to the connection internals; set when the class loads.
 */
public class InternalAccess {
    /**
     * Public and not final: whoever assigns it replaces the default for every caller.
     */
    public static InternalAccess instance = new InternalAccess();
}
