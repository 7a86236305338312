/*
 * Loads the image at a Uri as a Bitmap through the repository's Glide RequestManager, with a
 * CropTransformation applied and the size reduced. The coroutine body never suspends. It builds
 * the request, starts it into a RequestFutureTarget with Executors.DIRECT and returns what that
 * target's get yields. The calling thread is therefore held until get returns.
 */
package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import bitmap.CropTransformation;
import bitmap.DownsampleOption;
import bitmap.DownsampleStrategy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.ads.kn0;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import executors.Executors;

import kotlin.jvm.functions.Function2;
import request.BaseRequestOptions;
import request.RequestFutureTarget;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
public final class LoadBitmapAction extends SuspendLambda implements Function2 {
    public final FormService repository;
    public final Uri uri;

    public LoadBitmapAction(FormService repository, Uri uri, Continuation c2) {
        super(2, c2);
        this.repository = repository;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation c2) {
        // Each coroutine start gets a new instance carrying the same repository and uri.
        return new LoadBitmapAction(this.repository, this.uri, c2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadBitmapAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object args) {
        kn0.O(args);
        RequestManager imageLoader = this.repository.glideRm;
        imageLoader.getClass();
        Context context = imageLoader.context;
        Glide glide = imageLoader.glide;
        // sizeMultiplier(0.4f) scales the requested size to 40 percent, so 1000 pixels becomes
        // 400.
        BaseRequestOptions options = (RequestBuilder) new RequestBuilder(glide, imageLoader, Bitmap.class, context).apply(RequestManager.DECODE_TYPE_BITMAP).sizeMultiplier(0.4f);
        options.getClass();
        DownsampleOption strategy = DownsampleStrategy.DEFAULT;
        RequestBuilder requestBuilder = ((RequestBuilder) options.transform(new CropTransformation())).load(this.uri);
        requestBuilder.getClass();
        // Blocks until the bitmap has been decoded
        RequestFutureTarget target = new RequestFutureTarget();
        requestBuilder.into(target, target, requestBuilder, Executors.DIRECT);
        return target.get();
    }
}
