/*
 * Single-method contract for any object that can supply an Android View.
 */
package app.ui;

import android.view.View;

public interface ViewProvider
{
    View getView();
}
