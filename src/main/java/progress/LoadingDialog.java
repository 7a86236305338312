/*
 * theme goes straight to AppCompatDialog; 0 makes it use the context's default dialog theme.
 */
package progress;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * The blocking progress dialog a screen shows while it loads; the screen adds its progress view.
 */
public final class LoadingDialog extends AppCompatDialog {

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }
}
