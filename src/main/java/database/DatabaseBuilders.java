/*
 * Gives the app one place to start a Room database builder, passing the context, database class
 * and file name straight to Room.databaseBuilder.
 */
package database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Builders of the app's Room databases.
 */
public final class DatabaseBuilders {

    private DatabaseBuilders() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static RoomDatabase.Builder create(Context context, Class databaseClass, String name) {
        return Room.databaseBuilder(context, databaseClass, name);
    }
}
