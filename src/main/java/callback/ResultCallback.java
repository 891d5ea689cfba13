package callback;

/**
 * Receives results on the main thread; MainDispatcher only holds it.
 */
public interface ResultCallback {
}
