package app.video;

/**
 * Stands for media3's MediaCodecVideoRenderer as the recovered listener holds it.
 */
public class VideoRenderer {
}
