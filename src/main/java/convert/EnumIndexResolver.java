/*
 * Static helpers with no shared state, in four groups. Most of them map small integer codes
 * (starting at 1) to constant names, or names back to codes. A few read options from config
 * objects and convert packed dp or sp values to pixels. The rest are short string, list, hash and
 * JSON steps. The name lookups that take an int mostly return the literal text "null" for an
 * unknown code rather than throwing. `requestSizeOptionToString` is the exception: it throws
 * instead. `appendSplitPart` and `addSubstringFrom` are meant to be used together to split a
 * string.
 */
package convert;

import android.os.Parcel;

import app.camera2.ReadableConfig;

import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.ads.wi0;
import com.google.gson.JsonObject;

import concurrent.FallbackExecutor;

import config.CallbackConfig;
import config.ExecutorConfig;
import config.NamedConfig;

import layout.LayoutElement;

import unit.DpSizes;
import unit.ScreenDensity;
import unit.TextUnits;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;

public abstract class EnumIndexResolver
{
    /**
     * Inverse of `requestSizeOptionName` for codes 1 to 5. A null name raises
     * NullPointerException, and any other unknown name raises IllegalArgumentException, so no
     * invalid code can be returned.
     */
    public static int requestSizeOptionFromName(String str) {
        if (str != null) {
            if (str.equals("NONE")) {
                return 1;
            }
            if (str.equals("SAMPLING")) {
                return 2;
            }
            if (str.equals("RESIZE_INSIDE")) {
                return 3;
            }
            if (str.equals("RESIZE_FIT")) {
                return 4;
            }
            if (str.equals("RESIZE_EXACT")) {
                return 5;
            }
            throw new IllegalArgumentException("No enum constant com.canhub.cropper.CropImageView.RequestSizeOptions.".concat(str));
        }
        throw new NullPointerException("Name is null");
    }

    /**
     * Returns the text "null" for codes outside 1 to 5. For example, 0 or 6 gives "null", not a
     * null reference.
     */
    public static String requestSizeOptionName(int value) {
        String none = "NONE";
        if(value != 1) {
            if(value == 2) {
                return "SAMPLING";
            }
            else if(value == 3) {
                return "RESIZE_INSIDE";
            }
            else if(value == 4) {
                return "RESIZE_FIT";
            }
            else if(value == 5) {
                return "RESIZE_EXACT";
            }

            return "null";
        }

        return none;
    }

    /**
     * Same mapping as `requestSizeOptionName`, but an unknown code reaches `throw null`, which
     * raises NullPointerException.
     */
    public static String requestSizeOptionToString(int value) {
        String resizeExact = "RESIZE_EXACT";
        String none = "NONE";
        switch(value) {
            case 1: {
                return none;
            }
            case 2: {
                return "SAMPLING";
            }
            case 3: {
                return "RESIZE_INSIDE";
            }
            case 4: {
                return "RESIZE_FIT";
            }
            case 5: {
                return resizeExact;
            }
            default: {
                throw null;
            }
        }
    }

    /**
     * Codes 1 to 5 map to NORMAL, ALWAYS, NEVER, NOT_NEGATIVE and EXCEEDS_PAD. For code 5, `name`
     * is reassigned and returned at the end; any other code gives "null".
     */
    public static String signStyleName(int value) {
        String name = "ALWAYS";
        String normal = "NORMAL";
        if(value != 1) {
            if(value == 2) {
                return name;
            }
            else if(value == 3) {
                return "NEVER";
            }
            else if(value == 4) {
                return "NOT_NEGATIVE";
            }

            if(value == 5) {
                name = "EXCEEDS_PAD";
            }
            else {
                return "null";
            }
        }
        else {
            return normal;
        }

        return name;
    }

    /**
     * Returns the name option as stored, cast to String; a stored non-String value would fail the
     * cast.
     */
    public static String stringValueOf(ReadableConfig coroutineExceptionHandler) {
        return (String)coroutineExceptionHandler.getOption(NamedConfig.NAME_OPTION);
    }

    public static String stringOrDefault(NamedConfig coroutineContext, String defaultValue) {
        return (String)coroutineContext.getOptionOrDefault(NamedConfig.NAME_OPTION, defaultValue);
    }

