package androidx.activity;

import android.window.OnBackInvokedCallback;

/**
 * Stands for androidx.activity's R8-named platform back callback (o_2), the
 * OnBackInvokedCallback its dispatcher registers on API 33 and later.
 */
public interface o_2 extends OnBackInvokedCallback {
}
