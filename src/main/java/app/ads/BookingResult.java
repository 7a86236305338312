/*
 * Holds one response id and renders it as a JSON object with a single key.
 */
package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The response info of an ad request: which response answered it, for the error's JSON output.
 */
public final class BookingResult {
    public final String responseId;

    public BookingResult(String responseId) {
        this.responseId = responseId;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // A null id is written as the text null so the key is always present, because
        // JSONObject.put with a null value removes the key instead.
        json.put("Response ID", responseId == null ? "null" : responseId);
        return json;
    }
}
