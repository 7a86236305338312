/*
 * Gson TypeToken capturing List<? extends RoomEntity> for deserializing room lists.
 */
package app.sync;

import au.com.dortelio.entity.RoomEntity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class RoomListTypeToken extends TypeToken<List<? extends RoomEntity>> {}
