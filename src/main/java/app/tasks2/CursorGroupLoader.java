/*
 * Keeps one shared map and uses it in two ways. As a listener, it treats each key as a
 * RotationTarget and each value as a Tracker, and on each snapshot it pushes every tracker a
 * rotation relative to its target. As a mapper, it reads cursor rows and groups Entry objects into
 * sets keyed by the row's long id, writing straight into the same map. Each use casts the map's
 * contents to different types, so one instance should only be driven by one of the two paths.
 */
package app.tasks2;

import android.database.Cursor;
import android.graphics.RectF;

import camera.Listener;
import camera.Snapshot;

import geometry.RectHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import model.Format;

import storage.Db;
import storage.Entry;
import storage.Mapper;

public final class CursorGroupLoader implements Listener, Mapper {
    public final Map setsByKey;

    public CursorGroupLoader(HashMap setsByKey) {
        this.setsByKey = setsByKey;
    }

    @Override
    public final void onUpdate(Snapshot snapshot) {
        Iterator mapIterator=setsByKey.entrySet().iterator();

        while(mapIterator.hasNext()) {
            Map.Entry map=(Map.Entry)mapIterator.next();
            // The relative angle is the snapshot rotation minus the target's base rotation; for a
            // mirrored target the direction is reversed, so 90 − 0 becomes −90.
            int i1 = snapshot.rotationDegrees -((RotationTarget)map.getKey()).baseRotation;
            if (((RotationTarget)map.getKey()).mirrored) {
                i1 = -i1;
            }
            RectF rect = RectHelper.sharedRect;
            // Brings any int into 0..359 even when it is negative: −90 gives (−90 + 360) % 360 =
            // 270, and 450 gives (90 + 360) % 360 = 90.
            int i3 = ((i1 % 360 + 360) % 360);
            ((Tracker)map.getValue()).updateRotation(i3, -1);
        }
    }

    @Override
    public final Object apply(Object input) {
        Cursor cursor = (Cursor) input;

        Format format = Db.defaultFormat;

        Map sets = setsByKey;
        // Column 0 is the grouping id, and columns 1 and 2 become the Entry; an empty cursor
        // leaves the map untouched.
        while (cursor.moveToNext()) {
            Long cardId = cursor.getLong(0);
            Set set = (Set)sets.get(cardId);
            // The first row for an id creates its set, and later rows with the same id add to that
            // set.
            if (set == null) {
                set = new HashSet();
                sets.put(cardId, set);
            }
            set.add(new Entry(cursor.getString(1), cursor.getString(2)));
        }
        // The result is the side effect on setsByKey, so callers read the map rather than the
        // return value.
        return null;
    }
}
