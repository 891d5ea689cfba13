package app.core;

/**
 * An object that decides by itself what it is equal to.
 */
public interface CustomEquality {
    /**
     * Separate from equals(), so hash-based collections never use it.
     */
    boolean isEquivalentTo(Object other);
}
