/*
 * Extends AdErrorInfo with a BookingResult and adds it to the JSON form under the key "Response
 * Info"; toString prints that JSON indented by two spaces.
 */
package app.ads;

import app.ads.error.AdErrorInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdErrorDetail extends AdErrorInfo {
    public final BookingResult info;

    public AdErrorDetail(int code, String message, String source, AdErrorInfo cause, BookingResult info) {
        super(code, message, source, cause);
        this.info = info;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        BookingResult info = this.info;
        if (info == null) {
            // A missing result is written as the string "null", not a JSON null, so the key is
            // always present.
            json.put("Response Info", "null");
        } else {
            json.put("Response Info", info.toJson());
        }
        return json;
    }

    @Override
    public String toString() {
        try {
            // A JSONException from super.toJson or BookingResult.toJson is caught below and
            // replaced by a fixed message, so toString never throws it.
            return toJson().toString(2);
        } catch (JSONException e) {
            return "Error forming toString output.";
        }
    }
}
