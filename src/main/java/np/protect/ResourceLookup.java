package np.protect;

/**
 * Look-ups into a table that the code hides from its reader; that table is not part of this
 * source, so every look-up fails.
 */
public class ResourceLookup {
    /**
     * Never returns: every id, with any arguments, ends in UnsupportedOperationException.
     */
    public static Object n(int id, Object... args) {
        throw new UnsupportedOperationException("look-up " + id + ": the table is hidden");
    }
}
