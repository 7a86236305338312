/*
 * Receives results for the report listing screen and writes them into ReportListingFragment's
 * views. observerKind, fixed at construction, selects which payload the callback expects. Kind 0
 * installs a new ReportListingAdapter for the menu items. Kind 1 shows the user's sign-in status
 * and starts a one-second refresh timer on the fragment. Other kinds put an unread count onto the
 * matching menu row. Results arrive through onUnknownError, and the payload is cast per kind, so
 * pairing an observer with the wrong stream throws ClassCastException. Each branch reads
 * fragment.binding afresh, so the binding must still be set when a result arrives.
 */
package app.listing;

import android.os.Handler;
import android.os.Looper;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.view.CircularImageView;

import app.ui.base.ErrorStateObserver;

import com.google.android.gms.internal.ads.tb1;

import app.ui.binding.ReportListingBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;

import app.resources2.StringResources;

import session.UserSession;

import text.StringUtils;
import app.tagging.DelayedPostTask;

import app.ui.util.ThemeDefaults;
import app.ui.util.ViewUtils;

import app.ui.ViewProvider;

public final class ReportDataObserver extends ErrorStateObserver {
    public final ReportListingFragment fragment;
    /**
     * Chosen by the creator for one data stream and cannot change afterwards.
     */
    public final int observerKind;

    public ReportDataObserver(ReportListingFragment reportListingFragment, int running) {
        super(reportListingFragment);
        this.observerKind = running;
        this.fragment = reportListingFragment;
    }

    /**
     * Left empty, so an auth-required signal causes no change on this screen.
     */
    @Override
    public final void onAuthRequired() {
    }

    // kind 0 receives the menu items, kind 1 the current user, any other kind the unread message count
    @Override
    public final void onUnknownError(Object object) {
        switch (this.observerKind) {
            case 0: {
                // The elements are later cast to ListingMenuItem, both by the adapter on bind and
                // by the unread-count branch below.
                List list = (List) object;
                super.onUnknownError(list);
                // Sets the fragment's quaneRiaRequested flag before the adapter is replaced.
                fragment.quaneRiaRequested = true;
                ViewProvider binding = fragment.binding;
                tb1.d(binding);
                ReportListingBinding listingBinding = (ReportListingBinding) binding;
                // Each delivery replaces the adapter. The unread-count branch then searches the
                // list held by whichever adapter is current.
                ReportListingAdapter reportListingAdapter = new ReportListingAdapter(fragment.getBaseActivity(), fragment, list);
                listingBinding.recyclerView.setAdapter(reportListingAdapter);
                break;
            }
            case 1: {
                UserModel userModel = (UserModel) object;
                super.onUnknownError(userModel);
                // Any running refresh timer is cancelled first, so repeated user updates do not
                // leave two timers driving the fragment. A null user cancels the timer and starts
                // none.
                Timer timer = fragment.refreshTimer;
                if (timer != null) {
                    timer.cancel();
                }
                // Default text, kept when the user is null or the status matches none of the three
                // handled values.
                String statusText = "Currently not signed in anywhere";
                if (userModel != null) {
                    ViewUtils viewUtils = ViewUtils.instance;
                    viewUtils.putStringPref("pref_room_id", userModel.roomId);
                    String roomName = userModel.roomName;
                    viewUtils.putStringPref("pref_room_name", roomName);
                    String status = userModel.status;
                    // status must be non-null because hashCode is called on it directly. Each hash
                    // test is confirmed by an equals check on its literal, so an unknown status
                    // with a colliding hash still keeps the default text.
                    int objectHashCode = status.hashCode();
                    if (objectHashCode != -1467666712) {
                        if (objectHashCode != -902467678) {
                            if (objectHashCode == 1746978283) {
                                if (status.equals("centre checkout")) {
                                    statusText = "Signed out of the Centre";
                                }
                            }
                        } else if (status.equals("signin")) {
                            // Builds the status line from the room name that was also saved to
                            // preferences above.
                            statusText = StringUtils.concat("Currently in ",
                                    roomName);
                        }
                    } else if (status.equals("centre checkin")) {
                        statusText = "Currently Checked In - No Location";
                    }
                    Date statusTime = userModel.statusTime;
                    // A missing status time is stored as 0 rather than leaving the previous value.
                    fragment.lastRefreshTime = statusTime != null ? statusTime.getTime() : 0L;
                    // The raw status string, not the display text, is what the fragment keeps.
                    fragment.pendingTitle = status;
                    Handler handler = new Handler(Looper.getMainLooper());
                    // Timer(false) creates a non-daemon timer thread. The task runs at once and
                    // then every 1000 ms, and it is given a Handler on the main looper together
                    // with the fragment.
                    fragment.refreshTimer = new Timer(false);
                    DelayedPostTask delayedPostTask = new DelayedPostTask(2, handler, fragment);
                    Timer refreshTimer = fragment.refreshTimer;
                    if (refreshTimer != null) {
                        refreshTimer.scheduleAtFixedRate(delayedPostTask, 0L, 1000L);
                    }
                }
                ViewProvider binding = fragment.binding;
                tb1.d(binding);
                ReportListingBinding listingBinding = (ReportListingBinding) binding;
                // The header comes from the default style on every user update, whatever the
                // user's status.
                listingBinding.headerText.setText((CharSequence) ThemeDefaults.DEFAULT_STYLE.getHeaderText());
                ViewProvider statusBinding = fragment.binding;
                tb1.d(statusBinding);
                ((ReportListingBinding) statusBinding).statusText.setText((CharSequence) statusText);
                BaseActivity activity = fragment.getBaseActivity();
                ViewProvider profileBinding = fragment.binding;
                tb1.d(profileBinding);
                CircularImageView profileImage = ((ReportListingBinding) profileBinding).profileImage;
                tb1.f("reportListingImvProfile", profileImage);
                // The picture is read from UserSession, not from userModel, so it is shown even
                // when userModel is null.
                ViewUtils.loadImage(activity, profileImage, UserSession.getProfilePicture(), "staff", false);
                break;
            }
            default: {
                Integer data = (Integer) object;
                super.onUnknownError(data);
                // A null count leaves the list untouched. A count of zero or less is also ignored,
                // so this branch never clears a badge that is already showing.
                if (data != null) {
                    int value = data;

                    int staffMessageBoard = StringResources.staff_message_board;
                    if (value > 0) {
                        ViewProvider binding = fragment.binding;
                        tb1.d(binding);
                        // The adapter is absent until the menu items have arrived. In that case
                        // the count is dropped and not kept for later.
                        ReportListingAdapter listingAdapter = (ReportListingAdapter) ((ReportListingBinding) binding).recyclerView.getAdapter();
                        if (listingAdapter != null) {
                            // Searches originalList, and the matching index is redrawn, so
                            // that list must have the same order as the shown list.
                            ArrayList list = listingAdapter.originalList;
                            if (list != null && !list.isEmpty()) {
                                int count = 0;
                                for (final Object element : list) {
                                    final ListingMenuItem staffMessageReport = (ListingMenuItem) element;
                                    // The row is identified by its name resource,
                                    // staff_message_board. Only the first matching row is updated,
                                    // and the method returns straight after.
                                    if (staffMessageReport.nameRes == staffMessageBoard) {
                                        staffMessageReport.unreadMessage = value;
                                        // count is the position in originalList, so only that row
                                        // is rebound with the new count.
                                        listingAdapter.notifyItemChanged(count);
                                        return;
                                    }
                                    ++count;
                                }
                            }
                        }
                    }
                }
                break;
            }
        }


    }
}
