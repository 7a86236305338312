/*
 * Helpers that move bytes between streams, files and ByteBuffers. readToByteBuffer drains a stream
 * into a direct buffer, mapFile maps a whole file read-only, and writeToFile replaces a file's
 * contents with a buffer. readToByteBuffer borrows one shared 16 KiB scratch array through
 * BUFFER_CACHE, and both returned buffers start at position 0.
 */
package app.util.io;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ByteBufferUtil {
    /**
     * getAndSet(null) hands the cached array to at most one caller at a time; a concurrent caller
     * finds null and allocates its own.
     */
    public static final AtomicReference<byte[]> BUFFER_CACHE = new AtomicReference<>();
    private static final int DEFAULT_BUFFER_SIZE = 16384;

    public static ByteBuffer rewind(ByteBuffer buffer) {
        // Only the position changes; the limit is left as it is.
        return (ByteBuffer) ((Buffer) buffer).position(0);
    }

    public static ByteBuffer readToByteBuffer(InputStream is) throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream(DEFAULT_BUFFER_SIZE);
        byte[] buffer = BUFFER_CACHE.getAndSet(null);
        if (buffer == null) {
            buffer = new byte[DEFAULT_BUFFER_SIZE];
        }
        while (true) {
            int read = is.read(buffer);
            if (read >= 0) {
                os.write(buffer, 0, read);
            } else {
                // The array returns to the cache only on a normal end of stream; if read throws,
                // the cache stays empty and the next call allocates a new array.
                BUFFER_CACHE.set(buffer);
                byte[] byteArray = os.toByteArray();
                ByteBuffer direct = ByteBuffer.allocateDirect(byteArray.length).put(byteArray);
                // put leaves the position at the end, so the rewind is needed before the buffer
                // can be read.
                return rewind(direct);
            }
        }
    }

    public static MappedByteBuffer mapFile(File file) throws IOException {
        RandomAccessFile raf = null;
        FileChannel channel = null;
        try {
            long fileSize = file.length();
            // A file larger than Integer.MAX_VALUE bytes cannot fit a single MappedByteBuffer, and
            // an empty file is rejected too.
            if (fileSize > 2147483647L) {
                throw new IOException("File too large to map into memory");
            } else if (fileSize != 0) {
                raf = new RandomAccessFile(file, "r");
                channel = raf.getChannel();
                // load asks the OS to bring the mapped pages into memory now; the mapping stays
                // usable after the channel and file are closed.
                MappedByteBuffer mappedByteBuffer = channel.map(FileChannel.MapMode.READ_ONLY, 0L, fileSize).load();
                if (channel != null) {
                    try {
                        channel.close();
                    } catch (IOException e) {
                    }
                }
                if (raf != null) {
                    try {
                        raf.close();
                    } catch (IOException e) {
                    }
                }
                return mappedByteBuffer;
            } else {
                throw new IOException("File unsuitable for memory mapping");
            }
        } finally {
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e) {
                }
            }
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e2) {
                }
            }
        }
    }

    public static void writeToFile(ByteBuffer buffer, File file) throws IOException {
        RandomAccessFile raf = null;
        FileChannel channel = null;
        try {
            ((Buffer) buffer).position(0);
            raf = new RandomAccessFile(file, "rw");
            channel = raf.getChannel();
            channel.write(buffer);
            // Cuts off any bytes left over from a longer earlier file, so the file ends exactly
            // where this write ended.
            channel.truncate(channel.position());
            // false flushes the content but not necessarily the file metadata.
            channel.force(false);
            channel.close();
            raf.close();
        } finally {
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e) {
                }
            }
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e2) {
                }
            }
        }
    }
}
