package app.core;

import java.io.InputStream;

/**
 * Wraps an {@link InputStream} in a {@link MarkableStream} so that it can be reset to its start
 * each time the data is requested.
 */
public final class InputStreamFetcher implements StreamFetcher<InputStream> {

  //wrapper of InputStream for reset capability
  public final MarkableStream bufferedStream;

  /**
   * Wraps the stream and marks its start so every getData call begins at the beginning.
   */
  public InputStreamFetcher(InputStream loadedStream, ArrayPool arrayPool) {
    bufferedStream = new MarkableStream(loadedStream, arrayPool);
    //标记起始位置（读取上限 5 MiB），getData 时回滚到这里
    bufferedStream.mark(5242880);
  }

  @Override
  public InputStream getData() {
    // Rewinds to the mark; reads beyond 5 MiB since the mark may make this reset fail.
    bufferedStream.reset();
    return bufferedStream;
  }

  @Override
  public void cleanup() {
    // Releases the wrapper, which should return buffers borrowed from the pool.
    bufferedStream.release();
  }
}