    /**
     * Falls back to the given executor when the config holds no executor option.
     */
    public static Executor executorOf(ExecutorConfig coroutineContext, FallbackExecutor coroutineDispatcher) {
        return (Executor)coroutineContext.getOptionOrDefault(ExecutorConfig.EXECUTOR_OPTION, coroutineDispatcher);
    }

    /**
     * Passes the callback option, or null when it is absent, to `StringUtils.consume`.
     */
    public static void releaseBuffer(ReadableConfig channelResult) {
        app.dispatch.StringUtils.consume(channelResult.getOptionOrDefault(CallbackConfig.CALLBACK_OPTION, null));
    }
    public static element.Element combineWith(element.Element receiver, LayoutElement other) {
        tb1.g("other", other);
        // An empty `other` is absorbed, so combining with the empty element returns `receiver`
        // itself and allocates nothing.
        if (other != element.EmptyElement.INSTANCE) {
            return new element.CombinedElement(receiver, other);
        }
        return receiver;
    }

    public static float spToPx(ScreenDensity density, long sp) {
        // 4294967296L is the Sp unit type.
        if (unit.UnitTypes.matches(TextUnits.typeOf(sp), 4294967296L)) {
            // The result is font scale times sp magnitude times density. For example, 2 sp at font
            // scale 1.5 and density 2 gives 6 px.
            return density.fontScale() * TextUnits.magnitude(sp) * density.getDensity();
        }
        throw new IllegalStateException("Only Sp can convert to Px".toString());
    }

    public static long dpSizeToPxSize(ScreenDensity density, long dpSize) {
        if (dpSize != DpSizes.UNSPECIFIED) {
            if (dpSize != DpSizes.UNSPECIFIED) {
                // The high 32 bits hold the width float and the low 32 bits the height float. Each
                // is converted to px separately and then repacked into one long.
                return view.ViewStyler.pack(density.toPx(Float.intBitsToFloat((int) (dpSize >> 32))), density.toPx(Float.intBitsToFloat((int) (4294967295L & dpSize))));
            }
            throw new IllegalStateException("DpSize is unspecified".toString());
        }
        // An unspecified dp size maps to the unspecified pixel size instead of being converted.
        return geometry.Sizes.UNSPECIFIED;
    }

    /**
     * Mode 0 raises NullPointerException. Mode 1 yields true unless the element is both not
     * disabled... more precisely, it yields false only when `disabled` and `isVisible` are both
     * true. Modes 2 and 5 always yield true. Any other mode yields true only when both `isVisible`
     * and `inView` are false; for example, mode 3 with both false gives true.
     */
    public static final boolean evaluateFlag(int overflow, boolean disabled, boolean isVisible, boolean inView) {
        if (overflow == 0) {
            throw null;
        }
        if (overflow - 1 != 0) {
            return overflow == 2 || overflow == 5 || !isVisible && !inView;
        }
        return !disabled || !isVisible;
    }

    /**
     * Passes codes 1 to 4 through unchanged, for example 3 gives 3. Any other value raises
     * NullPointerException.
     */
    public static int normalizeMode(int mode) {
        if (mode != 1) {
            if (mode != 2 && mode != 3 && mode != 4) {
                throw null;
            }
            return mode != 2 ? mode != 3 ? 4 : 3 : 2;
        }
        return 1;
    }
    /**
     * One hash-mixing step on the float's raw bits. For example, 0.0f (bits 0) with offset 5 and
     * multiplier 31 gives 155. Overflow wraps as in ordinary int arithmetic.
     */
    public static int hashFloat(float f, int offset, int multiplier) {
        return (Float.floatToIntBits(f) + offset) * multiplier;
    }

    public static int hashString(String s, int offset, int multiplier) {
        return (s.hashCode() + offset) * multiplier;
    }

    /**
     * Codes 1 to 6 map to the capture states in declaration order; any other code gives "null".
     */
    public static String captureStateName(int value) {
        switch(value) {
            case 1: {
                return "INITIALIZING";
            }
            case 2: {
                return "IDLING";
            }
            case 3: {
                return "DISABLED";
            }
            case 4: {
                return "ENABLED";
            }
            case 5: {
                return "ERROR_ENCODER";
            }
            case 6: {
                return "ERROR_SOURCE";
            }
            default: {
                return "null";
            }
        }
    }

