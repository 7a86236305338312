/*
 * A touch listener whose behaviour depends on the type given at construction. Type 0, used for the
 * staff avatar strips, finds the NavigationView in the same window. On press it asks that view not
 * to intercept touches, and on release it lifts the request. It then lets the touched view handle
 * the event itself. Every type consumes the event.
 */
package menu;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.navigation.NavigationView;

import app.resources2.ViewIds;

public final class MenuTouchListener implements View.OnTouchListener {

    public final int type;

    public MenuTouchListener(int type) {
        this.type = type;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {

            default:
                return true;

            case 0:

                // The raw getAction value is compared with 0 (ACTION_DOWN) and 1 (ACTION_UP).
                int action = motionEvent.getAction();
                ViewGroup viewParent = null;
                View rootView = view.getRootView();
                if (rootView != null) {
                    viewParent = (NavigationView) rootView.findViewById(ViewIds.navigation_view);
                }
                // Keep the navigation view from intercepting the gesture while it is pressed.
                if (action != 0) {
                    if (action == 1 && viewParent != null) {
                        viewParent.requestDisallowInterceptTouchEvent(false);
                    }
                } else if (viewParent != null) {
                    viewParent.requestDisallowInterceptTouchEvent(true);
                }
                // The event is passed to the view's own onTouchEvent so it still scrolls, and true
                // is returned in every case.
                view.onTouchEvent(motionEvent);
                return true;
        }
    }
}
