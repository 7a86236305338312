/*
 * One View.OnClickListener class serves many screens: the constructor stores an integer kind and
 * two untyped objects, and onClick switches on the kind to cast them to the pair that case
 * expects, then runs that screen's click action. Most row kinds read the item at the holder's
 * binding position from the adapter's list and hand it to the adapter's ItemClickListener. Other
 * kinds toggle selection, remove items, open a preview, print, pick a date or edit form views.
 * Each kind must be built with exactly the types its case casts to, or the click throws
 * ClassCastException.
 */
package app.boarddetails;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;
import app.ui.binding.ItemChecklistBinding;
import app.ui.binding.LibraryDetailsBinding;
import app.ui.binding.MedicationFormBinding;
import app.ui.binding.WebViewBinding;
import app.lanreza.LanreZaViewHolder;
import app.lanreza.DetailsAdapter;
import app.lanlenix.add.ItemLanleNixViewHolder;
import app.calendar.CalendarViewHolder;
import app.calendar.MultiItemAdapter;
import app.checklist.CheckListAdapter;
import app.checklist.ChecklistViewHolder;
import app.child.ChildDocumentViewHolder;
import ui.childcollage.ChildCollageViewHolder;
import app.childdetail.ChildDailyInfoFragment;
import app.childdetail.ParentContactViewHolder;
import app.garnoto.GarnoToFragment;
import app.branotor.BranoTorViewHolder;
import app.dietary.DietaryViewHolder;
import app.documents.details.DocumentMediaAdapter;
import app.documents.details.DocumentMediaViewHolder;
import app.editmedia.EditMediaAdapter;
import app.editmedia.EditMediaViewHolder;
import talletra.EventListFragment;
import talletra.EventViewHolder;
import app.ui.adapter.FormItemViewHolder;
import app.gallery.GalleryViewHolder;
import app.gallery.MediaDiaryAdapter;
import app.elterex.flow.ElteRexViewHolder;
import app.alrilia.collect.WebsiteViewHolder;
import app.dormevia.KbcViewHolder;
import app.dormevia.PhoenixCupViewHolder;
import app.library.details.SubmitLibraryReview;
import listeners.ItemClickListener;
import app.medication.MedicationViewHolder;
import app.roster.NavigationHelper;
import app.adapter2.NotificationAdapter;
import app.intent.HomePresenter;
import app.resources2.ViewIds;
import text.StringUtils;
import app.timeline.HomeAdapter;
import app.timeline.HomeCallback;
import app.timeline.HomeFragment;
import app.timeline.PostViewHolder;
import app.ui.util.ViewUtils;

import au.com.dortelio.domain.model.BoardModel;
import au.com.dortelio.domain.model.CheckListModel;
import au.com.dortelio.domain.model.GarnoToModel;
import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.domain.model.OutComeModel;
import au.com.dortelio.domain.model.PostModel;
import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.domain.model.SettingModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.browser.WebViewActivity;
import au.com.dortelio.ui.forms.details.FormDetailsActivity;
import au.com.dortelio.ui.library.details.LibraryDetailsActivity;
import au.com.dortelio.ui.library.details.LibraryDetailsViewModel;
import au.com.dortelio.ui.medicationform.MedicationFormActivity;
import au.com.dortelio.ui.preview.PreviewActivity;
import au.com.dortelio.ui.view.CustomEditText;

import com.google.android.gms.internal.ads.tb1;

import java.util.Iterator;
import java.util.List;

public final class ClickListener implements View.OnClickListener {
    /**
     * Selects the case in onClick; 0 to 28 have their own branches, and any other value runs the
     * medication-row default.
     */
    public final int kind;
    /**
     * Usually the adapter, activity or fragment that owns the data, but the order is not fixed:
     * kind 11 passes a model here and kind 17 passes a row holder.
     */
    public final Object owner;
    /**
     * Usually the clicked row's holder or a model captured at bind time; kind 11 passes a fragment
     * and kind 17 an adapter.
     */
    public final Object subject;

