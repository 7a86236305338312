package com.google.firebase.storage;

import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Stands for Firebase Storage's UploadTask. The upload runs at once (the bucket is a folder on this
 * machine), so the task has ended when it is returned: with no error once the bytes are written,
 * else with the error in its snapshot.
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

    static UploadTask failed(Exception error) {
        return new UploadTask(new TaskSnapshot(error));
    }

    /** Writes the bytes to the file, making its folders. */
    static UploadTask store(File file, byte[] bytes) {
        try {
            Files.createDirectories(file.getParentFile().toPath());
            Files.write(file.toPath(), bytes);
        } catch (IOException e) {
            return failed(e);
        }
        UploadTask task = new UploadTask(new TaskSnapshot(null));
        task.m = bytes.length;
        task.snapshot.b = bytes.length;
        return task;
    }

    public TaskSnapshot getSnapshot() {
        return snapshot;
    }

    /** The task has ended: the listener is called now if it succeeded. */
    public UploadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        if (snapshot.getError() == null) {
            // This stub runs the listener on the caller's thread before addOnSuccessListener
            // returns, while a Firebase task posts it to the main thread.
            listener.onSuccess(snapshot);
        }
        return this;
    }

    /** All bytes went out at once: the listener is called now with the finished count if it succeeded. */
    public UploadTask addOnProgressListener(OnProgressListener<? super TaskSnapshot> listener) {
        if (snapshot.getError() == null) {
            listener.onProgress(snapshot);
        }
        return this;
    }
}
