/*
 * Adapts a two-argument function to java.util.Comparator: compare passes both objects to the
 * selector and returns its Number result as an int, so a non-Number result throws
 * ClassCastException. The kind switch differs only in whether tb1.g runs on the selector first
 * and, for kind 3, in casting both objects to UploadTagEntity, which throws ClassCastException for
 * other types.
 */
package app.sync;

import au.com.dortelio.entity.UploadTagEntity;

import com.google.android.gms.internal.ads.tb1;

import kotlin.jvm.functions.Function2;

import java.util.Comparator;

public final class SortComparator implements Comparator
{
    public final int kind;
    public final Function2 selector;

    public SortComparator( Function2 selector, int kind )
    {
        this.kind = kind;
        this.selector = selector;
    }

    @Override
    public final int compare( Object lhs, Object rhs )
    {
        switch ( this.kind ) {
            case 0:
                return ( ( Number ) this.selector.invoke( lhs, rhs ) ).intValue();
            case 1:
                tb1.g( "$tmp0", this.selector );
                return ( ( Number ) this.selector.invoke( lhs, rhs ) ).intValue();
            case 2:
                return ( ( Number ) this.selector.invoke( lhs, rhs ) ).intValue();
            case 3:
                return ( ( Number ) this.selector.invoke( ( UploadTagEntity ) lhs, ( UploadTagEntity ) rhs ) ).intValue();
            default:
                tb1.g( "$tmp0", this.selector );
                return ( ( Number ) this.selector.invoke( lhs, rhs ) ).intValue();
        }
    }
}
