package com.google.android.gms.tasks;

/** Stands for Play services' OnSuccessListener: what a task calls with its result when it succeeds. */
public interface OnSuccessListener<TResult> {

    void onSuccess(TResult result);
}
