package app.core;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Queue;

/**
 * Static helpers for bitmap sizing, hashing, hex output, thread checks and null-tolerant equality.
 */
public final class MiscUtils {
  public static final char[] HEX_CHARS = "0123456789abcdef".toCharArray();
  // Shared output buffer of toHexString; access is synchronized on the array itself.
  public static final char[] HEX_BUFFER = new char[64];

  /*
  这个方法的主要作用是用来计算给定尺寸和像素配置的位图所需要的内存大小。具体来说，它的执行步骤如下：
  1. 使用 `getBitmapByteCount(int width, int height, Bitmap.Config config)` 方法来计算位图所需要的字节数。其中，`width` 和
  `height` 分别表示位图的宽度和高度，`config` 表示位图的像素配置。
  2. 如果 `config` 为 `null`，则默认使用 `Bitmap.Config.ARGB_8888` 像素配置。
  3. 根据位图的宽度和高度，计算出位图所需要的像素数，即 `pixels = width * height`。
  4. 根据像素配置，确定每个像素需要占用的字节数。具体来说，不同的像素配置对应不同的字节数，如下所示：
	 - `Bitmap.Config.ALPHA_8`：每个像素占用1个字节。
	 - `Bitmap.Config.RGB_565` 和 `Bitmap.Config.ARGB_4444`：每个像素占用2个字节。
	 - `Bitmap.Config.ARGB_8888`：每个像素占用4个字节。
	 - `Bitmap.Config.RGBA_F16`：每个像素占用8个字节。
	 根据上述规则，使用 `switch` 语句来确定每个像素需要占用的字节数。
  5. 将像素数乘以每个像素占用的字节数，得到位图所需要的字节数。

 */
  public static int getBitmapByteCount(int width, int height, Bitmap.Config config) {
    //根据位图的宽度和高度，计算出位图所需要的像素数，即 pixels = width * height。
    int bytesPerPixel;
    // The product is not checked for overflow, so very large dimensions wrap to a wrong or
    // negative count.
    int pixels = width * height;

    // A null config is sized as ARGB_8888, the same four bytes per pixel the default branch uses.
    if (config == null) {
      config = Bitmap.Config.ARGB_8888;
    }

    switch (config) {
      case ALPHA_8:
        bytesPerPixel = 1;
        break;
      case RGB_565:
      case ARGB_4444:
        bytesPerPixel = 2;
        break;
      case RGBA_F16:
        bytesPerPixel = 8;
        break;
      case ARGB_8888:
      // Any config not listed, including future enum values, falls through to four bytes per
      // pixel.
      default:
        bytesPerPixel = 4;
        break;
    }

    // Example: 100 x 50 with RGB_565 gives 5000 pixels times 2, which is 10000 bytes.
    return pixels * bytesPerPixel;
  }

  /**
   * Starts from 17 and adds the raw float bits times one, so equal bit patterns always give equal
   * hashes.
   */
  public static int floatHash(float n) {
    int hash = 17;
    hash = 31 * hash + Float.floatToIntBits(n);
    return hash;
  }

