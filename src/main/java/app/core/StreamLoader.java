package app.core;

/**
 * Source of fetchers that turn a model into data of type T.
 */
public interface StreamLoader<T> {

  /** Returns a fetcher for the given model. */
  StreamFetcher<T> buildFetcher(Object model);

  /** Returns the class of the data produced by the fetchers. */
  Class<T> getDataClass();
}
