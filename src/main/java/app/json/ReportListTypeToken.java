/*
 * Generic list type passed to Gson when parsing nested bottle arrays of reports.
 */
package app.json;

import au.com.dortelio.entity.ReportEntity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ReportListTypeToken extends TypeToken<List<? extends ReportEntity>> {
}
