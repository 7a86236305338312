/*
 * Gson type token that keeps the generic list-of-DiaryEntity type at runtime.
 */
package app.sync;

import au.com.dortelio.entity.DiaryEntity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class DiaryListType extends TypeToken<List<? extends DiaryEntity>> {
}
