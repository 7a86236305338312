package com.google.android.gms.cloudmessaging;

import android.content.Intent;

/**
 * Stands for Cloud Messaging's CloudMessage, which app.model.ParcelCreator builds. Play services do
 * not run here: nothing reads its values, so it keeps none.
 */
public final class CloudMessage {
    public CloudMessage(Intent p1) {
    }
}
