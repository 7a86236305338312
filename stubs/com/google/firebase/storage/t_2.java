package com.google.firebase.storage;

/** Stands for Firebase Storage's StorageTask.SnapshotBase under its R8 name (t_2): a task's state. */
public abstract class t_2 {

    private final Exception error;

    protected t_2(Exception error) {
        this.error = error;
    }

    public Exception getError() {
        return error;
    }
}
