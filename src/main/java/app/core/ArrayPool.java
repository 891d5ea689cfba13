package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A pool of byte arrays that streams borrow and give back.
 */
public class ArrayPool {
    private final List<byte[]> free = new ArrayList<>();

    /**
     * A free array of at least size bytes, or a new one.
     */
    public synchronized byte[] get(int size) {
        // First fit: the array returned may be longer than size, so callers must keep their own
        // length.
        for (int i = 0; i < free.size(); i++) {
            if (free.get(i).length >= size) {
                return free.remove(i);
            }
        }
        return new byte[size];
    }

    public synchronized void put(byte[] array) {
        free.add(array);
    }
}
