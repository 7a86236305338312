/*
 * Gathers the inputs for sizing memory: the activity manager, the context, display metrics wrapped
 * in DisplayInfo, and a memory factor. The factor starts at 4 before API 26 and at 1 from API 26
 * on. It drops to 0 on low-RAM devices running API 26 or later.
 */
package app.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import app.display.DisplayInfo;

public final class MemoryCalculator {
    public static final int DEFAULT_MEMORY_FACTOR;
    public final ActivityManager activityManager;
    public final Context context;
    public float memoryFactor = DEFAULT_MEMORY_FACTOR;
    public final DisplayInfo screenMetrics;

    static {
        // Evaluated once, when the class loads.
        DEFAULT_MEMORY_FACTOR = Build.VERSION.SDK_INT < 26 ? 4 : 1;
    }

    public MemoryCalculator(Context context) {
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.screenMetrics = new DisplayInfo(18, context.getResources().getDisplayMetrics());
        // Low-RAM detection applies only from API 26; older devices keep the factor of 4 even when
        // low on RAM.
        if (Build.VERSION.SDK_INT >= 26 && this.activityManager.isLowRamDevice()) {
            this.memoryFactor = 0.0f;
        }
    }
}
