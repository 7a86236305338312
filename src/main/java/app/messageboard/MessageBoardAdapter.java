/*
 * Supplies the message board's rows. j inflates the row layout and wraps its MessageView in a
 * MessageViewHolder. d gives each row type 0 or 1 depending on whether its message has comments. h
 * hands the message at that position to the holder's MessageView, along with the holder's d()
 * index and the listener given at construction. Lists that arrive through u pass through
 * ListUtils.toMutableList before reaching the superclass, and null goes on as null.
 */
package app.messageboard;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.x_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o_2;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.binding.ChoiceBinding;
import app.ui.diff.ItemDiffCallback;
import app.ui.messageview.MessageActionListener;

import au.com.dortelio.domain.model.MessageModel;
import au.com.dortelio.ui.view.messageview.MessageView;

import com.google.android.gms.internal.ads.tb1;

import java.util.List;

import views.ViewFinder;

import collections.ListUtils;

public final class MessageBoardAdapter extends x_2 {

    public final MessageActionListener listener;


    public MessageBoardAdapter(MessageActionListener listener) {
        super(new ItemDiffCallback(0));

        tb1.g("listener", listener);

        this.listener = listener;
    }

    @Override
    public final void u(List messages) {
        List copiedMessages = null;
        if (messages != null) {
            copiedMessages = ListUtils.toMutableList(messages);
        }
        super.u(copiedMessages);
    }

    @Override
    public final int d(int i) {
        MessageModel message = (MessageModel) q().get(i);
        // Example: a message with an empty allComments list is type 0, and one with any comment is
        // type 1.
        if (message.allComments.isEmpty()) {
            return 0;
        }
        return 1;
    }

    @Override
    public final void h(o_2 holder, int i) {
        MessageViewHolder messageHolder = (MessageViewHolder) holder;
        MessageModel message = (MessageModel) q().get(i);

        tb1.d(message);
        int index = messageHolder.d();

        // The listener comes through the holder's adapter, which j set to this adapter when it
        // built the holder.
        MessageActionListener listener = messageHolder.adapter.listener;

        messageHolder.messageView.setMedia(message, index, listener);
    }

    @Override
    public final o_2 j(RecyclerView parent, int viewType) {
        tb1.g("parent", parent);

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View itemView = inflater.inflate(LayoutIds.item_message_board, parent, false);

        int messageBoardView_id = ViewIds.item_message_board;

        MessageView messageBoardView = (MessageView) ViewFinder.findChildViewById(
                messageBoardView_id,
                itemView
        );

        // A row without its MessageView cannot bind, so creation fails at once and names the
        // missing resource.
        if (messageBoardView == null) {
            String resourceName = itemView.getResources().getResourceName(messageBoardView_id);

            String errorMessage = "Missing required view with ID: ".concat(resourceName);

            throw new NullPointerException(errorMessage);
        }

        ConstraintLayout itemRoot = (ConstraintLayout) itemView;

        // The MessageView fills the binding's second slot, which MessageViewHolder reads back as
        // checkBox.
        ChoiceBinding binding = new ChoiceBinding(
                itemRoot,                   // root
                messageBoardView,
                4
        );

        return new MessageViewHolder(
                this,
                binding
        );
    }
}
