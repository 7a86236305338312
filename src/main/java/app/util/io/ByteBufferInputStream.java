/*
 * InputStream view over a ByteBuffer that reads from and moves the buffer's own position, so the
 * buffer and the stream share one cursor.
 */
package app.util.io;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {
    public final ByteBuffer buffer;
    /**
     * -1 means no mark has been set.
     */
    public int markPosition = -1;

    public ByteBufferInputStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override // java.io.InputStream
    public final int available() {
        return buffer.remaining();
    }

    @Override // java.io.InputStream
    public final synchronized void mark(int readLimit) {
        // readLimit is ignored; the mark stays valid however far reading goes.
        markPosition = buffer.position();
    }

    @Override // java.io.InputStream
    public final boolean markSupported() {
        return true;
    }

    @Override // java.io.InputStream
    public final int read() {
        if (buffer.hasRemaining()) {
            // Masking with 255 returns the byte as 0-255, so it cannot be confused with the -1 end
            // marker.
            return buffer.get() & 255;
        }
        return -1;
    }

    @Override // java.io.InputStream
    public final synchronized void reset() throws IOException {
        if (markPosition == -1) {
            throw new IOException("Cannot reset to unset mark position");
        }
        ((Buffer) buffer).position(markPosition);
    }

    @Override // java.io.InputStream
    public final int read(byte[] bytes, int off, int len) {
        if (!buffer.hasRemaining()) {
            return -1;
        }
        int min = Math.min(len, buffer.remaining());
        buffer.get(bytes, off, min);
        return min;
    }

    @Override // java.io.InputStream
    public final long skip(long total) {
        if (!buffer.hasRemaining()) {
            // At the end of the buffer this returns -1, not 0.
            return -1L;
        }
        long min = Math.min(total, buffer.remaining());
        ((Buffer) buffer).position((int) (buffer.position() + min));
        return min;
    }
}
