/*
 * A suspend block that, when run, shows the try-again error on PreviewFragment and ends its
 * loading state. It has no suspension point, so it finishes within one invokeSuspend call.
 */
package app.library.download;

import app.resources2.StringResources;

import com.google.android.gms.internal.ads.kn0;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
public final class LibraryDownloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PreviewFragment host;

    public LibraryDownloadCoroutine(PreviewFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.host = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
       // The scope argument is ignored. Each new instance keeps the same host and takes the given
       // completion.
       return new LibraryDownloadCoroutine(host, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        LibraryDownloadCoroutine coroutine = (LibraryDownloadCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // invoke builds a fresh instance and runs its body at once, returning Unit whatever
        // invokeSuspend returns.
        coroutine.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        kn0.O(p0);

        this.host.showErrorCode(StringResources.error_try_again);
        this.host.hideLoading();
        return Unit.INSTANCE;
    }
}
