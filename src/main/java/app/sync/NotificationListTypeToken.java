/*
 * Gson TypeToken subclass capturing List<? extends NotificationEntity> for deserializing
 * notification lists at runtime.
 */
package app.sync;

import au.com.dortelio.entity.NotificationEntity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class NotificationListTypeToken extends TypeToken<List<? extends NotificationEntity>> {}
