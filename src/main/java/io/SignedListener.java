/*
 * Maps the pad's start and clear events onto two show and hide hooks, so implementers write only
 * onShowClear, onHideClear and onSigned.
 */
package io;

import com.williamww.silkysignature.views.SignaturePad;

/**
 * Listens to a signature pad: the clear control shows when signing starts and hides when the pad
 * is cleared; onSigned is told when a stroke is done.
 */
public interface SignedListener extends SignaturePad.OnSignedListener {

    void onShowClear();

    void onHideClear();

    @Override
    default void onStartSigning() {
        onShowClear();
    }

    @Override
    default void onClear() {
        onHideClear();
    }
}
