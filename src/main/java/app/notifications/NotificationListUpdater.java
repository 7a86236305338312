/*
 * Applies the results of notification operations to a NotificationsFragment's list, adapter and
 * refresh state, choosing the behaviour by variant. Variant 0 receives a GetNotificationsResult
 * and either appends another page or replaces the list and builds a new adapter. Variant 1
 * receives an index and marks one or all notifications read. Any other variant receives an index
 * and removes that notification. Every path first hands the value to
 * ErrorStateObserver.onUnknownError. Only variant 1 overrides the inherited auth-required
 * handling.
 */
package app.notifications;

import app.adapter2.NotificationAdapter;

import au.com.dortelio.domain.model.NotificationModel;
import au.com.dortelio.ui.main.MainActivity;

import app.ui.binding.NotificationsBinding;

import com.google.android.gms.internal.ads.tb1;

import app.ui.base.ErrorStateObserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.ViewProvider;

public final class NotificationListUpdater extends ErrorStateObserver {
    public final int variant;

    public final NotificationsFragment fragment;

    public NotificationListUpdater(NotificationsFragment notificationsFragment, int variant) {
        // All three branches store the same fragment, so the variant matters only in the callbacks
        // below.
        super(notificationsFragment);
        this.variant = variant;
        switch (variant) {
            case 1:
                this.fragment = notificationsFragment;
                break;
            case 2:
                this.fragment = notificationsFragment;
                break;
            default:
                this.fragment = notificationsFragment;
                break;
        }
    }

    @Override
    public final void onAuthRequired() {
        // Variant 1 ignores the auth-required callback; every other value defers to
        // ErrorStateObserver.
        switch (this.variant) {
            case 1:
                break;
            default:
                super.onAuthRequired();
                break;
        }
    }

    @Override
    public final void onUnknownError(Object obj) {
        // Every variant's result arrives through this override. Variant 0 expects a
        // GetNotificationsResult and all other variants an Integer; a value of the other type
        // throws ClassCastException at the cast.
        switch (this.variant) {
            case 0:
                GetNotificationsResult getNotificationsResult = (GetNotificationsResult) obj;
                // The superclass sees the result first, even a null one; the fragment is changed
                // only for a non-null result.
                super.onUnknownError(getNotificationsResult);
                if (getNotificationsResult != null) {
                    // The drawer flag is set and the refresh spinner stopped before the list is
                    // checked, so both happen even when notifications is null. The host activity
                    // must be a MainActivity, or the cast throws.
                    NotificationsFragment notificationsFragment = this.fragment;
                    ((MainActivity) notificationsFragment.getBaseActivity()).isDrawerInitialized = true;
                    ViewProvider binding = notificationsFragment.binding;
                    tb1.d(binding);
                    ((NotificationsBinding) binding).refreshLayout.setRefreshing(false);
                    List list = getNotificationsResult.notifications;
                    if (list != null) {
                        // With loadMore true, the page is appended and the existing adapter is
                        // handed the whole list. For example, 20 items shown plus a page of 10
                        // leaves 30. The page is added before the adapter check, so it stays in
                        // the list even if that check throws.
                        if (getNotificationsResult.loadMore) {
                            notificationsFragment.notifications.addAll(list);
                            NotificationAdapter notificationAdapter = notificationsFragment.adapter;
                            if (notificationAdapter == null) {
                                tb1.D("adapter");
                                throw null;
                            }
                            notificationAdapter.updateItems(notificationsFragment.notifications);
                        } else {
                            // With loadMore false, the result's own list, which must be an
                            // ArrayList, becomes the fragment's list. A new adapter is built over
                            // it and set on the RecyclerView.
                            ArrayList arrayList = (ArrayList) list;
                            notificationsFragment.notifications = arrayList;
                            notificationsFragment.adapter = new NotificationAdapter(notificationsFragment, arrayList);
                            ViewProvider binding2 = notificationsFragment.binding;
                            tb1.d(binding2);
                            NotificationsBinding notificationsBinding = (NotificationsBinding) binding2;
                            NotificationAdapter notificationAdapter2 = notificationsFragment.adapter;
                            if (notificationAdapter2 == null) {
                                tb1.D("adapter");
                                throw null;
                            }
                            notificationsBinding.recyclerView.setAdapter(notificationAdapter2);
                        }
                        // Runs after either an append or a replace, but not when the result
                        // carries a null list.
                        notificationsFragment.refreshIfMainActivity();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Variant 1 and every other non-zero variant pass the Integer to onIndexResult,
                // which switches on the variant again.
                onIndexResult((Integer) obj);
                return;
            default:
                onIndexResult((Integer) obj);
                return;
        }
    }

    // Variant 1 marks a notification (or all, for a negative index) as read; otherwise removes it.
    public final void onIndexResult(Integer num) {
        switch (this.variant) {
            case 1:
                // The superclass receives the index before any check, null included.
                super.onUnknownError(num);
                if (num != null) {
                    int intValue = num.intValue();
                    NotificationsFragment notificationsFragment2 = this.fragment;
                    // An empty list skips everything, including the refresh, so an index that
                    // arrives before any load is dropped.
                    if (!notificationsFragment2.notifications.isEmpty()) {
                        // The refresh happens before any read flag changes.
                        notificationsFragment2.refreshIfMainActivity();
                        // A negative index marks every notification read and redraws the whole
                        // list. For example, -1 with 5 items sets all 5 isRead flags.
                        if (intValue < 0) {
                            Iterator it = notificationsFragment2.notifications.iterator();
                            while (it.hasNext()) {
                                ((NotificationModel) it.next()).isRead = true;
                            }
                            NotificationAdapter recyclerAdapter = notificationsFragment2.adapter;
                            if (recyclerAdapter != null) {
                                recyclerAdapter.notifyDataSetChanged();
                                return;
                            } else {
                                tb1.D("adapter");
                                throw null;
                            }
                        } else if (intValue < notificationsFragment2.notifications.size()) {
                            ((NotificationModel) notificationsFragment2.notifications.get(intValue)).isRead = true;
                            // An index below the size marks that single item read and redraws only
                            // its row. An index at or past the size, such as 5 with 5 items, is
                            // ignored.
                            NotificationAdapter recyclerAdapter2 = notificationsFragment2.adapter;
                            if (recyclerAdapter2 != null) {
                                recyclerAdapter2.notifyItemChanged(intValue);
                                return;
                            } else {
                                tb1.D("adapter");
                                throw null;
                            }
                        } else {
                            return;
                        }
                    }
                    return;
                }
                return;
            default:
                super.onUnknownError(num);
                if (num != null) {
                    int intValue2 = num.intValue();
                    NotificationsFragment notificationsFragment3 = this.fragment;
                    // For example, index 2 with 5 items removes the third entry and notifies a
                    // one-item removal at 2, leaving 4 items. Index 5 with 5 items removes
                    // nothing.
                    if (intValue2 < notificationsFragment3.notifications.size() && notificationsFragment3.notifications.size() > 0) {
                        // The argument is a primitive int, so this removes by position, not by
                        // value.
                        notificationsFragment3.notifications.remove(intValue2);
                        NotificationAdapter recyclerAdapter3 = notificationsFragment3.adapter;
                        if (recyclerAdapter3 == null) {
                            tb1.D("adapter");
                            throw null;
                        }
                        recyclerAdapter3.notifyItemRangeRemoved(intValue2, 1);
                    }
                    // The refresh runs whether or not anything was removed.
                    notificationsFragment3.refreshIfMainActivity();
                    return;
                }
                return;
        }
    }
}
