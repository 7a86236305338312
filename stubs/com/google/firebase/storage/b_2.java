package com.google.firebase.storage;

/**
 * Stands for FirebaseStorage under its R8 name (b_2): its bucket is a folder on this machine (see
 * StorageReference).
 */
public class b_2 {

    private static final b_2 INSTANCE = new b_2();

    public static b_2 getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }
}
