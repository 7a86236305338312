package ok;

import androidx.core.view.WindowInsetsCompat;

import app.viewcompat.InsetsBuilderImpl;
import app.viewcompat.InsetsCompat;

/**
 * Stands for AndroidX's WindowInsetsCompat.Builder (impl is its implementation), built from the
 * insets it starts with.
 */
public final class ApiClientHolder {
    public final Object impl;

    public ApiClientHolder(InsetsCompat insets) {
        this.impl = new InsetsBuilderImpl(new WindowInsetsCompat.Builder(insets.insets));
    }

    public InsetsCompat build() {
        return new InsetsCompat(((InsetsBuilderImpl) impl).builder.build());
    }
}
