package app.core;

import java.io.InputStream;

/**
 * Creates {@link InputStreamFetcher}s for {@link InputStream} models.
 */
public final class InputStreamLoader implements StreamLoader<InputStream> {
  public final ArrayPool arrayPool;

  public InputStreamLoader(ArrayPool byteArrayPool) {
    this.arrayPool = byteArrayPool;
  }

  @Override
  public StreamFetcher<InputStream> buildFetcher(
      Object model) {
    // The model must be an InputStream, or the cast throws ClassCastException.
    return new InputStreamFetcher((InputStream) model, arrayPool);
  }

  @Override
  public Class<InputStream> getDataClass() {
    return InputStream.class;
  }
}
