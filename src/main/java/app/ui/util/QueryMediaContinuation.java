/*
 * Coroutine block that queries a content URI for the file path and ID columns, newest first, and
 * hands the resulting Cursor back through the shared t_2 object. b makes a fresh copy bound to a
 * new continuation. invoke builds that copy and runs its body once with Unit, and n does the
 * query. The cursor is left open here for whoever reads X to use and close.
 */
package app.ui.util;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import com.google.android.gms.internal.ads.kn0;

import kotlinx.coroutines.CoroutineScope;

import jp.m_2;

import kotlin.coroutines.Continuation;

import vp.t_2;

public final class QueryMediaContinuation extends pp.i_2 implements up.e_2<Object, Object, Object> {

    public final  MediaStoreUtils contextHolder;
    public final  t_2 cursorHolder;
    public final  Uri uri;

    public QueryMediaContinuation(t_2 t_2Var, MediaStoreUtils mediaStoreUtils, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.cursorHolder = t_2Var;
        this.contextHolder = mediaStoreUtils;
        this.uri = uri;
    }

    @Override
    public final Continuation b(Object obj, Continuation continuation) {
        MediaStoreUtils mediaStoreUtils = this.contextHolder;
        Uri uri = this.uri;
        return new QueryMediaContinuation(this.cursorHolder, mediaStoreUtils, uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or these
        // casts throw.
        QueryMediaContinuation queryMediaContinuation = (QueryMediaContinuation) b((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = m_2.a;
        queryMediaContinuation.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object obj) {
        kn0.O(obj);
        final String[] strArr = {"_data", "_id"};
        final ContentResolver contentResolver = this.contextHolder.context.getContentResolver();
        // The query runs on whatever thread executes this block. ContentResolver.query can return
        // null, so readers of X must handle a null cursor. Sorting by DATE_ADDED DESC puts the
        // most recently added media first.
        final Cursor query=contentResolver.query(this.uri, strArr, null, null,"DATE_ADDED DESC");
        this.cursorHolder.X = query;

        return m_2.a;
    }
}
