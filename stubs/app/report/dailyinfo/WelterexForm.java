package app.report.dailyinfo;

import app.viewcompat.InsetsCompat;

/**
 * Stands for AppCompat's AppCompatDelegateImpl as the recovered insets listener calls it. Its status
 * guard is internal to AppCompat, so the top inset passes through unchanged.
 */
public class WelterexForm {
    public int computeTopInset(InsetsCompat insets, Object rect) {
        return insets.getTopInset();
    }
}
