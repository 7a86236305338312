package app.messageboard;

import android.view.View;
import android.widget.PopupMenu;

import app.checklist.OptionMenuClickListener;
import app.resources2.ResourceIds;
import app.resources2.StringIds;
import binding.MessageListBinding;

import au.com.dortelio.ui.messageboard.list.MessageListActivity;
import au.com.dortelio.ui.messageboard.list.MessageListViewModel;

import com.google.android.gms.internal.ads.tb1;

/**
 * One click listener type for two buttons: mode 0 opens the filter menu, any other mode marks the
 * board read for the staff member.
 */
public final class MessageBoardClickListener implements View.OnClickListener {

    public final int mode;

    public final MessageListActivity activity;

    public MessageBoardClickListener(
            MessageListActivity activity,
            int mode
    ) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch (mode) {
            case 0: {
                tb1.g("this$0", activity);

                View appHeaderBindLg = ((MessageListBinding) activity.getBinding()).filterLayout;

                // The popup is anchored to the filter view and uses the custom popup background
                // style.
                PopupMenu lgMenu = new PopupMenu(
                        activity,
                        appHeaderBindLg,
                        0,
                        0,
                        ResourceIds.Custom_Popup_Background
                );

                lgMenu.setOnMenuItemClickListener(new OptionMenuClickListener(1, activity));
                lgMenu.inflate(StringIds.message_board_filter);
                lgMenu.show();
                break;
            }
            default: {
                tb1.g("this$0", activity);

                MessageListViewModel messageListViewModel = activity.getMessageListViewModel();

                // Launched in the view model's scope so sending continues if the click's view goes
                // away; the session's centre, user, token and staff name go with it.
                MessageBoardRequestsKt.markAllMessagesRead(messageListViewModel, activity.getFilterType());
            }
        }
    }
}
