/*
 * A Boolean result callback that ignores every answer (granted, denied or null) for every code.
 * The code is stored but never read by this class.
 */
package callbacks;

import androidx.activity.result.ActivityResultCallback;

/**
 * Answers of the result launchers a screen registers; code tells which launcher it serves. Code 25
 * is the report screen's notification permission request, whose answer needs no action: the
 * screen works the same whether notifications are allowed or not.
 */
public final class ResultCallbacks implements ActivityResultCallback<Boolean> {
    public final int code;

    public ResultCallbacks(int code) {
        this.code = code;
    }

    @Override
    public void onActivityResult(Boolean granted) {
    }
}
