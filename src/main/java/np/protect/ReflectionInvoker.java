package np.protect;

/**
 * The same hidden look-up as ResourceLookup.
 */
public class ReflectionInvoker {
    /**
     * Forwards unchanged to ResourceLookup.n, so it throws for every id just as that does.
     */
    public static Object n(int id, Object... args) {
        return ResourceLookup.n(id, args);
    }
}
