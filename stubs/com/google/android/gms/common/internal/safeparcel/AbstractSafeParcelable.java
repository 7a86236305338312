package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.IntFunction;

/**
 * Stands for Play services' AbstractSafeParcelable, the base of its parcels. Play services do not
 * run here, so no parcel of theirs crosses a process: writing one, or reading one through a
 * {@link #creator} CREATOR, is refused.
 */
public abstract class AbstractSafeParcelable implements Parcelable {

    /** A CREATOR that makes arrays but refuses to read a parcel. */
    protected static <T> Parcelable.Creator<T> creator(IntFunction<T[]> newArray) {
        return new Parcelable.Creator<T>() {
            @Override
            public T createFromParcel(Parcel parcel) {
                throw new UnsupportedOperationException("Play services do not run here");
            }

            @Override
            public T[] newArray(int size) {
                return newArray.apply(size);
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        throw new UnsupportedOperationException("Play services do not run here");
    }
}
