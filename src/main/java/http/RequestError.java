package http;

/**
 * Why a request got no answer: the connection or I/O failure behind it.
 */
public class RequestError extends Exception {
    public RequestError(Throwable cause) {
        // Wraps the IOException that send() caught; its text reaches the callback separately.
        super(cause);
    }
}
