package com.google.firebase.storage;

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

    private UploadTask(TaskSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    static UploadTask failed() {
        return new UploadTask(new TaskSnapshot(new IllegalStateException("Firebase Storage does not run in this build")));
    }

    public TaskSnapshot getSnapshot() {
        return snapshot;
    }
}
