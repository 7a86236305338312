package f5;

import android.content.Context;

import java.io.File;

/**
 * Stands for an R8-renamed helper (a0_2) whose {@code b(context)} gives the directory the splash
 * screen's cache clean-up deletes: here the app's cache directory, Context.getCacheDir().
 */
public final class a0_2 {
    private a0_2() {
    }

    public static File b(Context context) {
        return context.getCacheDir();
    }
}
