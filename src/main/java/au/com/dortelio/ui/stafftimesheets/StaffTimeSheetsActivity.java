/*
 * Shows staff time sheets with a sort toggle. onInitViews observes the view model's sheets flow.
 * setupObservers posts a runnable to the root view, and its run callback starts
 * LoadTimeSheetsCoroutine on the view model. showDefaultScreen flips the static sortOrder, swaps
 * the right button's icon, and sends an "intent_staff_time_sheet_sort" local broadcast. It matches
 * the intent against the LocalBroadcaster's registered receivers and queues it for asynchronous
 * delivery through the broadcaster's handler.
 */
package au.com.dortelio.ui.stafftimesheets;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.d0_2;
import androidx.fragment.app.d_2;
import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.ui.view.CustomTextView;

import broadcast.LocalBroadcaster;
import broadcast.ReceiverRecord;

import app.ui.binding.StaffTimeSheetsBinding2;

import java.util.ArrayList;
import java.util.Set;

import app.observer.ScreenObserver;
import app.quarira.LoadTimeSheetsCoroutine;

import com.google.android.gms.internal.ads.tb1;

import producers.ActivityFactory;
import producers.ActivityStore;

import reflect.ReflectionFactory;

import app.resources2.Drawable2;
import app.resources2.StringResources;

import app.ui.ViewProvider;

public final class StaffTimeSheetsActivity extends Hilt_StaffTimeSheetsActivity<StaffTimeSheetsBinding2> implements d_2.Owner {
    public final ViewModelLazy viewModel;
    /**
     * sortOrder is static, so it is shared by every instance and survives the activity being
     * recreated within the process. It starts at 0, and any value other than 1 is treated as
     * numeric order.
     */
    public static int sortOrder;

    public StaffTimeSheetsActivity() {
        ActivityFactory factoryProducer = new ActivityFactory(this, 28);
        // The ViewModelLazy arguments are class, store producer, factory producer and extras
        // producer, and the view model is created on the first getValue().
        this.viewModel = new ViewModelLazy(ReflectionFactory.getKotlinClass(StaffTimeSheetsViewModel.class),
                new ActivityFactory(this, 29), factoryProducer, new ActivityStore(this, 14));
    }

    @Override
    public final StaffTimeSheetsBinding2 createBinding() {
        return StaffTimeSheetsBinding2.inflate(getLayoutInflater());
    }

    @Override
    public final void onInitViews() {
        com.bumptech.glide.d_2.d(((StaffTimeSheetsViewModel) viewModel.getValue()).sheets)
                .e(this, new ScreenObserver(this));
    }

    @Override
    public final void setupToolbarButtons() {
        super.setupToolbarButtons();
        ((CustomTextView) getToolbarBinding().titleText).setText(StringResources.staff_time_sheets);
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(Drawable2.ic_action_back);
        int i;
        // The icon shows the current order: 1 shows the alphabet icon, anything else shows the
        // numeric one. showDefaultScreen keeps this rule when it toggles.
        if (sortOrder == 1) {
            i = Drawable2.ic_action_sort_alphabet;
        } else {
            i = Drawable2.ic_action_sort_num;
        }
        ((AppCompatImageButton) getToolbarBinding().rightButton).setImageResource(i);
    }

    @Override
    public final void setupObservers() {
        StaffTimeSheetsBinding2 binding = (StaffTimeSheetsBinding2) getBinding();
        d_2 runnable = new d_2(23, this);
        // View.post runs the runnable later on the UI thread, after the current setup pass. If the
        // view is not yet attached, Android holds the runnable until it is.
        binding.root.post(runnable);
    }

    /** The runnable setupObservers posts (kind 23): the laid-out screen gets its days. */
    @Override
    public final void run(int kind) {
        // kind is not read, so any kind routed to this callback triggers the same load.
        StaffTimeSheetsViewModel viewModel = (StaffTimeSheetsViewModel) this.viewModel.getValue();
        tb1.t(com.bumptech.glide.e_2.G(viewModel), null, 0, new LoadTimeSheetsCoroutine(viewModel, null), 3);
    }

