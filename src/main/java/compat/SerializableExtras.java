/*
 * Reads the intent_tag_people extra through IntentCompat, which returns null when it is absent or
 * not an ArrayList; the list's elements are not checked.
 */
package compat;

import android.content.Intent;

import androidx.core.content.IntentCompat;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reads the list of people tagged on a screen from its intent, type-checked.
 */
public final class SerializableExtras {
    private SerializableExtras() {
    }

    public static Serializable read(Intent intent) {
        return IntentCompat.getSerializableExtra(intent, "intent_tag_people", ArrayList.class);
    }
}
