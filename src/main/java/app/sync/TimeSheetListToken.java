/*
 * Gson TypeToken capturing List<? extends TimeSheetEntity>, keeping the element type despite
 * erasure.
 */
package app.sync;

import au.com.dortelio.entity.TimeSheetEntity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class TimeSheetListToken extends TypeToken<List<? extends TimeSheetEntity>>
{
}
