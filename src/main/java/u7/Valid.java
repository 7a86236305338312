/*
 * Holds a value that has passed every check so far. check runs the predicate on the held value: on
 * true it returns this same instance, so calls can be chained, and on false it returns an Invalid
 * carrying the value, tag, message, logger and verification mode.
 */
package u7;

import com.google.android.gms.internal.ads.dt;
import com.google.android.gms.internal.ads.tb1;

import kotlin.jvm.functions.Function1;

public final class Valid extends Validation {

    public final CentreApi logger;
    public final Object value;
    public final String tag;
    public final int verificationMode;

    @Override
    public final Object getValue() {
        return this.value;
    }

    public Valid(Object value, int verificationMode, CentreApi CentreApi) {

        super();

        tb1.g("value", value);
        dt.z("verificationMode", verificationMode);
        this.value = value;
        // The tag is fixed to "v" for every instance and is passed on unchanged to any Invalid
        // built by check.
        this.tag = "v";
        this.verificationMode = verificationMode;
        this.logger = CentreApi;
    }

    @Override
    public final Validation check(String str, Function1 coroutineLambda) {
        return ((Boolean) coroutineLambda.invoke(this.value)).booleanValue() ? this : new Invalid(
            this.value, this.tag, str, this.logger, this.verificationMode);
    }
}
