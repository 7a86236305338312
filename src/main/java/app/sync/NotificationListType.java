package app.sync;

import au.com.dortelio.entity.NotificationEntity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The type Gson reads a list of notifications as. */
public final class NotificationListType extends TypeToken<List<? extends NotificationEntity>> {
}
