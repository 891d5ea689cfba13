package preload;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps the positions an app has asked ads for, in order of first request.
 */
public class PreloadManager {
    private static final PreloadManager instance = new PreloadManager();
    private final Set<String> positions = new LinkedHashSet<>();

    public static PreloadManager getInstance() {
        return instance;
    }

    /**
     * Synchronized because LinkedHashSet is not; a repeated posId keeps its first place.
     */
    public synchronized void record(String posId) {
        positions.add(posId);
    }
}
