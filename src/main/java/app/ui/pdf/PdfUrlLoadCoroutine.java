/*
 * Coroutine body of arity two that reports a failure on a ViewPdfUrlActivity: it shows the
 * try-again error message and hides loading, then finishes with Unit without suspending.
 */
package app.ui.pdf;

import au.com.dortelio.ui.viewpdf.ViewPdfUrlActivity;

import com.google.android.gms.internal.ads.kn0;

import kotlinx.coroutines.CoroutineScope;

import app.resources2.StringResources;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

public final class PdfUrlLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final ViewPdfUrlActivity activity;
    
    public PdfUrlLoadCoroutine(final ViewPdfUrlActivity activity, final Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Each start gets a fresh instance bound to the same activity and the new continuation.
        return new PdfUrlLoadCoroutine(this.activity, continuation);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Runs the body at once with Unit as its input; the first argument is only cast to
        // CoroutineScope.
        return ((PdfUrlLoadCoroutine)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        // The resume value is passed to kn0.O before the UI calls.
        kn0.O(o);
        this.activity.showErrorCode(StringResources.error_try_again);
        this.activity.hideLoading();
        return Unit.INSTANCE;
    }
}
