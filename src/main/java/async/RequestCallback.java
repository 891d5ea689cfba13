package async;

/**
 * Answers of one request, on the main thread: success or error, then finished.
 */
public interface RequestCallback<T> {
    void onSuccess(T result);

    void onError(Throwable ex, boolean isOnCallback);

    void onCancelled(Cancellation cancellation);

    void onFinished();
}
