/*
 * Static helpers that read extras from Intents, Bundles and Parcels and register a back callback.
 * Most use the typed lookups that take a Class, which exist from API 33. These return null when
 * the key is absent or the stored value is not of the requested class, while the Object.class
 * variants accept any Serializable. getParcelable goes through IntentCompat, which also serves
 * older releases.
 */
package app.intent;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.o_2;
import androidx.core.content.IntentCompat;

import au.com.dortelio.entity.SettingEntity;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class IntentExtras {
    /**
     * Object.class imposes no type check, so any Serializable stored under the key is returned.
     */
    public static Serializable getPostFeedbacks(Intent intent) {
        return intent.getSerializableExtra("intent_post_feedbacks", (Class) Object.class);
    }

    public static PackageManager.ApplicationInfoFlags defaultAppInfoFlags() {
        // Builds the flags object with bit 0x80 set, for PackageManager lookups that take
        // ApplicationInfoFlags.
        return PackageManager.ApplicationInfoFlags.of(0x80L);
    }

    public static Object readQuestion(Parcel parcel, ClassLoader classLoader) {
        // Reads the next Serializable from the parcel's current position, accepting only
        // SettingEntity.Question.
        return parcel.readSerializable(classLoader, SettingEntity.Question.class);
    }

    public static Serializable getStaffList(Bundle bundle) {
        // Bundle counterpart of the Intent getters; a value that is not an ArrayList yields null.
        return bundle.getSerializable("INTENT_STAFF_LIST", ArrayList.class);
    }

    public static Object readArrayList(Parcel parcel, ClassLoader classLoader) {
        return parcel.readSerializable(classLoader, ArrayList.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, o_2 callback) {
        // Registers the callback with priority 1000000 on the given dispatcher.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static Serializable getAboriginalTaggingList(Intent intent) {
        // The ArrayList check covers only the outer list; its elements are not checked against any
        // type.
        return intent.getSerializableExtra("intent_upload_tagging_aboriginal", ArrayList.class);
    }

    public static Serializable getInjuryMediaList(Intent intent) {
        return intent.getSerializableExtra("intent_injury_media", ArrayList.class);
    }

    public static Serializable getPhoenixCupsList(Intent intent) {
        return intent.getSerializableExtra("intent_upload_phoenix_cups", ArrayList.class);
    }

    public static Serializable getPriviTixList(Intent intent) {
        return intent.getSerializableExtra("intent_tag_people", ArrayList.class);
    }

    public static Serializable getWebCustomProgram(Intent intent) {
        return intent.getSerializableExtra("intent_web_custom_program", ArrayList.class);
    }

    public static Serializable getProgramForUpload(Intent intent) {
        return intent.getSerializableExtra("intent_program_for_upload", ArrayList.class);
    }

    public static Serializable getCameraMediaSelected(Intent intent) {
        return intent.getSerializableExtra("intent_camera_media_selected", ArrayList.class);
    }

    public static Parcelable getParcelable(Intent intent, String name, Class clazz) {
        return (Parcelable) IntentCompat.getParcelableExtra(intent, name, clazz);
    }

    public static Serializable getInjuryMediaAny(Intent intent) {
        // Same key as getInjuryMediaList, without the ArrayList check.
        return intent.getSerializableExtra("intent_injury_media", (Class) Object.class);
    }

    /**
     * Same key as getPriviTixList, but with no ArrayList type check.
     */
    public static Serializable getPriviTixAny(Intent intent) {
        return intent.getSerializableExtra("intent_tag_people", (Class) Object.class);
    }
}
