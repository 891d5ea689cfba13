package app.core;

/**
 * What a RemoveItemTask hands on when it is done; it only holds it.
 */
public interface Callback {
}
