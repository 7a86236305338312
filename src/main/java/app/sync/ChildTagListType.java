/*
 * Gson type token that keeps the generic list-of-ChildTagEntity type at runtime.
 */
package app.sync;

import au.com.dortelio.entity.ChildTagEntity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ChildTagListType extends TypeToken<List<? extends ChildTagEntity>> {
}
