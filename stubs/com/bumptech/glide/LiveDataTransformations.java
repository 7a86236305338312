package com.bumptech.glide;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import kotlinx.coroutines.flow.Flow;

/** Stands for lifecycle-ktx's asLiveData under the name its caller gives it. */
public final class LiveDataTransformations {

    private LiveDataTransformations() {
    }

    public static <T> LiveData<T> asLiveData(Flow<T> flow) {
        return FlowLiveDataConversions.asLiveData(flow);
    }
}
