/*
 * Gson TypeToken capturing List<? extends ReportEntity>, keeping the element type despite erasure.
 */
package app.sync;

import au.com.dortelio.entity.ReportEntity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ReportListToken extends TypeToken<List<? extends ReportEntity>>
{
}
