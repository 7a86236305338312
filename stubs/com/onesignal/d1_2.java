package com.onesignal;

import java.util.HashSet;
import java.util.Set;

/**
 * Stands for an R8-renamed OneSignal internal (d1_2): the ids still pending ({@code b}) and the
 * action told when one is done ({@code a}, whose {@code a()} runs it). Push does not run here, so
 * none is made.
 */
public final class d1_2 {

    /** What runs when a pending id is done. */
    public interface Action {
        void a();
    }

    public final Set<String> b = new HashSet<>();
    public Action a;
}
