/*
 * Wraps one delegate whose type is fixed by the constructor used, and each method casts it to what
 * it needs: a Bundle for the parameter getters, a GaloisDecoder for unpackInterleaved, a
 * CharSequence array for day labels, a ComponentBuilder for file completion, a Provider or
 * ResponseMapper for the wrappers. Calling a method on an instance built around another delegate
 * type throws ClassCastException. The getters read through getRawValue, which also tries the
 * gcm.notification. form of a gcm.n. key.
 */
package app.ads2;

import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;

import app.tasks.Task;
import app.tasks.TaskContinuation;
import calendar.DayLabelFormatter;
import com.google.android.gms.internal.ads.in0;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import components.ComponentBuilder;
import converters.ResponseMapper;
import decoding.ParseFailure;
import downloads.DownloadRequest;
import downloads.FileCompletionListener;
import galois.DecodeFailure;
import galois.GaloisField;
import http.ResponseBody;
import reedsolomon.GaloisDecoder;
import support.util.Provider;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.MissingFormatArgumentException;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;

public final class NotificationParams implements Provider, FileCompletionListener, TaskContinuation, DayLabelFormatter, ResponseMapper {
    public final Object delegate;

    public NotificationParams(int n) {
        // Only n == 8 yields a list; every other value builds a decoder over the default Galois
        // field.
        if (n == 8) {
            this.delegate = new ArrayList<>();
            return;
        }
        this.delegate = new GaloisDecoder(GaloisField.DEFAULT_FIELD);
    }

    public NotificationParams(com.onesignal.k_2 notificationPayload) {
        this.delegate = notificationPayload;
    }

    public NotificationParams(Object object) {
        this.delegate = object;
    }

    /**
     * The bundle is copied, so later changes to the caller's bundle are not seen here.
     */
    public NotificationParams(Bundle bundle) {
        this.delegate = new Bundle(bundle);
    }

    public NotificationParams(CharSequence[] charSequenceArray) {
        if (charSequenceArray == null) {
            throw new IllegalArgumentException("Label array cannot be null");
        }
        // getDayLabel indexes this array with a value minus one, and fewer than twelve entries are
        // refused up front.
        if (charSequenceArray.length < 12) {
            throw new IllegalArgumentException("Label array is too short");
        }
        this.delegate = charSequenceArray;
    }

    // Looks the key up as given, falling back to its "gcm.notification." form.
    public final String getRawValue(String string) {
        BaseBundle bundle = (Bundle) this.delegate;
        // For example a missing gcm.n.title with gcm.notification.title present reads the latter;
        // when neither exists, getString on the original key yields null.
        if (!bundle.containsKey(string) && string.startsWith("gcm.n.")) {
            String string2;
            if (!string.startsWith("gcm.n.")) {
                string2 = string;
            } else {
                string2 = string.replace("gcm.n.", "gcm.notification.");
            }
            if (bundle.containsKey(string2)) {
                string = string2;
            }
        }
        return bundle.getString(string);
    }

    public static String stringWithoutGcmPrefix(String string) {
        // For example gcm.n.title becomes title; other keys are returned unchanged.
        if (string.startsWith("gcm.n.")) {
            string = string.substring("gcm.n.".length());
        }
        return string;
    }

    @Override
    public final Object createParams() {
        return new NetworkSource((PopupMenuAdapter) ((Provider) this.delegate).createParams());
    }

    @Override
    public final Object applyToOptional(Object object) {
        // ofNullable turns a null mapping result into an empty Optional instead of throwing.
        return Optional.ofNullable(((ResponseMapper) this.delegate).applyToOptional((ResponseBody) object));
    }

    public final void unpackInterleaved(byte[] byArray, int offset, int dataCount, int ecCount, int mode) throws ParseFailure {
        // Mode 0 takes all bytes as one block; mode 1 takes even positions and mode 2 odd ones,
        // halving block and error-correction count. For example dataCount 4, ecCount 6, mode 2
        // reads positions 1, 3, 5, 7, 9 into five codewords and decodes with 3 error-correction
        // codewords.
        int total = dataCount + ecCount;
        int stride = mode == 0 ? 1 : 2;
        int[] codewords = new int[total / stride];
        for (int i = 0; i < total; i++) {
            if (mode != 0 && i % 2 != mode - 1) continue;
            codewords[i / stride] = byArray[i + offset] & 0xFF;
        }
        try {
            ((GaloisDecoder) this.delegate).decode(codewords, ecCount / stride);
        }
        catch (DecodeFailure decodeFailure) {
            throw ParseFailure.create();
        }
        // Only positions below dataCount are written back, so in that example bytes 1 and 3 are
        // corrected in place and error-correction bytes stay as read.
        for (int i = 0; i < dataCount; i++) {
            if (mode != 0 && i % 2 != mode - 1) continue;
            byArray[i + offset] = (byte) codewords[i / stride];
        }
    }

