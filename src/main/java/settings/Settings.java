package settings;

/**
 * The settings MainDispatcher holds.
 */
public interface Settings {
}
