/*
 * Gson adapter for a single report: a plain Gson maps the object first, then two fields that can
 * arrive in more than one shape are fixed up. bottle is either a nested array of reports, parsed
 * recursively with this same deserializer, or one value kept as a string. bottletime is either a
 * date object or a clock-time string.
 */
package app.json;

import au.com.dortelio.entity.BaseEntity;
import au.com.dortelio.entity.ReportEntity;

import com.google.android.gms.internal.ads.tb1;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class ReportEntityDeserializer implements JsonDeserializer {
    @Override // com.google.gson.JsonDeserializer
    public final Object deserialize(
        JsonElement jsonElement,
        Type type,
        JsonDeserializationContext jsonDeserializationContext
    ) {
        Date parse;
        tb1.g("json", jsonElement);
        tb1.g("typeOfT", type);
        tb1.g("context", jsonDeserializationContext);
        ReportEntity reportEntity = (ReportEntity) new Gson().fromJson(jsonElement, type);
        if (jsonElement.getAsJsonObject().has("bottle")) {
            if (jsonElement.getAsJsonObject().get("bottle").isJsonArray()) {
                GsonBuilder gsonBuilder = new GsonBuilder();
                // Registering this class again makes nested bottle arrays recurse to any depth.
                gsonBuilder.registerTypeAdapter(ReportEntity.class, new ReportEntityDeserializer());
                reportEntity.setBottles(
                        (List) gsonBuilder.create().fromJson(jsonElement.getAsJsonObject().get("bottle"), new ReportListTypeToken().getType())
                );
            } else {
                reportEntity.setBottle(jsonElement.getAsJsonObject().get("bottle").getAsString());
            }
        }
        if (jsonElement.getAsJsonObject().has("bottletime")) {
            if (jsonElement.getAsJsonObject().get("bottletime").isJsonObject()) {
                reportEntity.setBottleTimeDate(
                        (BaseEntity.DateEntity) new Gson().fromJson(jsonElement.getAsJsonObject().get("bottletime"), BaseEntity.DateEntity.class)
                );
            } else {
                // Any parse failure is swallowed, leaving whatever bottleTimeDate the first Gson
                // pass set.
                try {
                    String asString = jsonElement.getAsJsonObject().
                            get("bottletime").getAsString();

                    // hh is the 1-12 hour and a is the AM/PM marker; Locale.US fixes the marker
                    // text, so "07:30:15 PM" parses to 19:30:15 on the epoch day in the default
                    // time zone.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm:ss a", Locale.US);
                    parse = simpleDateFormat.parse(asString);
                    tb1.d(parse);
                    // DateEntity is an inner class, so an enclosing BaseEntity instance is needed
                    // to construct it.
                    BaseEntity baseEntity = new BaseEntity(false, 1, null);
                    reportEntity.setBottleTimeDate(baseEntity.new DateEntity(parse.getTime()));
                } catch (Exception unused) {
                }
            }
        }
        tb1.d(reportEntity);
        return reportEntity;
    }
}