  /*
  public static String toHexString(byte[] messageDigest)：把字节数组转换为十六进制表示形式。
  char[] buf = HEX_BUFFER;：引用共享的字符缓冲区 HEX_BUFFER。
  for (int i = 0; i < messageDigest.length; i++) {... }：这是一个循环，用于将每个字节转换为两个十六进制字符。
  int digit = messageDigest[i] & 0xFF;：将消息摘要中的当前字节转换为无符号整数。
  buf[2 * i] = HEX_CHARS[digit >>> 4];：将当前字节的高四位转换为对应的十六进制字符，并将其存储在 buf 中的偶数位置。
  buf[2 * i + 1] = HEX_CHARS[digit & 0xF];：将当前字节的低四位转换为对应的十六进制字符，并将其存储在 buf 中的奇数位置。
  return new String(buf);：将整个 buf（64 个字符）转换为字符串。
   */
  public static String toHexString(byte[] messageDigest) {
    // The whole conversion holds the shared buffer's lock, so concurrent callers cannot interleave
    // their digits.
    synchronized (HEX_BUFFER) {
      char[] buf = HEX_BUFFER;
      // Each byte fills two slots, so inputs longer than 32 bytes overrun the 64-char buffer.
      for (int i = 0; i < messageDigest.length; i++) {
        // Masking with 0xFF turns a signed byte such as -1 into 255, giving "ff" rather than a
        // negative index.
        int digit = messageDigest[i] & 0xFF;
        buf[2 * i] = HEX_CHARS[digit >>> 4];
        buf[2 * i + 1] = HEX_CHARS[digit & 0xF];
      }
      // The string always has all 64 chars, so a shorter input leaves earlier callers' chars after
      // its own digits.
      return new String(buf);
    }
  }

  @TargetApi(19)
  public static int getBitmapSize(Bitmap bitmap) {
    // A recycled bitmap is rejected up front; the message records its size and config for
    // diagnosis.
    if (bitmap.isRecycled()) {
      throw new IllegalStateException(
          "Cannot obtain size for recycled Bitmap: "
              + bitmap
              + "["
              + bitmap.getWidth()
              + "x"
              + bitmap.getHeight()
              + "] "
              + bitmap.getConfig());
    }
    // If the allocation count throws a NullPointerException, the size falls back to row bytes
    // times height.
    try{
      //返回像素数据分配的大小。
      return bitmap.getAllocationByteCount();
    }catch(NullPointerException npe) {
      //该方法抛出空指针异常时，则通过行字节数乘以高度计算大小
      return bitmap.getHeight() * bitmap.getRowBytes();
    }
  }

  public static int combineHash(Object o, int hash) {
    // A null object contributes 0, so null and an object hashing to 0 combine the same way.
    return hash * 31 + (o == null ? 0 : o.hashCode());
  }

  public static <T> List<T> nonNullList(Collection<T> input) {
    // Presizes to the full input size; the result may end up shorter once nulls are dropped.
    List<T> result = new ArrayList<>(input.size());
    for (T t : input) {
      if (t != null) {
        result.add(t);
      }
    }
    return result;
  }

  public static <T> Queue<T> createQueue(int size) {
    return new ArrayDeque<>(size);
  }

  public static void assertMainThread() {
    if (!isMainThread()) {
      // The check compares loopers, so any thread without the main looper fails here.
      throw new IllegalArgumentException("You must call this method on the main thread");
    }
  }

  // A dimension is valid when positive or equal to Integer.MIN_VALUE.
  public static boolean areDimensionsValid(int width, int height) {
    // Integer.MIN_VALUE is accepted as a special marker; zero and other negatives are rejected.
    if (width <= 0 && width != Integer.MIN_VALUE) {
      return false;
    }
    return height > 0 || height == Integer.MIN_VALUE;
  }

  public static boolean isNotMainThread() {
    return !isMainThread();
  }

  public static boolean safeEquals(Object a, Object b) {
    return a == null ? b == null : a.equals(b);
  }

  public static boolean isMainThread() {
    // A thread with no looper gets null here, which never equals the main looper.
    return Looper.myLooper() == Looper.getMainLooper();
  }
  /**
   * Compares equality between two objects, invoking the {@link CustomEquality} method when
   * the first object is an instance of {@link CustomEquality}.
   */
  public static boolean areEqual(Object first, Object second) {
    // A null first argument equals only a null second one; otherwise the first object decides.
    return first == null ? second == null : instanceEquals(first, second);
  }

  private static boolean instanceEquals(Object first, Object second) {
    // Only the first argument's CustomEquality is consulted, so the comparison may not be
    // symmetric.
    return first instanceof CustomEquality
        ? ((CustomEquality) first).isEquivalentTo(second) : first.equals(second);
  }
}
