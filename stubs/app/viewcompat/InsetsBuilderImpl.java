package app.viewcompat;

import androidx.core.view.WindowInsetsCompat;

import app.graphics.InsetsValue;

/**
 * Stands for the implementation behind AndroidX's WindowInsetsCompat.Builder; hands on to the real
 * builder.
 */
public final class InsetsBuilderImpl {
    public final WindowInsetsCompat.Builder builder;

    public InsetsBuilderImpl(WindowInsetsCompat.Builder builder) {
        this.builder = builder;
    }

    public void setSystemInsets(InsetsValue insets) {
        builder.setSystemWindowInsets(insets.insets);
    }
}
