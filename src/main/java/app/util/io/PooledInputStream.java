/*
 * Reusable pass-through InputStream: every call goes to the wrapped stream. Any IOException from
 * read or skip is stored in exception before being rethrown, so a caller can learn afterwards that
 * the underlying stream failed. release clears both fields and puts the instance into the shared
 * POOL.
 */
package app.util.io;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class PooledInputStream extends InputStream {
    /**
     * Shared by all instances; access in this class is synchronized on the deque itself.
     */
    public static final ArrayDeque<PooledInputStream> POOL = new ArrayDeque<>(0);
    public IOException exception;
    public InputStream wrapped;

    /**
     * Call release only when done with the stream: afterwards wrapped is null, so any delegating
     * method throws NullPointerException until wrapped is set again.
     */
    public final void release() {
        this.exception = null;
        this.wrapped = null;
        synchronized (POOL) {
            POOL.offer(this);
        }
    }

    @Override // java.io.InputStream
    public final int available() throws IOException {
        // Exceptions from available, close, mark and reset pass through without being recorded.
        return this.wrapped.available();
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        // Closing does not release; the instance returns to the pool only through release.
        this.wrapped.close();
    }

    @Override // java.io.InputStream
    public final void mark(int readLimit) {
        this.wrapped.mark(readLimit);
    }

    @Override // java.io.InputStream
    public final boolean markSupported() {
        return this.wrapped.markSupported();
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        try {
            return this.wrapped.read();
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    @Override // java.io.InputStream
    public final synchronized void reset() throws IOException {
        this.wrapped.reset();
    }

    @Override // java.io.InputStream
    public final long skip(long count) throws IOException {
        try {
            return this.wrapped.skip(count);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer) throws IOException {
        try {
            return this.wrapped.read(buffer);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        try {
            return this.wrapped.read(buffer, byteOffset, byteCount);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }
}
