package arm;

/**
 * A way to connect that a connection spec selector can choose.
 */
public interface ConnectionMode {
}
