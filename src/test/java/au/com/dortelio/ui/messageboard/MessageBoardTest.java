package au.com.dortelio.ui.messageboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIds;

import au.com.dortelio.domain.model.MessageModel;
import au.com.dortelio.ui.messageboard.add.AddMessageActivity;
import au.com.dortelio.ui.messageboard.list.MessageListActivity;

import backend.Backend;

import binding.MessageListBinding;
import app.ui.binding.RelativeFormBinding;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import session.UserSession;

import testsupport.Finger;
import testsupport.SignedIn;

/**
 * The staff message board: the list shows the centre's messages from the backend, and a message
 * written on the add screen is posted to the centre's board.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageBoardTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /** Opens the board as the reports menu does (NavigationHelper.openMessageList) and waits for its first page. */
    private static MessageListActivity openBoard() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class);
        intent.putExtra("intent_program_detail", "");
        intent.putExtra("intent_open_from_push", false);
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class, intent).setup().get();
        RecyclerView recycler = ((MessageListBinding) list.getBinding()).recyclerView;
        for (int i = 0; i < 100 && (recycler.getAdapter() == null || recycler.getAdapter().getItemCount() == 0); i++) {
            SignedIn.idle();
        }
        return list;
    }

    @Test
    public void staffSeeTheCentresMessages() {
        assertNotNull(SignedIn.as(SignedIn.STAFF));
        MessageListActivity list = openBoard();
        assertEquals(1, ((MessageListBinding) list.getBinding()).recyclerView.getAdapter().getItemCount());
        assertEquals("Staff meeting on Thursday at 6pm.", list.messageList.get(0).post);
    }

    @Test
    public void aMessagePostedMeanwhileShowsAfterAPull() throws Exception {
        assertNotNull(SignedIn.as(SignedIn.STAFF));
        MessageListActivity list = openBoard();
        MessageListBinding binding = (MessageListBinding) list.getBinding();
        // a tap on the blank area below the message
        Finger.tap(binding.swipeRefresh);
        // another educator posts meanwhile, as AddMessageActivity sends it
        HttpURLConnection post = (HttpURLConnection) new URL(System.getProperty(Backend.URL_PROPERTY) + "staff/messageboard/add").openConnection();
        post.setDoOutput(true);
        post.getOutputStream().write(("{\"message\": {\"CentreId\": \"centre1\", \"Centre\": \"Sample Childcare Centre\", \"UserId\": \""
                + UserSession.getUserId() + "\", \"Token\": \"" + UserSession.getToken() + "\", \"Message\": \"Paint delivery on Monday\"}}")
                .getBytes(StandardCharsets.UTF_8));
        assertEquals(200, post.getResponseCode());
        Finger.pull(binding.recyclerView);
        for (int i = 0; i < 100 && binding.recyclerView.getAdapter().getItemCount() < 2; i++) {
            SignedIn.idle();
        }
        assertEquals(2, binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aWrittenMessageIsPostedToTheBoard() {
        assertNotNull(SignedIn.as(SignedIn.STAFF));
        MessageListActivity list = openBoard();
        list.getToolbarBinding().toolbarBtnRight.performClick();
        SignedIn.idle();
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(AddMessageActivity.class.getName(), add.getComponent().getClassName());

        AddMessageActivity screen = Robolectric.buildActivity(AddMessageActivity.class, add).setup().get();
        ((RelativeFormBinding) screen.getBinding()).editText.setText("Paint delivery on Monday");
        screen.getToolbarBinding().toolbarBtnRight.performClick();
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            SignedIn.idle();
        }
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        MessageListActivity again = openBoard();
        assertEquals(2, again.messageList.size());
        boolean shown = false;
        for (MessageModel message : again.messageList) shown |= "Paint delivery on Monday".equals(message.post);
        assertTrue(shown);
    }

    @Test
    public void staffDeleteAMessage() {
        assertNotNull(SignedIn.as(SignedIn.STAFF));
        MessageListActivity list = openBoard();
        RecyclerView recycler = ((MessageListBinding) list.getBinding()).recyclerView;
        recycler.measure(1080, 1920);
        recycler.layout(0, 0, 1080, 1920);
        // the message's options menu, Delete, then OK in the confirmation
        ((View) recycler.getChildAt(0).findViewById(ViewIds.view_message_imv_options)).performClick();
        PopupMenu options = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(options).getOnMenuItemClickListener().onMenuItemClick(options.getMenu().findItem(ViewIds.view_message_option_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 100 && !list.messageList.isEmpty(); i++) {
            SignedIn.idle();
        }
        assertTrue(list.messageList.isEmpty());
    }

    /** Lays the board's list out on a phone screen and gives its first message's row. */
    private static View firstRow(MessageListActivity list) {
        RecyclerView recycler = ((MessageListBinding) list.getBinding()).recyclerView;
        recycler.measure(1080, 1920);
        recycler.layout(0, 0, 1080, 1920);
        return recycler.getChildAt(0);
    }

    /** Taps the first message's like count and waits until the message's likes change. */
    private static void tapLikes(MessageListActivity list) {
        boolean unliked = list.messageList.get(0).messageLikes.isEmpty();
        firstRow(list).findViewById(ViewIds.view_message_tv_likes).performClick();
        for (int i = 0; i < 100 && list.messageList.get(0).messageLikes.isEmpty() == unliked; i++) {
            SignedIn.idle();
        }
    }

    @Test
    public void aLikedMessageShowsItsNewCount() {
        assertNotNull(SignedIn.as(SignedIn.STAFF));
        MessageListActivity list = openBoard();
        tapLikes(list);
        assertEquals("1", ((TextView) firstRow(list).findViewById(ViewIds.view_message_tv_likes)).getText().toString());
    }

    @Test
    public void theReopenedBoardListsWhoLikedAMessageAndASecondTapTakesTheLikeBack() {
        assertNotNull(SignedIn.as(SignedIn.STAFF));
        tapLikes(openBoard());
        MessageListActivity again = openBoard();
        firstRow(again).findViewById(ViewIds.view_message_btn_info).performClick();
        RecyclerView likers = ShadowDialog.getLatestDialog().findViewById(app.R.id.dialog_included_list);
        assertEquals(1, likers.getAdapter().getItemCount());
        tapLikes(again);
        assertEquals("", ((TextView) firstRow(again).findViewById(ViewIds.view_message_tv_likes)).getText().toString());
    }

    @Test
    public void anotherEducatorConfirmsSheReadTheMessage() {
        assertNotNull(SignedIn.as("ben.educator@example.com", "educator123"));
        MessageListActivity list = openBoard();
        View read = firstRow(list).findViewById(ViewIds.view_message_tv_read);
        assertEquals(View.VISIBLE, read.getVisibility());
        read.performClick();
        for (int i = 0; i < 100 && list.messageList.get(0).readConfirmation.isEmpty(); i++) {
            SignedIn.idle();
        }
        assertEquals(View.INVISIBLE, firstRow(list).findViewById(ViewIds.view_message_tv_read).getVisibility());
        // and the board, opened again, shows it read
        assertEquals(View.INVISIBLE, firstRow(openBoard()).findViewById(ViewIds.view_message_tv_read).getVisibility());
    }

    @Test
    public void staffCommentOnAMessage() {
        assertNotNull(SignedIn.as(SignedIn.STAFF));
        MessageListActivity list = openBoard();
        View row = firstRow(list);
        ((TextView) row.findViewById(ViewIds.add_comment_edt_message)).setText("I will bring the agenda");
        row.findViewById(ViewIds.add_comment_btn_send).performClick();
        for (int i = 0; i < 100 && list.messageList.get(0).messageComments.isEmpty(); i++) {
            SignedIn.idle();
        }
        // the message shows the comment, and the board, opened again, still has it
        TextView shown = firstRow(list).findViewById(ViewIds.item_message_comment_txt_msg);
        assertEquals("I will bring the agenda", shown.getText().toString());
        MessageListActivity again = openBoard();
        assertEquals("I will bring the agenda", again.messageList.get(0).messageComments.get(0).commentText);
    }
}
