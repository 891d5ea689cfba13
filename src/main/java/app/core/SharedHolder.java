package app.core;

/**
 * Holds the one shared instance, built eagerly when this class loads.
 */
public abstract class SharedHolder {
  public static final SharedHolder INSTANCE = new DefaultInstance();
}
