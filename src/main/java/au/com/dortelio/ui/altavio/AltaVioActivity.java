/*
 * Builds a list screen for rooms and asks for confirmation when a room is tapped. createBinding
 * inflates the layout and requires the banner container, toolbar and recycler view to be present.
 * onInitViews sets up the recycler view and starts a room request using the session's user id,
 * centre id and token. setupObservers connects the view model's uiState and events streams to
 * RoomListObserver instances. Every method that needs the view model reaches it through the lazy
 * altaVioViewModel field.
 */
package au.com.dortelio.ui.altavio;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;

import app.ui.ViewProvider;

import app.altavio.ui.RoomDialogClickListener;
import app.altavio.ui.RoomListObserver;
import checkin.RoomLoadAction;

import compat.ColorHolder;
import compat.ColorResolver;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import common.ActivityFactoryLambda;
import common.ActivityLambda;

import app.ui.binding.RecyclerPanelBinding;
import databinding.ToolbarBinding;

import formatting.FormatUtils;

import listeners.ItemClickListener;

import talletra.EventListFragment;

import reflect.KotlinClasses;

import app.resources2.ColorIds;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import session.UserSession;

import session.SessionHolder;
import app.ui.util.ViewUtils;

import views.ViewFinder;

@SuppressLint("NotifyDataSetChanged")
public final class AltaVioActivity extends Hilt_AltaVioActivity<RecyclerPanelBinding> implements ItemClickListener {

    public static final int DEFAULT_VALUE;
    /**
     * ViewModelLazy creates the view model on the first getValue() and returns that cached
     * instance afterwards, so the repeated getValue() calls below all reach one object.
     */
    public final ViewModelLazy altaVioViewModel = new ViewModelLazy(KotlinClasses.of(AltaVioViewModel.class), new ActivityLambda(this, 13), new ActivityLambda(this, 12), new ActivityFactoryLambda(this, 6));
    public EventListFragment adapter;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void setupObservers() {
        ViewModelLazy viewModelLazy = this.altaVioViewModel;
        // Both streams use a RoomListObserver bound to this activity; the only difference between
        // the two registrations is the integer argument, 0 for uiState and 1 for events.
        d_2.d(((AltaVioViewModel) viewModelLazy.getValue()).uiState).e(this, new RoomListObserver(this, 0));
        d_2.d(((AltaVioViewModel) viewModelLazy.getValue()).events).e(this, new RoomListObserver(this, 1));
    }

    @Override
    public final RecyclerPanelBinding createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        int layoutId = LayoutIds.activity_staff_check_in;
        // Inflating with a null parent and attachToRoot false leaves the root detached, and that
        // root becomes the binding's root.
        View view = layoutInflater.inflate(layoutId, null, false);
        int fragment_banner_ads = ViewIds.fragment_banner_ads;
        // The int variable is reused to hold whichever id is being checked, so a failed lookup
        // reports that view in the exception; for example, a missing toolbar gives a resource name
        // ending in layout_toolbar.
        FragmentContainerView fragment_banner_ads2 = (FragmentContainerView) ViewFinder.findView(fragment_banner_ads, view);
        if (fragment_banner_ads2 != null) {
            fragment_banner_ads = ViewIds.layout_toolbar;
            View layout_toolbar = ViewFinder.findView(fragment_banner_ads, view);
            if (layout_toolbar != null) {
                ToolbarBinding.bind(layout_toolbar);
                fragment_banner_ads = ViewIds.staff_check_in_recycler_view;
                RecyclerView staff_check_in_recycler_view = (RecyclerView) ViewFinder.findView(fragment_banner_ads, view);
                if (staff_check_in_recycler_view != null) {
                    // Only the root layout and the recycler view are stored; the banner container
                    // and toolbar are looked up just to confirm they exist.
                    RecyclerPanelBinding result = new RecyclerPanelBinding((LinearLayout) view, staff_check_in_recycler_view);
                    return result;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(fragment_banner_ads)));
    }

    @Override
    public final void onInitViews() {
        RecyclerPanelBinding binding = getBinding();
        int screenBg = ColorIds.screen_bg;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManagerWrapper(1, false);
        RecyclerView recyclerView = binding.recyclerView;
        if (recyclerView != null) {
            // Fixed size lets RecyclerView skip relaying itself out when the adapter contents
            // change.
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(linearLayoutManager);
            // A colour id of zero or below skips the divider entirely.
            if (screenBg > 0) {
                MaterialDividerItemDecoration dividerItemDecoration = new MaterialDividerItemDecoration(this, null, linearLayoutManager.getOrientation());
                Object colorHolder = ColorHolder.instance;
                int color = ColorResolver.resolve(this, screenBg);
                dividerItemDecoration.setDividerColor(color);
                // No divider is drawn after the last row, and the divider follows the layout
                // manager's orientation.
                dividerItemDecoration.setLastItemDecorated(false);
                recyclerView.addItemDecoration(dividerItemDecoration);
            }
        }

        AltaVioViewModel altaVioViewModel = (AltaVioViewModel) this.altaVioViewModel.getValue();
        UserSession session = SessionHolder.session;
        String centreId = UserSession.getCentreId();
        String userId = UserSession.getUserId();
        String token = UserSession.getToken();
        // Rooms are requested for the signed-in user and centre; the load runs in the view
        // model's scope, so it is cancelled when the view model is cleared.
        j3_2.u(j3_2.w(altaVioViewModel.repository.fetchRooms(userId, centreId, token), new RoomLoadAction(altaVioViewModel, null)), com.bumptech.glide.e_2.G(altaVioViewModel));
    }

    @Override
    public final void setupToolbarButtons() {
        // Base toolbar setup runs first so the changes below override it; visibility 4 is
        // View.INVISIBLE, which hides the right button but keeps its space.
        super.setupToolbarButtons();
        ((AppCompatImageButton) getToolbarBinding().rightButton).setVisibility(4);
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(Drawable2.ic_action_back);
        ((CustomTextView) getToolbarBinding().titleText).setText(StringResources.staff_room_check_in);
    }

    @Override
    public final void onItemClick(int action, View v, Object obj) {
        tb1.g("view", v);
        // The clicked item must be a RoomModel; any other type makes this cast throw
        // ClassCastException.
        RoomModel roomModel = (RoomModel) obj;
        String string = getString(StringResources.are_you_sure_to_check_in);
        tb1.f("getString(...)", string);
        Object[] objArr = new Object[1];
        tb1.d(roomModel);
        objArr[0] = roomModel.roomName;
        // The room name is the single argument formatted into the are_you_sure_to_check_in text.
        String str = FormatUtils.formatArgs(objArr, 1, string, "format(format, *args)");
        String title = getString(StringResources.app_name);
        tb1.f("getString(...)", title);
        String positive = getString(StringResources.yes);
        tb1.f("getString(...)", positive);
        String string2 = getString(StringResources.no);
        tb1.f("getString(...)", string2);
        // The dialog uses app_name as its title with yes and no buttons; the two
        // RoomDialogClickListener instances take the activity and the room in opposite orders, and
        // that order is what tells them apart.
        ViewUtils.showDialog(this, title, str, positive, string2, new RoomDialogClickListener(this, roomModel), new RoomDialogClickListener(roomModel, this), true);
    }
}
