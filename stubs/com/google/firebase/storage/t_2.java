package com.google.firebase.storage;

/** Stands for Firebase Storage's StorageTask.SnapshotBase under its R8 name (t_2): a task's state. */
public abstract class t_2 {

    private final Exception error;

    /** R8's name for the bytes sent so far. */
    public long b;

    /** R8's name for the upload task the snapshot is of (its m is the total byte count). */
    public UploadTask c;

    protected t_2(Exception error) {
        this.error = error;
    }

    public Exception getError() {
        return error;
    }
}
