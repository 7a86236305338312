/*
 * Receives the granted flag of a permission request and ignores it; kind is only stored, and
 * nothing here reads it.
 */
package common;

import androidx.activity.result.ActivityResultCallback;

/**
 * The answer to the main screen's notification permission request; nothing follows from it.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final int kind;

    public PermissionResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean result) {
    }
}
