/*
 * Captures the generic List<? extends ReportEntity> type so Gson can build a typed list of
 * reports.
 */
package app.json;

import au.com.dortelio.entity.ReportEntity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ChildReportListTypeToken extends TypeToken<List<? extends ReportEntity>> {
}
