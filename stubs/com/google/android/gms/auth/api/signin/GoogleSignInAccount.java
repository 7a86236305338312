package com.google.android.gms.auth.api.signin;

import android.net.Uri;

import java.util.ArrayList;

/**
 * Stands for Google Sign-In's GoogleSignInAccount, which app.model.ParcelCreator builds. Play
 * services do not run here: nothing reads its values, so it keeps none.
 */
public final class GoogleSignInAccount {
    public GoogleSignInAccount(
            int p1, String p2, String p3, String p4, String p5, Uri p6, String p7, long p8,
            String p9, ArrayList p10, String p11, String p12) {
    }
}
