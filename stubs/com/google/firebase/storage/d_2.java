package com.google.firebase.storage;

/**
 * Stands for Firebase Storage's R8-renamed task listener interface (d_2), which the code's upload
 * listeners implement; Firebase does not run here, so nothing calls it and it declares nothing.
 */
public interface d_2 {
}