    @Override
    public final void onFileCompleted(DownloadRequest downloadRequest, File file, boolean bl) {
        // Every completed file is recorded; a false flag also clears the builder's idle flag, and
        // nothing here sets it back.
        ComponentBuilder componentBuilder = (ComponentBuilder) this.delegate;
        ((Set) componentBuilder.files).add(file);
        if (!bl) {
            ((AtomicBoolean) componentBuilder.idle).set(false);
        }
    }

    @Override
    public final Task toEmptyResult(Object object) {
        // The argument is ignored; the result depends only on Boolean.TRUE.
        return in0.O(Boolean.TRUE);
    }

    @Override
    public final CharSequence getDayLabel(CalendarDay calendarDay) {
        // Picks entry calendarDay.X.Y minus one, then a space and calendarDay.X.X; for example X.Y
        // = 3 selects the third label.
        return new SpannableStringBuilder().append(((CharSequence[]) this.delegate)[calendarDay.X.Y - 1]).append(" ").append(String.valueOf(calendarDay.X.X));
    }

    public final boolean getBooleanParam(String string) {
        string = this.getRawValue(string);
        // "1" counts as true; otherwise Boolean.parseBoolean gives true only for "true" in any
        // case, and false for null.
        if ("1".equals(string)) {
            return true;
        }
        return Boolean.parseBoolean(string);
    }

    public final Integer getIntegerParam(String key) {
        String value = this.getRawValue(key);
        // Missing or empty values give null without logging; "12" gives 12, while "12a" logs a
        // warning and gives null.
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value);
            }
            catch (NumberFormatException numberFormatException) {
                Log.w("NotificationParams", "Couldn't parse value of " + NotificationParams.stringWithoutGcmPrefix(key) + "(" + value + ") into an int");
                return null;
            }
        }
        return null;
    }

    public final JSONArray getJsonArrayParam(String key) {
        String value = this.getRawValue(key);
        // Missing or empty values give null silently; malformed JSON logs a warning and also gives
        // null.
        if (!TextUtils.isEmpty(value)) {
            try {
                return new JSONArray(value);
            }
            catch (JSONException jSONException) {
                Log.w("NotificationParams", "Malformed JSON for key " + NotificationParams.stringWithoutGcmPrefix(key) + ": " + value + ", falling back to default");
                return null;
            }
        }
        return null;
    }

    /**
     * A literal value wins; otherwise key_loc_key names a string resource in packageName,
     * formatted with the entries of key_loc_args when that parses as a JSON array. Null results
     * when neither is set, or after a logged warning for a missing resource or a format mismatch.
     */
    public final String getLocalizedString(Resources resources, String packageName, String key) {
        String string3 = this.getRawValue(key);
        if (!TextUtils.isEmpty(string3)) {
            return string3;
        }
        string3 = this.getRawValue(key.concat("_loc_key"));
        String result = null;
        if (!TextUtils.isEmpty(string3)) {
            int n = resources.getIdentifier(string3, "string", packageName);
            if (n == 0) {
                Log.w("NotificationParams", NotificationParams.stringWithoutGcmPrefix(key.concat("_loc_key")) + " resource not found: " + key + " Default value will be used.");
            } else {
                JSONArray jSONArray = this.getJsonArrayParam(key.concat("_loc_args"));
                String[] args;
                if (jSONArray == null) {
                    args = null;
                } else {
                    int n3 = jSONArray.length();
                    args = new String[n3];
                    for (int n2 = 0; n2 < n3; n2++) {
                        args[n2] = jSONArray.optString(n2);
                    }
                }
                if (args == null) {
                    result = resources.getString(n);
                } else {
                    try {
                        result = resources.getString(n, (Object[]) args);
                    }
                    catch (MissingFormatArgumentException missingFormatArgumentException) {
                        Log.w("NotificationParams", "Missing format argument for " + NotificationParams.stringWithoutGcmPrefix(key) + ": " + Arrays.toString(args) + " Default value will be used.", missingFormatArgumentException);
                    }
                }
            }
        }
        return result;
    }

    public static boolean isEmbedded(Bundle bundle) {
        // The bundle counts as embedded when either gcm.n.e or its gcm.notification.e form holds
        // "1".
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    // Keeps only the analytics keys and "from".
    public final Bundle getAnalyticsParams() {
        // Keys are removed from the copy while iterating the delegate's own key set, so the set
        // being iterated is never modified.
        Bundle bundle = new Bundle((Bundle) this.delegate);
        for (String string : ((Bundle) this.delegate).keySet()) {
            if (string.startsWith("google.c.a.") || string.equals("from")) continue;
            bundle.remove(string);
        }
        return bundle;
    }
}
