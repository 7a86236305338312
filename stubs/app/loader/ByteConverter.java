package app.loader;

/**
 * Stands for Glide's ByteArrayLoader.Converter (bytes to a stream, and the stream's class) under the
 * name the recovered code implements.
 */
public interface ByteConverter {
    Object createStream(byte[] bytes);

    Class getStreamType();
}