    @Override
    public final void showDefaultScreen() {
        int i;
        // This is a two-state toggle. Starting from 0, one tap makes it 1 with the alphabet icon,
        // and the next tap returns it to 0 with the numeric icon. A stray value such as 5 becomes
        // 1.
        if (sortOrder == 1) {
            sortOrder = 0;
            i = Drawable2.ic_action_sort_num;
        } else {
            sortOrder = 1;
            i = Drawable2.ic_action_sort_alphabet;
        }
        ((AppCompatImageButton) getToolbarBinding().rightButton).setImageResource(i);
        // Queue the sort change for every local receiver whose filter matches it
        LocalBroadcaster broadcaster = LocalBroadcaster.getInstance(this);
        // The intent carries only an action: no data, type or categories. So only a filter with
        // that action and no data or type requirement can match.
        Intent intent = new Intent("intent_staff_time_sheet_sort");
        // Holding the receivers lock stops registrations from changing the action lists while
        // matching runs.
        synchronized (broadcaster.receivers) {
            String action = intent.getAction();
            ContentResolver contentResolver = broadcaster.appContext.getContentResolver();
            // With no data and no explicit type, the resolved type is null.
            String resolvedType = intent.resolveTypeIfNeeded(contentResolver);
            Uri data = intent.getData();
            String scheme = intent.getScheme();
            Set<String> categories = intent.getCategories();
            boolean debug = true;
            // 8 is Intent.FLAG_DEBUG_LOG_RESOLUTION. This intent is new and has no flags, so debug
            // ends up false and every Log.v below is skipped.
            if ((intent.getFlags() & 8) == 0) {
                debug = false;
            }
            if (debug) {
                Log.v("LocalBroadcastManager", "Resolving type " + resolvedType + " scheme " + scheme + " of intent " + intent);
            }
            // Only records registered under this action are considered; if there are none, nothing
            // is queued.
            ArrayList arrayList = (ArrayList) broadcaster.actions.get(intent.getAction());
            if (arrayList != null) {
                if (debug) {
                    Log.v("LocalBroadcastManager", "Action list: " + arrayList);
                }
                ArrayList arrayList2 = null;
                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                    ReceiverRecord receiverRecord = (ReceiverRecord) arrayList.get(i2);
                    if (debug) {
                        Log.v("LocalBroadcastManager", "Matching against filter " + receiverRecord.filter);
                    }
                    // A record already taken in this pass is skipped, so a record listed twice
                    // under the action is delivered only once.
                    if (receiverRecord.broadcasting) {
                        if (debug) {
                            Log.v("LocalBroadcastManager", "  Filter's target already added");
                        }
                    } else {
                        // IntentFilter.match returns a non-negative value on a match and a
                        // negative code on a miss. These codes are NO_MATCH_TYPE (-1),
                        // NO_MATCH_DATA (-2), NO_MATCH_ACTION (-3) and NO_MATCH_CATEGORY (-4),
                        // which the log branch below maps to text.
                        int match = receiverRecord.filter.match(action, resolvedType, scheme, data, categories, "LocalBroadcastManager");
                        if (match >= 0) {
                            if (debug) {
                                Log.v("LocalBroadcastManager", "  Filter matched!  match=0x" + Integer.toHexString(match));
                            }
                            if (arrayList2 == null) {
                                arrayList2 = new ArrayList();
                            }
                            arrayList2.add(receiverRecord);
                            receiverRecord.broadcasting = true;
                        } else if (debug) {
                            String str;
                            if (match == -4) {
                                str = "category";
                            } else if (match == -3) {
                                str = "action";
                            } else if (match == -2) {
                                str = "data";
                            } else if (match != -1) {
                                str = "unknown reason";
                            } else {
                                str = "type";
                            }
                            Log.v("LocalBroadcastManager", "  Filter did not match: " + str);
                        }
                    }
                }
                if (arrayList2 != null) {
                    // The broadcasting flags are cleared after collection so the same receivers
                    // can match the next broadcast.
                    for (int i4 = 0; i4 < arrayList2.size(); i4++) {
                        ((ReceiverRecord) arrayList2.get(i4)).broadcasting = false;
                    }
                    // The intent and its matched records go onto pendingBroadcasts; receivers are
                    // not called here.
                    broadcaster.pendingBroadcasts.add(new d0_2(1, intent, arrayList2));
                    // Message 1 is sent only if none is already waiting. Several quick taps
                    // therefore share one pending message, and that message's handling works
                    // through the queue.
                    if (!broadcaster.handler.hasMessages(1)) {
                        broadcaster.handler.sendEmptyMessage(1);
                    }
                }
            }
        }
    }
}
