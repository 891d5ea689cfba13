package async;

/**
 * Handed to a request callback when its request is cancelled.
 */
public interface Cancellation {
    void cancel();

    boolean isCancelled();
}
