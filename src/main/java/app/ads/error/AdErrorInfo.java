/*
 * An immutable error record that serialises itself, and its chain of causes recursively, into a
 * JSONObject.
 */
package app.ads.error;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An ad error: its code, message and domain, and the error that caused it if any.
 */
public class AdErrorInfo {
    public final int code;
    public final String message;
    public final String domain;
    public final AdErrorInfo cause;

    public AdErrorInfo(int code, String message, String domain, AdErrorInfo cause) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("Code", code);
        json.put("Message", message);
        json.put("Domain", domain);
        // A missing cause is written as the string "null", not as JSON null, so the Cause key is
        // always present. A chain of two errors nests the inner error's object under the outer
        // one's Cause.
        json.put("Cause", cause == null ? "null" : cause.toJson());
        return json;
    }
}
