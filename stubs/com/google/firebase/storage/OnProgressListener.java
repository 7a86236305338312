package com.google.firebase.storage;

/** Stands for Firebase Storage's OnProgressListener: what an upload calls as its bytes go out. */
public interface OnProgressListener<ProgressT> {

    void onProgress(ProgressT snapshot);
}
