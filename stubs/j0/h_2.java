package j0;

import android.content.Intent;

import androidx.core.content.IntentCompat;

/** Stands for androidx.core's IntentCompat under its R8 name (h_2): n is getParcelableExtra. */
public final class h_2 {

    private h_2() {
    }

    public static <T> T n(Intent intent, String name, Class<T> clazz) {
        return IntentCompat.getParcelableExtra(intent, name, clazz);
    }
}
