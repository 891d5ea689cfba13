package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A connection session: its observer and the keys of its pending requests. Code touching
 * pendingRequests locks on the session.
 */
public class Session {
    public Object observer;
    /**
     * LinkedHashSet keeps keys in insertion order and drops duplicates.
     */
    public final Set<Integer> pendingRequests = new LinkedHashSet<>();
}
