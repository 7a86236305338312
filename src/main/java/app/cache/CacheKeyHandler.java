/*
 * Carries an Android context and a cache name, which CacheConfig reads to place its disk cache
 * directory. r forwards the context, the cache name and the given string to ContentHandler.handle
 * and returns true whatever happens there.
 */
package app.cache;

import app.handler.ContentHandler;
import app.handler.ContentHandlerCompanion;

import android.content.Context;

import com.google.android.gms.internal.ads.ap_2;

import app.di2.AppComponents;

public final class CacheKeyHandler implements ap_2 {
    public final Context context;
    /**
     * May be null, in which case CacheConfig uses the app cache directory without a subfolder.
     */
    public final String cacheName;

    public CacheKeyHandler(Context context, String str) {
        this.context = context;
        this.cacheName = str;
    }

    @Override
    public final boolean r(String str) {
        ContentHandlerCompanion companion = ContentHandler.COMPANION;
        ContentHandler contentHandler = AppComponents.INSTANCE.contentHandler;
        ContentHandler.handle(this.context, this.cacheName, str);
        return true;
    }
}
