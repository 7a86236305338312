/*
 * Handles results for VisitorSignInFragment, with mode choosing the branch in onUnknownError. Mode
 * 0 receives the regular-visitor list and either fills and tints the visitor spinner or hides it
 * along with its container. Any other mode receives the sign-in response and, on a logged result,
 * shows a confirmation and finishes the screen. Each branch first passes the value to the base
 * observer.
 */
package app.publicmode;

import android.graphics.drawable.Drawable;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import compat.ColorHolder;
import compat.ColorResolver;
import app.resources2.ColorIds;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import u8.SpinnerSelectionListener;
import app.ui.ViewProvider;
import app.ui.base.BaseBindingFragment;
import app.ui.base.ErrorStateObserver;
import app.ui.binding.VisitorSignInBinding;
import utils.ActivityUtils;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.entity.BaseEntity;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.publicmode.VisitorSignInFragment;

import com.google.android.gms.internal.ads.tb1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class VisitorSignInCallback extends ErrorStateObserver
{
    /**
     * Fixed at construction: 0 handles the visitor list, and any other value handles the sign-in
     * response.
     */
    public final int mode;
    public final VisitorSignInFragment fragment;
    
    public VisitorSignInCallback(final VisitorSignInFragment fragment, final int mode) {
        super(fragment);
        this.mode = mode;
        this.fragment = fragment;
    }
    
    @Override
    public final void onUnknownError(Object o) {
        final int mode = this.mode;
        final BaseBindingFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                // The value must be a List of UserModel; a null or empty list hides the spinner
                // section instead.
                final List list = (List) o;
                super.onUnknownError(list);
                final Collection collection = (Collection) list;
                if (collection != null && !collection.isEmpty()) {
                    final ArrayList<String> names = new ArrayList<>();
                    // Entry 0 is the "--" placeholder, followed by each fullName in list order, so
                    // names is one longer than list. For example, two visitors X and Y give ["--",
                    // "X", "Y"], and spinner position n shows list item n - 1.
                    names.add("--");
                    for (UserModel model : (List<UserModel>) list) {
                        names.add(model.fullName);
                    }
                    final BaseActivity activity = fragment.getBaseActivity();
                    final ViewProvider binding = fragment.binding;
                    tb1.d(binding);
                    final Spinner spnRegularVisitors = ((VisitorSignInBinding) binding).spnRegularVisitors;
                    final int itemLayout = LayoutIds.item_spn_immunisation;
                    spnRegularVisitors.setAdapter(new ArrayAdapter<>(activity, itemLayout, names));
                    final Drawable background = spnRegularVisitors.getBackground();
                    final int colorPrimary = ColorIds.colorPrimary;
                    final Object lock = ColorHolder.lock;
                    // Tints the spinner background with colorPrimary, resolved for the activity.
                    ActivityUtils.setTint(background, ColorResolver.getColor(activity, colorPrimary));
                    // The selection listener receives the original list rather than names,
                    // together with the fragment.
                    final ViewProvider binding2 = fragment.binding;
                    tb1.d(binding2);
                    ((VisitorSignInBinding) binding2).spnRegularVisitors.setOnItemSelectedListener(new SpinnerSelectionListener(3, list, fragment));
                }
                else {
                    // Both the llRegularVisitors container and the spinner are set to View.GONE
                    // (8).
                    final ViewProvider binding3 = fragment.binding;
                    tb1.d(binding3);
                    ((VisitorSignInBinding) binding3).llRegularVisitors.setVisibility(8);
                    final ViewProvider binding4 = fragment.binding;
                    tb1.d(binding4);
                    ((VisitorSignInBinding) binding4).spnRegularVisitors.setVisibility(8);
                }
                return;
            }
            default: {
                final BaseEntity baseEntity = (BaseEntity) o;
                super.onUnknownError(baseEntity);
                if (baseEntity != null) {
                    int attendanceVisitorSignedIn;
                    // Only a result matched by tb1.a against "visitor_successfully_logged" maps to
                    // a message. Any other result, or a null entity, leaves the screen as it is.
                    if (tb1.a(baseEntity.getResult(), "visitor_successfully_logged")) {
                        attendanceVisitorSignedIn = StringResources.attendance_visitor_signed_in;
                    }
                    else {
                        attendanceVisitorSignedIn = 0;
                    }
                    // Zero means no message, so the screen finishes only after the success message
                    // has been shown.
                    if (attendanceVisitorSignedIn != 0) {
                        fragment.showErrorCode(attendanceVisitorSignedIn);
                        fragment.getBaseActivity().hideKeyboardAndFinish();
                    }
                }
                return;
            }
        }
    }
}
