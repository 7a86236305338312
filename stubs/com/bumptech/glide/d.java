package com.bumptech.glide;

import androidx.lifecycle.l0_2;

import kotlinx.coroutines.flow.Flow;

/** Stands for lifecycle-ktx's asLiveData under a second R8 name (d); the same as d_2.d. */
public final class d {

    private d() {
    }

    public static <T> l0_2<T> d(Flow<T> flow) {
        return d_2.d(flow);
    }
}
