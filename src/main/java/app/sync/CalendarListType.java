/*
 * Gson type token that keeps the generic list-of-CalendarEntity type at runtime.
 */
package app.sync;

import au.com.dortelio.entity.CalendarEntity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CalendarListType extends TypeToken<List<? extends CalendarEntity>> {
}
