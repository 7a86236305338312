/*
 * Keeps an avatar image and a clickable action text for one row; the constructor sets neither, so
 * both stay null until assigned from outside.
 */
package app.calvotor.details;

import android.view.View;

import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;

public final class CircularViewHolder extends o_2 {

    public CircularImageView avatar;

    public CustomClickTextView actionText;

    public CircularViewHolder(View view) {
        super(view);
    }
}
