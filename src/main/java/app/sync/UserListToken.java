/*
 * Gson TypeToken capturing List<? extends UserEntity>, keeping the element type despite erasure.
 */
package app.sync;

import au.com.dortelio.entity.UserEntity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class UserListToken extends TypeToken<List<? extends UserEntity>>
{
}
