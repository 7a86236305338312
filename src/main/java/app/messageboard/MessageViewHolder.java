/*
 * Holds one board row. Its item view is the binding's ConstraintLayout root, and messageView is
 * the MessageView kept in the binding's checkBox slot. adapter points back to the adapter that
 * built it, so binding can reach that adapter's listener.
 */
package app.messageboard;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.o_2;

import app.ui.binding.ChoiceBinding;

import au.com.dortelio.ui.view.messageview.MessageView;

import com.google.android.gms.internal.ads.tb1;

public final class MessageViewHolder extends o_2{

    public final MessageBoardAdapter adapter;

    public final MessageView messageView;



    public MessageViewHolder(
            MessageBoardAdapter adapter,
            ChoiceBinding binding
    ) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;

        MessageView itemMsgBoard = (MessageView) binding.checkBox;

        tb1.f("itemMessageBoard", itemMsgBoard);

        messageView = itemMsgBoard;
    }
}
