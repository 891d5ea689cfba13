package app.core;

import java.io.IOException;
import java.io.InputStream;

/**
 * Keeps what is read after mark() in a pooled buffer, so reset() can go back to the mark.
 */
public class MarkableStream extends InputStream {
    private final InputStream in;
    private final ArrayPool arrayPool;
    private byte[] buffer;
    /**
     * Bytes kept since the mark, and the position of the next read among them.
     */
    private int count;
    private int pos;
    private int markLimit = -1;

    public MarkableStream(InputStream in, ArrayPool arrayPool) {
        this.in = in;
        this.arrayPool = arrayPool;
        // Starts with a pooled array of at least 65536 bytes, which release() hands back.
        this.buffer = arrayPool.get(64 * 1024);
    }

    @Override
    public void mark(int readLimit) {
        // Unread kept bytes move to the front so the mark starts at what reads next; e.g. count
        // 10, pos 4 keeps 6 bytes at 0..5.
        System.arraycopy(buffer, pos, buffer, 0, count - pos);
        count -= pos;
        pos = 0;
        markLimit = readLimit;
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    /**
     * Goes back to the mark; past the read limit the mark is gone.
     */
    @Override
    public void reset() {
        // Both before any mark and after the read limit dropped it, reset throws.
        if (markLimit < 0) {
            throw new IllegalStateException("no mark to reset to");
        }
        pos = 0;
    }

    @Override
    public int read() throws IOException {
        if (pos < count) {
            return buffer[pos++] & 0xff;
        }
        int b = in.read();
        if (b >= 0 && markLimit >= 0) {
            if (count >= markLimit) {
                markLimit = -1;
                count = pos = 0;
            } else {
                if (count == buffer.length) {
                    // Doubles, capped at markLimit; e.g. 65536 bytes with limit 100000 grows to at
                    // least 100000.
                    byte[] bigger = arrayPool.get(Math.min(buffer.length * 2, markLimit));
                    System.arraycopy(buffer, 0, bigger, 0, count);
                    arrayPool.put(buffer);
                    buffer = bigger;
                }
                buffer[count++] = (byte) b;
                // pos follows count, so reads stay past the kept bytes until reset.
                pos = count;
            }
        }
        return b;
    }

    /**
     * Gives the buffer back to the pool.
     */
    public void release() {
        if (buffer != null) {
            arrayPool.put(buffer);
            buffer = null;
        }
    }
}
