/*
 * One class serving three callback roles: each screen builds it with a kind and itself as host,
 * and the role it is registered in decides which method runs. Kind numbers are read separately in
 * each method, so the same number can mean different things; 15 reloads reflections on refresh but
 * shows the injury screen on a result. Hosts are cast on every call, so a kind has to be paired
 * with the matching screen when the object is built. Kinds that no switch names fall through to
 * the staff diary fragment.
 */
package app.adapter;

import android.content.Intent;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.PopupMenu;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.calendar.CalendarFragment;
import app.diary.ui.StaffDiaryFragment;
import app.notifications.NotificationsFragment;
import app.reflections2.ReflectionDetailFragment;
import app.reflections2.StaffReflectionsFragment;
import app.sync.OpenLibraryBookLookupKt;
import app.ui.binding.NotificationsBinding;

import au.com.dortelio.domain.model.ReflectionModel;
import au.com.dortelio.ui.board.boarddetails.BoardDetailsActivity;
import au.com.dortelio.ui.documents.staffadd.StaffAddDocumentActivity;
import au.com.dortelio.ui.eventdetail.EventDetailActivity;
import au.com.dortelio.ui.injurydetails.InjuryDetailActivity;
import au.com.dortelio.ui.lanlenix.details.MarketItemDetailActivity;
import au.com.dortelio.ui.library.add.AddLibraryItemActivity;
import au.com.dortelio.ui.library.add.AddLibraryItemViewModel;
import au.com.dortelio.ui.library.listing.LibraryActivity;
import au.com.dortelio.ui.medicationform.MedicationFormActivity;
import au.com.dortelio.ui.melnonex.MelnoNexActivity;
import au.com.dortelio.ui.privatenotes.add.AddPrivateNoteActivity;
import au.com.dortelio.ui.privatenotes.list.PrivateNoteActivity;
import au.com.dortelio.ui.reflections.staffreflections.StaffReflectionsViewModel;

import databinding.StatementInvoicesBinding;

import java.util.ArrayList;
import java.util.Map;

/**
 * The small callbacks the screens hand to their result launchers, pull-to-refresh layouts and
 * popup menus; kind and the host's type pick what each one does. Results other than RESULT_OK
 * (-1) change nothing.
 */
public final class PopupItemListener implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener,
        PopupMenu.OnMenuItemClickListener {

    public final int kind;
    public final Object host;

    public PopupItemListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onRefresh() {
        // Kinds 1, 7, 14 and 15 name their screens; every other kind is treated as the staff
        // diary.
        switch (kind) {
            case 1: {
                // The same item again, under the extra the screen was opened with.
                MarketItemDetailActivity activity = (MarketItemDetailActivity) host;
                activity.loadItem(activity.getIntent().getStringExtra("intent_curriculum_program_id"));
                return;
            }
            case 7:
                ((LibraryActivity) host).loadLibrary(false);
                return;
            case 14:
                ((PrivateNoteActivity) host).loadNotes();
                return;
            // The screen's lazily created view model does the reload.
            case 15:
                ((StaffReflectionsViewModel) ((StaffReflectionsFragment) host).viewModelLazy.getValue()).loadReflections();
                return;
            default:
                ((StaffDiaryFragment) host).onRefresh();
        }
    }

    /**
     * The argument's type depends on the launcher: kind 10 gets a map of permission results and
     * every other kind gets an ActivityResult. Kind 10 is therefore handled before any result code
     * is read, since a map has none.
     */
    @Override
    public final void onActivityResult(Object obj) {
        if (kind == 10) {
            // The calendar permissions: the event is added only when every one was granted.
            for (Object granted : ((Map) obj).values()) {
                // An empty map never reaches this return, so the screen is shown as if every
                // permission had been granted.
                if (!((Boolean) granted).booleanValue()) {
                    return;
                }
            }
            ((EventDetailActivity) host).showDefaultScreen();
            return;
        }
        ActivityResult result = (ActivityResult) obj;
        if (result.getResultCode() != -1) {
            return;
        }
        Intent data = result.getData();
        // As on refresh, any kind not listed goes to the staff diary.
        switch (kind) {
            case 0:
                ((BoardDetailsActivity) host).loadBoardDetails();
                return;
            case 4:
                ((CalendarFragment) host).loadInitialEvents();
                return;
            case 8:
                ((StaffAddDocumentActivity) host).medias = pickedMedia(data);
                return;
            case 15:
                ((InjuryDetailActivity) host).showDefaultScreen();
                return;
            case 17:
                // The barcode scanner's answer: the book's ISBN, looked up to fill the form.
                if (data != null && data.getStringExtra("SCAN_RESULT") != null) {
                    OpenLibraryBookLookupKt.lookUpBook((AddLibraryItemViewModel) ((AddLibraryItemActivity) host).viewModel.getValue(),
                            data.getStringExtra("SCAN_RESULT"));
                }
                return;
            case 18:
                ((MedicationFormActivity) host).medicationList = pickedMedia(data);
                return;
            case 24:
                ((AddPrivateNoteActivity) host).medias = pickedMedia(data);
                return;
            case 25:
                ((PrivateNoteActivity) host).loadNotes();
                return;
            case 26: {
                // The edit screen hands back the saved reflection, which is shown in place.
                Object saved = data != null ? data.getParcelableExtra("intent_program_detail") : null;
                // The instanceof check also turns away a missing extra, in which case nothing
                // changes.
                if (saved instanceof ReflectionModel) {
                    ((ReflectionDetailFragment) host).showReflection((ReflectionModel) saved);
                }
                return;
            }
            case 27:
                ((StaffReflectionsViewModel) ((StaffReflectionsFragment) host).viewModelLazy.getValue()).loadReflections();
                return;
            default:
                ((StaffDiaryFragment) host).onRefresh();
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (kind == 2) {
            // The notification filter: the picked title is shown and becomes the sort key of a
            // fresh load.
            NotificationsFragment fragment = (NotificationsFragment) host;
            fragment.setSortKey(String.valueOf(item.getTitle()));
            ((NotificationsBinding) fragment.binding).tvFilter.setText(item.getTitle());
            fragment.onBackVisibilityChanged(false);
            return true;
        }
        MelnoNexActivity activity = (MelnoNexActivity) host;
        ((StatementInvoicesBinding) activity.getBinding()).filterView.setText(item.getTitle());
        // Either way the picked title is shown first; the cheat sheet item then opens a fixed PDF,
        // and any other item goes back through onInitExtras with no extras.
        if (item.getItemId() == au.com.dortelio.R.id.action_invoice_cheat_sheet) {
            activity.loadDocument("https://www.vendor.example/app/cheatsheet.pdf");
        } else {
            activity.onInitExtras(null);
        }
        return true;
    }

    /** The media list a picker or the media editor hands back; none gives an empty list. */
    private static ArrayList pickedMedia(Intent data) {
        // Every picker kind uses this same extra key; anything that is not an ArrayList, null
        // included, counts as none.
        Object medias = data != null ? data.getSerializableExtra("intent_injury_media") : null;
        return medias instanceof ArrayList ? (ArrayList) medias : new ArrayList();
    }
}
