/*
 * Gson type token for a List of UserEntity, so fromJson builds typed elements.
 */
package app.ui.util;

import au.com.dortelio.entity.UserEntity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class UserListTypeToken extends TypeToken<List<? extends UserEntity>> {
}
