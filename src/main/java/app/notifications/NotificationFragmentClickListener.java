/*
 * One click-listener class serves three controls of the notifications screen, chosen by variant.
 * Variant 0 opens PushNotificationActivity. Variant 1 shows a popup anchored to the binding's
 * tvFilter, with the notification_filter items and a PopupItemListener built with variant 2 and
 * the fragment. Any other variant shows a message dialog with the notification_info text. Every
 * branch reaches the host through getBaseActivity.
 */
package app.notifications;

import android.content.Intent;
import android.view.View;

import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.pushnoti.PushNotificationActivity;

import app.ui.binding.NotificationsBinding;

import com.google.android.gms.internal.ads.tb1;

import app.adapter.PopupItemListener;

import popup.PopupMenuBuilder;

import app.resources2.ResourceIds;
import app.resources2.StringIds;
import app.resources2.StringResources;

import app.ui.util.ViewUtils;

import app.ui.ViewProvider;

public final class NotificationFragmentClickListener implements View.OnClickListener {
    public final int variant;

    public final NotificationsFragment fragment;

    public NotificationFragmentClickListener(NotificationsFragment notificationsFragment, int variant) {
        this.variant = variant;
        this.fragment = notificationsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Any value other than 0 or 1, including a negative one, falls to the info dialog.
        switch (this.variant) {
            case 0:
                NotificationsFragment notificationsFragment = this.fragment;
                tb1.g("this$0", notificationsFragment);
                BaseActivity activity = notificationsFragment.getBaseActivity();
                notificationsFragment.startActivity(new Intent(activity, PushNotificationActivity.class));
                return;
            case 1:
                NotificationsFragment notificationsFragment2 = this.fragment;
                tb1.g("this$0", notificationsFragment2);
                BaseActivity activity2 = notificationsFragment2.getBaseActivity();
                // The popup is anchored to tvFilter, so this branch needs the view binding to
                // exist when the click arrives; with a null binding, the field access below would
                // throw.
                ViewProvider binding = notificationsFragment2.binding;
                tb1.d(binding);
                PopupMenuBuilder popupMenuBuilder = new PopupMenuBuilder(activity2, ((NotificationsBinding) binding).tvFilter, 0, ResourceIds.Custom_Popup_Background);
                popupMenuBuilder.listener = new PopupItemListener(2, notificationsFragment2);
                // The listener is assigned before the items are set and the popup is shown.
                popupMenuBuilder.setItems(StringIds.notification_filter);
                popupMenuBuilder.show();
                return;
            default:
                NotificationsFragment notificationsFragment3 = this.fragment;
                tb1.g("this$0", notificationsFragment3);
                BaseActivity activity3 = notificationsFragment3.getBaseActivity();
                // Fragment.getString needs the fragment attached to a host, which holds while its
                // views can still be clicked.
                String message = notificationsFragment3.getString(StringResources.notification_info);
                tb1.f("getString(...)", message);
                ViewUtils.showMessageDialog(activity3, message);
                return;
        }
    }
}
