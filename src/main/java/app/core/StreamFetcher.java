package app.core;

/**
 * An interface for fetching some data from an model.
 *
 * @param <T> The type of the data that will be fetched (ex. InputStream).
 */
public interface StreamFetcher<T> {
  /**
   * 获取Fetcher包装后的数据
   * */
  T getData();
  /**
   * 清理这个资源
   * */
  void cleanup();

}
