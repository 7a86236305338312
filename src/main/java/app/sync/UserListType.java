/*
 * Gson TypeToken capturing List<? extends UserEntity> for deserializing user lists.
 */
package app.sync;

import au.com.dortelio.entity.UserEntity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class UserListType extends TypeToken<List<? extends UserEntity>>
{
}
