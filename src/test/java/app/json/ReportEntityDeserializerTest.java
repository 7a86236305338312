/*
 * Parses JSON arrays of reports with a Gson that has ReportEntityDeserializer registered for
 * ReportEntity. It checks both shapes of each field: bottle as a list of nested reports or as a
 * single value, and bottletime as clock text or an object holding $date milliseconds.
 */
package app.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import au.com.dortelio.entity.ReportEntity;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * A child's daily reports as the app reads them from the server (the Gson that FetchReportsContinuation
 * builds): "bottle" and "bottletime" each arrive in two shapes.
 */
public class ReportEntityDeserializerTest {

    /**
     * The TypeToken's anonymous subclass keeps the ArrayList<ReportEntity> element type, so each
     * element passes through the registered deserializer.
     */
    private static List<ReportEntity> read(String json) {
        return new GsonBuilder()
                .registerTypeAdapter(ReportEntity.class, new ReportEntityDeserializer())
                .create()
                .fromJson(json, new TypeToken<ArrayList<ReportEntity>>() {}.getType());
    }

    @Test
    public void bottleAsListOrValueAndBottleTimeAsDateOrText() {
        List<ReportEntity> reports = read("["
                + "{\"bottle\":[{\"bottle\":\"120\",\"bottletime\":\"08:15:00 AM\"},{\"bottle\":\"90\",\"bottletime\":\"later\"}]},"
                + "{\"bottle\":\"yes\",\"bottletime\":{\"$date\":1000}}]");

        List<ReportEntity> bottles = reports.get(0).getBottles();
        assertEquals(2, bottles.size());
        assertEquals(120.0, bottles.get(0).getBottle(), 0.0);
        // The clock time is expected on the epoch's first day in the default zone. Adding that
        // zone's offset at 0 gives 08:15 back as 8 × 3,600,000 + 15 × 60,000 = 29,700,000 ms.
        assertEquals(8 * 3600_000L + 15 * 60_000L,
                bottles.get(0).getBottleTimeDate().getDate() + java.util.TimeZone.getDefault().getOffset(0L));
        // A time that doesn't parse leaves the bottle time unset rather than failing the report.
        assertNull(bottles.get(1).getBottleTimeDate());

        // The single value "yes" reads as a bottle amount of 1.0.
        assertEquals(1.0, reports.get(1).getBottle(), 0.0);
        // The $date object's milliseconds come through unchanged.
        assertEquals(1000L, reports.get(1).getBottleTimeDate().getDate());
    }

    @Test
    public void anAfternoonBottleTimeKeepsItsPmMarker() {
        List<ReportEntity> reports = read("[{\"bottle\":[{\"bottle\":\"150\",\"bottletime\":\"02:30:00 PM\"}]}]");

        // PM adds twelve hours to 02:30, giving 14 × 3,600,000 + 30 × 60,000 = 52,200,000 ms.
        assertEquals(14 * 3600_000L + 30 * 60_000L,
                reports.get(0).getBottles().get(0).getBottleTimeDate().getDate() + java.util.TimeZone.getDefault().getOffset(0L));
    }
}
