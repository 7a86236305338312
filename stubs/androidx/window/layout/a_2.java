package androidx.window.layout;

import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Stands for an R8 API outline under this name (a_2): {@code u(window)} is the API 30 form of
 * hiding the status and navigation bars, which older systems get through setSystemUiVisibility.
 */
public final class a_2 {
    private a_2() {
    }

    public static void u(Window window) {
        WindowCompat.getInsetsController(window, window.getDecorView()).hide(WindowInsetsCompat.Type.systemBars());
    }
}
