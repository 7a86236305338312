/*
 * Base of the validation chain: subclasses expose the checked value and apply a predicate with a
 * failure message.
 */
package u7;

import com.google.android.gms.internal.ads.tb1;

import kotlin.jvm.functions.Function1;

public abstract class Validation {

    public abstract Validation check(String message, Function1 coroutineLambda);

    /**
     * Joins message and value, e.g. "too small" and 3 give "too small value: 3".
     */
    public static String formatMessage(String str, Object obj) {
        tb1.g("value", obj);
        tb1.g("message", str);
        return str + " value: " + obj;
    }

    public abstract Object getValue();
}
