/*
 * Gson adapter for child-detail JSON that first maps the whole object with a plain Gson, then
 * reworks the nested dailyinformation.bottle field, which can arrive either as an array of report
 * objects or as a single value. Array elements go through ReportEntityDeserializer via a list type
 * token, so each element gets that class's bottle and bottletime handling. A single value is
 * stored as a string.
 */
package app.json;

import au.com.dortelio.entity.ChildDetailV2Entity;
import au.com.dortelio.entity.ReportEntity;

import com.google.android.gms.internal.ads.tb1;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.List;

public final class ChildDetailV2Deserializer implements JsonDeserializer {
    @Override // com.google.gson.JsonDeserializer
    public final Object deserialize(
        JsonElement jsonElement,
        Type type,
        JsonDeserializationContext jsonDeserializationContext
    ) {
        tb1.g("json", jsonElement);
        tb1.g("typeOfT", type);
        tb1.g("context", jsonDeserializationContext);
        // A fresh Gson without this adapter registered does the first pass, so the call cannot
        // re-enter this deserializer.
        ChildDetailV2Entity childDetailV2Entity = (ChildDetailV2Entity) new Gson().fromJson(jsonElement, type);
        // The JSON must contain a dailyinformation object; if that key is absent, get returns null
        // and this line throws NullPointerException.
        if (jsonElement.getAsJsonObject().get("dailyinformation").getAsJsonObject().has("bottle")) {
            ReportEntity dailyInformation = childDetailV2Entity.getDailyInformation();
            if (dailyInformation != null) {
                if (jsonElement.getAsJsonObject().get("dailyinformation").getAsJsonObject().get("bottle").isJsonArray()) {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.registerTypeAdapter(ReportEntity.class, new ReportEntityDeserializer());
                    dailyInformation.setBottles(
                            (List) gsonBuilder.create().fromJson(jsonElement.getAsJsonObject().get("dailyinformation").getAsJsonObject().get("bottle"), new ChildReportListTypeToken().getType())
                    );
                } else {
                    // A non-array bottle is read with getAsString, so it must be a JSON primitive.
                    dailyInformation.setBottle(jsonElement.getAsJsonObject().get("dailyinformation").getAsJsonObject().get("bottle").getAsString());
                }
            }
            childDetailV2Entity.setDailyInformation(dailyInformation);
        }
        tb1.d(childDetailV2Entity);
        return childDetailV2Entity;
    }
}
