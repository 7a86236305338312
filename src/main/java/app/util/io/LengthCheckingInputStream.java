/*
 * Wraps a stream that should yield a known number of bytes and fails at end of stream if fewer
 * arrived. Each read path reports its count to onBytesRead, which keeps the running total and
 * checks it when -1 signals the end.
 */
package app.util.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import text.Strings;

public final class LengthCheckingInputStream extends FilterInputStream {
    public int bytesRead;
    public final long expectedLength;

    public LengthCheckingInputStream(InputStream in, long length) {
        super(in);
        this.expectedLength = length;
    }

    public final void onBytesRead(int numBytes) throws IOException {
        if (numBytes >= 0) {
            this.bytesRead += numBytes;
        } else if (this.expectedLength - this.bytesRead > 0) {
            throw new IOException(Strings.builder(
                    "Failed to read all expected data, expected: ",
                    this.expectedLength,
                    ", but read: "
            ).append(this.bytesRead).toString());
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized int available() throws IOException {
        // Reports at least the bytes still expected, even if the wrapped stream has none buffered
        // yet.
        return (int) Math.max(this.expectedLength - this.bytesRead, this.in.available());
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized int read() throws IOException {
        int numBytesRead;
        numBytesRead = super.read();
        onBytesRead(numBytesRead >= 0 ? 1 : -1);
        return numBytesRead;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] buffer) throws IOException {
        // Routes through the three-argument read so each byte is counted once.
        return read(buffer, 0, buffer.length);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int numBytesRead = super.read(buffer, byteOffset, byteCount);
        onBytesRead(numBytesRead);
        return numBytesRead;
    }
}
