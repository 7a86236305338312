/*
 * A one-argument callback with two roles, picked by type. Types 0 and 1 receive a storage result
 * and pass a new upload action to tb1.t together with the coroutine scope; the action holds the
 * shared map, prefix, repository and counter. Type 2 receives navigation back stack entries and
 * adds each one to the NavController with the slice of saved entries up to it, advancing a shared
 * index. The generic fields hold different objects in each role.
 */
package app.media;

import android.os.Bundle;
import android.util.ArrayMap;

import collections.EmptyList;

import com.google.android.gms.internal.ads.tb1;
import com.google.firebase.storage.t_2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Lambda;
import navigation.NavBackStackEntry;
import navigation.NavController;

import kotlin.Unit;
public final class StorageResultHandler extends Lambda implements Function1 {
    public final int type;
    public final Object scope;
    public final Object entries;
    public final Object key;
    public final Object extras;
    public final IntRef state;

    /**
     * Used for the upload roles: type 0 builds an UploadSnapshotAction and type 1 an
     * UploadCompleteAction.
     */
    public StorageResultHandler(CoroutineScope scope, ArrayMap map, String prefix, FormService repository, IntRef counter, int type) {
        super(1);
        this.type = type;
        this.scope = scope;
        this.entries = map;
        this.key = prefix;
        this.extras = repository;
        this.state = counter;
    }

    /**
     * Fixes type 2, the navigation role; here scope holds the restored flag, key the NavController
     * and extras the Bundle.
     */
    public StorageResultHandler(BooleanRef restored, ArrayList entries, IntRef counter, NavController controller, Bundle extras) {
        super(1);
        this.type = 2;
        this.scope = restored;
        this.entries = entries;
        this.state = counter;
        this.key = controller;
        this.extras = extras;
    }

    public final void handleResult(t_2 result) {
        int kind = this.type;
        Object repository = this.extras;
        Object name = this.key;
        Object destination = this.entries;
        Object scope = this.scope;
        switch (kind) {
            case 0:
                {
                    tb1.g("it", result);
                    tb1.t((CoroutineScope) scope, null, 0, new UploadSnapshotAction((ArrayMap) destination, (String) name, result, (FormService) repository, this.state, null), 3);
                    return;
                }
            default:
                {
                    tb1.g("it", result);
                    tb1.t((CoroutineScope) scope, null, 0, new UploadCompleteAction((ArrayMap) destination, (String) name, result, (FormService) repository, this.state, null), 3);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                handleResult((t_2) obj);
                return unit;
            case 1:
                handleResult((t_2) obj);
                return unit;
            default:
                {
                    NavBackStackEntry entry = (NavBackStackEntry) obj;
                    tb1.g("entry", entry);
                    ((BooleanRef) this.scope).element = true;
                    List list = (List) this.entries;
                    // The shared flag is set for every entry, found or not. The slice runs from
                    // the shared index to the entry inclusive, then the index moves past it: with
                    // the index at 0 and the entry at 2, entries 0 to 2 go along and the index
                    // becomes 3, and an entry at 4 next gets entries 3 and 4. An entry not in the
                    // list gets an empty slice and leaves the index alone.
                    int indexOf = list.indexOf(entry);
                    List subList;
                    if (indexOf != -1) {
                        IntRef counter = this.state;
                        int start = counter.element;
                        int end = indexOf + 1;
                        // subList is a view backed by list, so later changes to list show through
                        // it.
                        subList = list.subList(start, end);
                        counter.element = end;
                    } else {
                        subList = EmptyList.INSTANCE;
                    }
                    ((NavController) this.key).addEntryToBackStack(entry.destination, (Bundle) this.extras, entry, subList);
                    return unit;
                }
        }
    }
}
