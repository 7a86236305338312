/*
 * Describes a stream profile: dimensions plus supported format and size lists.
 */
package app.camera2;

import java.util.List;

public interface StreamConfig {
    int getWidth();

    int getHeight();

    List getSupportedFormats();

    List getSupportedSizes();
}
