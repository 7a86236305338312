package com.google.firebase.storage;

/**
 * Stands for Firebase Storage's R8-renamed task listener interface (d_2), which the code's upload
 * listeners implement; the code registers none with a task, so it declares nothing.
 */
public interface d_2 {
}
