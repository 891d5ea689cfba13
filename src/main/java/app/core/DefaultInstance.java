package app.core;

/**
 * Concrete subclass used for the shared INSTANCE.
 */
public final class DefaultInstance extends SharedHolder {
}
