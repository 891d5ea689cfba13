package data;

/**
 * The data source MainDispatcher holds.
 */
public interface Repository {
}
