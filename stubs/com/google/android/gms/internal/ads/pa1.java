package com.google.android.gms.internal.ads;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.m1_2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stands for R8's merge of Hilt's DefaultViewModelFactories and Kotlin's toMutableList (pa1); each
 * member hands on to the real function.
 */
public final class pa1 {

    private pa1() {
    }

    /** DefaultViewModelFactories.getActivityFactory. */
    public static m1_2 j(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return m1_2.of(DefaultViewModelFactories.getActivityFactory(activity, delegate));
    }

    /** DefaultViewModelFactories.getFragmentFactory. */
    public static m1_2 n(Fragment fragment, ViewModelProvider.Factory delegate) {
        return m1_2.of(DefaultViewModelFactories.getFragmentFactory(fragment, delegate));
    }

    /** CollectionsKt.toMutableList; a null list gives null, as the nullable Kotlin caller expects. */
    public static List b(Collection list) {
        return list == null ? null : CollectionsKt.toMutableList(list);
    }
}
