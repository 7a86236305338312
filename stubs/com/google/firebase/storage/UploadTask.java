package com.google.firebase.storage;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Stands for Firebase Storage's UploadTask. Firebase does not run here, so every task has already
 * ended with an error in its snapshot.
 */
public class UploadTask {

    /** The state of an upload. */
    public static class TaskSnapshot extends t_2 {

        TaskSnapshot(Exception error) {
            super(error);
        }
    }

    private final TaskSnapshot snapshot;

    /** R8's name for the upload's total byte count. */
    public long m;

    private UploadTask(TaskSnapshot snapshot) {
        this.snapshot = snapshot;
        snapshot.c = this;
    }

    static UploadTask failed() {
        return new UploadTask(new TaskSnapshot(new IllegalStateException("Firebase Storage does not run in this build")));
    }

    public TaskSnapshot getSnapshot() {
        return snapshot;
    }

    /** The upload never succeeds here, so the listener is never called. */
    public UploadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        return this;
    }

    /** No bytes go out here, so the listener is never called. */
    public UploadTask addOnProgressListener(OnProgressListener<? super TaskSnapshot> listener) {
        return this;
    }
}