    public static String encoderStateName(int value) {
        String released = "RELEASED";
        String started = "STARTED";
        switch(value) {
            case 1: {
                return "CONFIGURED";
            }
            case 2: {
                return started;
            }
            case 3: {
                return released;
            }
            default: {
                return "null";
            }
        }
    }

    /**
     * Code 1 is ACTIVE and code 2 is INACTIVE; any other code gives "null".
     */
    public static String activityName(int value) {
        String active = "ACTIVE";
        String inactive = "INACTIVE";
        if(value != 1) {
            if(value != 2) {
                return "null";
            }

            return inactive;
        }

        return active;
    }


    public static String playerStateName(int value) {
        if (value == 1) return "NOT_INITIALIZED";
        if (value == 2) return "INITIALIZING";
        if (value == 3) return "PENDING_RELEASE";
        if (value == 4) return "READY";
        return value != 5 ? "null" : "RELEASED";
    }

    public static String backoffPolicyName(int value) {
        String exponential = "EXPONENTIAL";
        if(value != 1) {
            if(value == 2) {
                return "LINEAR";
            }

            return "null";
        }

        return exponential;
    }

    public static String expeditedPolicyName(int value) {
        String runAsNonExpedited = "RUN_AS_NON_EXPEDITED_WORK_REQUEST";
        String drop = "DROP_WORK_REQUEST";
        if(value != 1) {
            if(value != 2) {
                return "null";
            }

            return drop;
        }

        return runAsNonExpedited;
    }

    /**
     * Codes 1, 2 and 3 map to UTC, WALL and STANDARD; any other code falls through to "null".
     */
    public static String clockTypeName(int value) {
        String standard = "STANDARD";
        if(value != 1) {
            if(value == 2) {
                return "WALL";
            }
            else if(value == 3) {
                return standard;
            }
        }
        else {
            return "UTC";
        }

        return "null";
    }

    public static String workStateName(int value) {
        String running = "RUNNING";
        if(value != 1) {
            if(value == 2) {
                return "QUEUING";
            }
            else if(value == 3) {
                return "QUEUED";
            }
            else if(value == 4) {
                return running;
            }

            return "null";
        }

        return "IDLE";
    }

    /**
     * Adds the text between `from` and the start of the match, then returns the match end to use
     * as the next `from`. After the last match, `addSubstringFrom` adds the remaining tail.
     */
    public static int appendSplitPart(Matcher matcher, String input, int from, ArrayList parts) {
        parts.add(input.subSequence(from, matcher.start()).toString());
        return matcher.end();
    }

    public static JsonObject newJsonObject(api.ApiClient apiClient) {
        // `getClass()` dereferences the argument, so a null client raises NullPointerException
        // before the object is built.
        apiClient.getClass();
        return new JsonObject();
    }
    public static JsonObject newEmptyJson(service.ApiClientHolder holder) {
        holder.getClass();
        return new JsonObject();
    }
    public static Object lastFromEnd(ArrayList list, int offsetFromEnd) {
        // An offset of 1 returns the last element. An offset of 0, or one larger than the size,
        // throws IndexOutOfBoundsException.
        return list.get(list.size() - offsetFromEnd);
    }
    public static String concat3(String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(middle).append(suffix).toString();
    }
    public static String appendTwo(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
    public static String appendListAndString(StringBuilder builder, List list, String suffix) {
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }
    public static Iterator writeSizeAndIterate(List list, Parcel parcel) {
        // The count is written first so that a reader knows how many elements follow; the caller
        // writes those elements from the returned iterator.
        parcel.writeInt(list.size());
        return list.iterator();
    }
    public static void checkNotNull(String paramName, int cachedClass) {
        // Only a zero value triggers the exception, whose message is the parameter name followed
        // by " must not be null".
        if (cachedClass == 0) {
            throw new NullPointerException(app.dispatch.StringUtils.concat(paramName, " must not be null"));
        }
    }
    public static void logWithIndex(String prefix, int index, String message) {
        wi0.d(message, new StringBuilder(prefix).append(index).toString());
    }
    /**
     * Adds the suffix from `fromIndex` to the end; when `fromIndex` equals the length, it adds an
     * empty string.
     */
    public static void addSubstringFrom(String input, int fromIndex, ArrayList list) {
        list.add(input.subSequence(fromIndex, input.length()).toString());
    }
    public static void appendAll(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }
}
