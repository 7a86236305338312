package m3;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stands for androidx.core's ContextCompat under its R8 name (d_2): a is getColor. */
public final class d_2 {

    private d_2() {
    }

    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
