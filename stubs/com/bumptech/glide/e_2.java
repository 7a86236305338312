package com.bumptech.glide;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stands for R8's merge of lifecycle-ktx's viewModelScope with AndroidX's and GMS's Preconditions
 * (e_2); each member hands on to the real function or does exactly its check.
 */
public final class e_2 {

    private e_2() {
    }

    /** ViewModelKt.getViewModelScope. */
    public static CoroutineScope G(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** androidx.core.util.Preconditions.checkNotNull(reference, message). */
    public static <T> T q(T reference, Object errorMessage) {
        return androidx.core.util.Preconditions.checkNotNull(reference, errorMessage);
    }

    /** androidx.core.util.Preconditions.checkState(expression, message). */
    public static void s(String message, boolean expression) {
        androidx.core.util.Preconditions.checkState(expression, message);
    }

    /** androidx.core.util.Preconditions.checkArgument(expression, message). */
    public static void e(String message, boolean expression) {
        androidx.core.util.Preconditions.checkArgument(expression, message);
    }

    /** GMS Preconditions.checkNotNull(reference). */
    public static <T> T p(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /** GMS Preconditions.checkState(expression, message). */
    public static void u(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    /** Preconditions.checkArgument(expression). */
    public static void f(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
