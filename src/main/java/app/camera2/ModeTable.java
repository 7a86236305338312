/*
 * Looks up StreamConfig profiles by integer id and reports id support.
 */
package app.camera2;

public interface ModeTable {
    boolean isSupported(int id);

    StreamConfig getProfile(int id);
}
