package request;

import android.content.Intent;

/**
 * Asks the system for one image from the device (any image app or file picker).
 */
public final class PickImageRequest extends Intent {
    public PickImageRequest() {
        super(Intent.ACTION_GET_CONTENT);
        setType("image/*");
    }
}