    public ClickListener(int kind, Object owner, Object subject) {
        this.kind = kind;
        this.owner = owner;
        this.subject = subject;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object subject = this.subject;
        Object owner = this.owner;
        // Every branch given a row's holder looks its item up by the holder's position; a row no
        // longer bound has none, so the click is dropped.
        if (subject instanceof RecyclerView.ViewHolder && ((RecyclerView.ViewHolder) subject).getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        switch (kind) {
            case 0: {
                BoardAdapter boardAdapter = (BoardAdapter) owner;
                BoardItemHolder boardItemHolder = (BoardItemHolder) subject;
                // A root click on the third board row gives position 2, so boardList.get(2) is
                // forwarded.
                int position = boardItemHolder.getBindingAdapterPosition();
                BoardModel model = (BoardModel) boardAdapter.boardList.get(position);
                View itemView = boardItemHolder.itemView;
                // The listener sits on the holder's root, which is its itemView, so the clicked
                // view and itemView are the same view here.
                boardAdapter.itemClickListener.onItemClick(0, itemView, model);
                return;
            }
            case 1: {
                DetailsAdapter detailsAdapter = (DetailsAdapter) owner;
                LanreZaViewHolder holder = (LanreZaViewHolder) subject;
                ItemClickListener itemClickListener = detailsAdapter.itemListener;
                if (itemClickListener != null) {
                    Object item = detailsAdapter.items.get(holder.getBindingAdapterPosition());
                    // The real position goes to the listener here, while kinds 4, 7 and 22 always
                    // pass 0.
                    itemClickListener.onItemClick(holder.getBindingAdapterPosition(), view, item);
                }
                return;
            }
            case 2: {
                WebViewActivity activity = (WebViewActivity) owner;
                String jobName = (String) subject;
                Context context = activity.baseContext;
                // A null base context leaves the print manager null; a print adapter is still
                // made, but no job is started.
                PrintManager printManager = (PrintManager) (context != null ? context.getSystemService("print") : null);
                WebViewBinding binding = (WebViewBinding) activity.getBinding();
                // The web view's current page becomes the printed document, and the job name
                // passed in also names the print job.
                PrintDocumentAdapter printAdapter = binding.webView.createPrintDocumentAdapter(jobName);
                if (printManager != null) {
                    printManager.print(jobName, printAdapter, new PrintAttributes.Builder().build());
                }
                return;
            }
            case 3: {
                DetailsAdapter detailsAdapter = (DetailsAdapter) owner;
                ItemLanleNixViewHolder holder = (ItemLanleNixViewHolder) subject;
                ItemClickListener itemClickListener = detailsAdapter.itemListener;
                if (itemClickListener != null) {
                    Object item = detailsAdapter.items.get(holder.getBindingAdapterPosition());
                    // The listener is told first, so it still sees the item at its old index
                    // before removal.
                    itemClickListener.onItemClick(holder.getBindingAdapterPosition(), view, item);
                }
                // An int argument picks List.remove(int), so this removes by index, not by value.
                detailsAdapter.items.remove(holder.getBindingAdapterPosition());
                // No notification has been sent yet, so the holder still reports the index just
                // removed, which is what notifyItemRemoved needs.
                int position = holder.getBindingAdapterPosition();
                detailsAdapter.notifyItemRemoved(position);
                return;
            }
            case 4: {
                MultiItemAdapter multiItemAdapter = (MultiItemAdapter) owner;
                CalendarViewHolder calendarViewHolder = (CalendarViewHolder) subject;
                ItemClickListener itemClickListener = multiItemAdapter.itemListener;
                if (itemClickListener != null) {
                    Object item = multiItemAdapter.items.get(calendarViewHolder.getBindingAdapterPosition());
                    itemClickListener.onItemClick(0, view, item);
                }
                return;
            }
            case 5: {
                EventListFragment entryAdapter = (EventListFragment) owner;
                EventViewHolder entryViewHolder = (EventViewHolder) subject;
                ItemClickListener itemClickListener = entryAdapter.itemListener;
                if (itemClickListener != null) {
                    Object item = entryAdapter.items.get(entryViewHolder.getBindingAdapterPosition());
                    itemClickListener.onItemClick(entryViewHolder.getBindingAdapterPosition(), view, item);
                }
                return;
            }
            case 6: {
                CheckListAdapter checkListAdapter = (CheckListAdapter) owner;
                CheckListModel model = (CheckListModel) subject;
                // The model was captured when the row was bound, so no position lookup is made and
                // the bound-position guard above does not apply.
                checkListAdapter.listener.onItemClick(0, view, model);
                return;
            }
            case 7: {
                MultiItemAdapter multiItemAdapter = (MultiItemAdapter) owner;
                ChecklistViewHolder checklistViewHolder = (ChecklistViewHolder) subject;
                ItemClickListener itemClickListener = multiItemAdapter.itemListener;
                if (itemClickListener != null) {
                    Object item = multiItemAdapter.items.get(checklistViewHolder.getBindingAdapterPosition());
                    itemClickListener.onItemClick(0, view, item);
                }
                return;
            }
            case 8: {
                ChildDailyInfoFragment fragment = (ChildDailyInfoFragment) owner;
                ReportModel note = (ReportModel) subject;
                Context context = fragment.requireContext();
                Intent intent = new Intent(context, PreviewActivity.class);
                // The preview screen gets the note's media url as remote media with start index 0.
                intent.putExtra("intent_preview_media", note.mediaUrl);
                intent.putExtra("intent_preview_is_local", false);
                intent.putExtra("intent_preview_media_post", 0);
                context.startActivity(intent);
                return;
            }
            case 9: {
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) owner;
                ParentContactViewHolder holder = (ParentContactViewHolder) subject;
                UserModel userModel = (UserModel) multiTypeAdapter.items.get(holder.getBindingAdapterPosition());
                Context context = multiTypeAdapter.getContext();
                Intent intent = new Intent(context, PreviewActivity.class);
                // Same preview launch as kind 8, but with the clicked contact's media url, found
                // by the holder's position.
                intent.putExtra("intent_preview_media", userModel.mediaUrl);
                intent.putExtra("intent_preview_is_local", false);
                intent.putExtra("intent_preview_media_post", 0);
                context.startActivity(intent);
                return;
            }
            case 10: {
                NotificationAdapter notificationAdapter = (NotificationAdapter) owner;
                ChildDocumentViewHolder childDocumentViewHolder = (ChildDocumentViewHolder) subject;
                ItemClickListener itemClickListener = notificationAdapter.itemListener;
                Object item = notificationAdapter.items.get(childDocumentViewHolder.getBindingAdapterPosition());
                itemClickListener.onItemClick(0, view, item);
                return;
            }
            case 11: {
                GarnoToModel goal = (GarnoToModel) owner;
                GarnoToFragment fragment = (GarnoToFragment) subject;
                // The target is the goal id with a prefix; a goal with id 42 opens "goal_42".
                String target = "goal_" + goal.id;
                // Owner and subject are swapped compared with most kinds: the goal model is the
                // owner and the fragment supplies the context.
                NavigationHelper.openScreen(fragment.requireContext(), false, 0, target, false);
                return;
            }
            case 12: {
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) owner;
                ChildCollageViewHolder holder = (ChildCollageViewHolder) subject;
                MediaModel mediaModel = (MediaModel) multiTypeAdapter.items.get(holder.getBindingAdapterPosition());
                // Video items hand the listener the MediaModel itself; other media hand it the
                // string joinMediaIds returns for the adapter.
                boolean isVideo = mediaModel.isVideo();
                View itemView = holder.itemView;
                if (isVideo) {
                    ItemClickListener itemClickListener = multiTypeAdapter.itemListener;
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(holder.getBindingAdapterPosition(), itemView, mediaModel);
                    }
                } else {
                    ItemClickListener itemClickListener = multiTypeAdapter.itemListener;
                    if (itemClickListener != null) {
                        String mediaIds = MultiTypeAdapter.joinMediaIds(multiTypeAdapter);
                        itemClickListener.onItemClick(holder.getBindingAdapterPosition(), itemView, mediaIds);
                    }
                }
                return;
            }
            case 13: {
                NotificationAdapter notificationAdapter = (NotificationAdapter) owner;
                BranoTorViewHolder branoTorViewHolder = (BranoTorViewHolder) subject;
                ItemClickListener itemClickListener = notificationAdapter.itemListener;
                if (itemClickListener != null) {
                    Object item = notificationAdapter.items.get(branoTorViewHolder.getBindingAdapterPosition());
                    itemClickListener.onItemClick(branoTorViewHolder.getBindingAdapterPosition(), view, item);
                }
                return;
            }
            case 14: {
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) owner;
                DietaryViewHolder holder = (DietaryViewHolder) subject;
                UserModel userModel = (UserModel) multiTypeAdapter.items.get(holder.getBindingAdapterPosition());
                ItemClickListener itemClickListener = multiTypeAdapter.itemListener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.getBindingAdapterPosition(), view, userModel);
                }
                return;
            }
            case 15: {
                DocumentMediaAdapter documentMediaAdapter = (DocumentMediaAdapter) owner;
                DocumentMediaViewHolder documentMediaViewHolder = (DocumentMediaViewHolder) subject;
                ItemClickListener itemClickListener = documentMediaAdapter.itemListener;
                if (itemClickListener != null) {
                    // The url comes from originalList, not from items, by the same position.
                    List list = documentMediaAdapter.originalList;
                    // A null url list gives the listener a null url rather than failing.
                    String url = list != null ? (String) list.get(documentMediaViewHolder.getBindingAdapterPosition()) : null;
                    itemClickListener.onItemClick(documentMediaViewHolder.getBindingAdapterPosition(), view, url);
                }
                // The selection moves even when no listener is set, and the full refresh redraws
                // both the old and the new selected rows.
                documentMediaAdapter.selectedPosition = documentMediaViewHolder.getBindingAdapterPosition();
                documentMediaAdapter.notifyDataSetChanged();
                return;
            }
            case 16: {
                CheckListAdapter checkListAdapter = (CheckListAdapter) owner;
                SettingModel doc = (SettingModel) subject;
                checkListAdapter.listener.onItemClick(0, view, doc);
                return;
            }
            case 17: {
                // Here the holder is the owner, so the bound-position guard at the top never sees
                // it; the check below does the same job.
                EditMediaViewHolder editMediaViewHolder = (EditMediaViewHolder) owner;
                EditMediaAdapter editMediaAdapter = (EditMediaAdapter) subject;
                if (editMediaViewHolder.getBindingAdapterPosition() >= 0) {
                    MediaModel mediaModel = (MediaModel) editMediaAdapter.items.get(editMediaViewHolder.getBindingAdapterPosition());
                    // remove(Object) drops the first element equal to this model, after which
                    // setItems reloads the list from getMediaList.
                    editMediaAdapter.items.remove(mediaModel);
                    editMediaAdapter.setItems(editMediaAdapter.getMediaList());
                    int size = editMediaAdapter.items.size();
                    SharedPreferences prefs = ViewUtils.prefs;
                    // keep an empty slot for adding media while under the limit
                    if (size < (prefs != null && prefs.getBoolean("PREF_CONFIG_FEATURE_GALLERY_20", false) ? 20 : 10)) {
                        editMediaAdapter.items.add(new MediaModel());
                    }
                    editMediaAdapter.notifyDataSetChanged();
                }
                return;
            }
            case 18: {
                FormDetailsActivity activity = (FormDetailsActivity) owner;
                CustomEditText editText = (CustomEditText) subject;
                // Opens a date picker that writes into the clicked field in year-month-day form,
                // for example 2024-03-05.
                ViewUtils.showDatePicker(activity, editText, null, null, true, false, false, null, "yyyy-MM-dd");
                return;
            }
            case 19: {
                NotificationAdapter notificationAdapter = (NotificationAdapter) owner;
                FormItemViewHolder formItemViewHolder = (FormItemViewHolder) subject;
                ItemClickListener itemClickListener = notificationAdapter.itemListener;
                if (itemClickListener != null) {
                    Object item = notificationAdapter.items.get(formItemViewHolder.getBindingAdapterPosition());
                    itemClickListener.onItemClick(formItemViewHolder.getBindingAdapterPosition(), view, item);
                }
                return;
            }
            case 20: {
                MediaDiaryAdapter mediaDiaryAdapter = (MediaDiaryAdapter) owner;
                GalleryViewHolder holder = (GalleryViewHolder) subject;
                MediaModel mediaModel = (MediaModel) mediaDiaryAdapter.items.get(holder.getBindingAdapterPosition());
                CompoundButton checkBox = holder.checkBox;
                // The checkbox is flipped first, and the rest of this case reads its new state.
                checkBox.setChecked(!checkBox.isChecked());
                if (mediaDiaryAdapter.selectable) {
                    // single selection: uncheck the previously checked item
                    if (checkBox.isChecked()) {
                        // Clears the first checked item found and stops; for items [A, B checked,
                        // C] and a click on C, index 1 is cleared and redrawn, then C is checked
                        // at index 2.
                        Iterator iterator = mediaDiaryAdapter.items.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            int nextIndex = index + 1;
                            MediaModel other = (MediaModel) iterator.next();
                            if (other.checked) {
                                other.checked = false;
                                mediaDiaryAdapter.notifyItemChanged(index);
                                break;
                            }
                            index = nextIndex;
                        }
                    }
                    // The clicked model is updated only after the scan, so the scan cannot clear
                    // the item that was just checked.
                    mediaModel.checked = checkBox.isChecked();
                    mediaDiaryAdapter.notifyItemChanged(holder.getBindingAdapterPosition());
                } else {
                    int size = mediaDiaryAdapter.getSelectedItems().size();
                    SharedPreferences prefs = ViewUtils.prefs;
                    // The limit is the same 20 or 10 as kind 17; with the flag off and 10 already
                    // selected, checking an eleventh flips the box back off and leaves its model
                    // unchanged.
                    if (size >= (prefs != null && prefs.getBoolean("PREF_CONFIG_FEATURE_GALLERY_20", false) ? 20 : 10)
                            && checkBox.isChecked()) {
                        checkBox.setChecked(false);
                    } else {
                        mediaModel.checked = checkBox.isChecked();
                        mediaDiaryAdapter.applySelectionPadding(mediaModel, holder.thumbnail);
                    }
                }
                return;
            }
            case 21: {
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) owner;
                ElteRexViewHolder holder = (ElteRexViewHolder) subject;
                ItemClickListener itemClickListener = multiTypeAdapter.itemListener;
                Object item = multiTypeAdapter.items.get(holder.getBindingAdapterPosition());
                View itemView = holder.itemView;
                // The holder's itemView is passed rather than the clicked view.
                itemClickListener.onItemClick(holder.getBindingAdapterPosition(), itemView, item);
                return;
            }
            case 22: {
                NotificationAdapter notificationAdapter = (NotificationAdapter) owner;
                WebsiteViewHolder holder = (WebsiteViewHolder) subject;
                ItemClickListener itemClickListener = notificationAdapter.itemListener;
                if (itemClickListener != null) {
                    Object item = notificationAdapter.items.get(holder.getBindingAdapterPosition());
                    itemClickListener.onItemClick(0, view, item);
                }
                return;
            }
            case 23: {
                HomeAdapter homeAdapter = (HomeAdapter) owner;
                PostViewHolder postViewHolder = (PostViewHolder) subject;
                // Posts come from the adapter's q() list, and the post's url opens as a PDF or in
                // a custom tab, depending on what NavigationHelper decides.
                PostModel postModel = (PostModel) homeAdapter.q().get(postViewHolder.getBindingAdapterPosition());
                String url = postModel.url;
                NavigationHelper.openPdfOrCustomTab(homeAdapter.activity, url, postModel.getPost());
                return;
            }
            case 24: {
                HomePresenter homePresenter = (HomePresenter) owner;
                RoomModel roomModel = (RoomModel) subject;
                HomeCallback callback = homePresenter.listener;
                // The callback is cast to HomeFragment, so any other HomeCallback set here would
                // throw ClassCastException.
                if (callback != null) {
                    ((HomeFragment) callback).onRoomSelected(roomModel);
                }
                return;
            }
            case 25: {
                NotificationAdapter notificationAdapter = (NotificationAdapter) owner;
                KbcViewHolder holder = (KbcViewHolder) subject;
                Object item = notificationAdapter.items.get(holder.getBindingAdapterPosition());
                ((OutComeModel) item).isSelected ^= true;
                notificationAdapter.notifyItemChanged(holder.getBindingAdapterPosition());
                return;
            }
            case 26: {
                NotificationAdapter notificationAdapter = (NotificationAdapter) owner;
                PhoenixCupViewHolder holder = (PhoenixCupViewHolder) subject;
                OutComeModel outComeModel = (OutComeModel) notificationAdapter.items.get(holder.getBindingAdapterPosition());
                CompoundButton cbSelect = holder.cbSelect;
                // Unlike kind 25, the checkbox is flipped first and the model copies its new
                // state.
                cbSelect.setChecked(!cbSelect.isChecked());
                outComeModel.isSelected = cbSelect.isChecked();
                notificationAdapter.notifyItemChanged(holder.getBindingAdapterPosition());
                return;
            }
            case 27: {
                LibraryDetailsActivity activity = (LibraryDetailsActivity) owner;
                String bookId = (String) subject;
                // The subject is the book id, and the text comes from the screen's bookIdField;
                // empty text does nothing.
                String text = StringUtils.orEmpty(((LibraryDetailsBinding) activity.getBinding()).bookIdField);
                if (text.length() > 0) {
                    LibraryDetailsViewModel viewModel = activity.getViewModel();
                    // The review submission for this book id and text runs on the view model's
                    // scope.
                    tb1.t(com.bumptech.glide.e_2.G(viewModel), null, 0,
                            new SubmitLibraryReview(viewModel, bookId, text, null), 3);
                }
                return;
            }
            case 28: {
                MedicationFormActivity medicationFormActivity = (MedicationFormActivity) owner;
                ItemChecklistBinding adminBinding = (ItemChecklistBinding) subject;
                ((MedicationFormBinding) medicationFormActivity.getBinding()).container.removeView(adminBinding.getLinearRoot());
                MedicationFormBinding binding = (MedicationFormBinding) medicationFormActivity.getBinding();
                int lastIndex = ((MedicationFormBinding) medicationFormActivity.getBinding()).container.getChildCount() - 1;
                // show the add button on the entry that is now last
                if (lastIndex >= 0) {
                    binding.container.getChildAt(lastIndex).findViewById(ViewIds.medication_btn_add).setVisibility(0);
                }
                return;
            }
            default: {
                // Any kind outside 0 to 28 lands here, so the owner must be a NotificationAdapter
                // and the subject a MedicationViewHolder.
                NotificationAdapter notificationAdapter = (NotificationAdapter) owner;
                MedicationViewHolder medicationViewHolder = (MedicationViewHolder) subject;
                ItemClickListener itemClickListener = notificationAdapter.itemListener;
                if (itemClickListener != null) {
                    Object item = notificationAdapter.items.get(medicationViewHolder.getBindingAdapterPosition());
                    itemClickListener.onItemClick(medicationViewHolder.getBindingAdapterPosition(), view, item);
                }
                return;
            }
        }
    }
}
