/*
 * Routes taps from many list rows, dialogs and screens through one View.OnClickListener. The
 * creator picks a branch number and passes two objects whose types depend on that branch; onClick
 * casts them back and acts. Most row branches read the holder's binding position at click time,
 * look up the item in the adapter's items list and forward it to the adapter's itemListener when
 * one is set. Selection branches change models' selected flags and the adapter's stored selection,
 * then ask the adapter to redraw the touched rows. The remaining branches check PIN or signature
 * input and call a view model, start or finish an activity, open a popup or start a print job. A
 * branch number paired with objects of other types fails with a ClassCastException inside onClick.
 */
package app.report.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupMenu;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.RecyclerView;

import app.model.DbAccount;

import app.mibeno.AttendanceModeAdapter;
import app.mibeno.AttendanceModeViewHolder;

import app.data.AppDatabase2;

import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.domain.model.PublicModeListModel;
import au.com.dortelio.domain.model.RelatedPostModel;
import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.domain.model.TimeSheetModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.preview.PreviewActivity;
import au.com.dortelio.ui.publicmode.PublicModeActivity;
import au.com.dortelio.ui.publicmode.PublicModeHomeFragment;
import au.com.dortelio.ui.publicmode.PublicModeHomeViewModel;
import au.com.dortelio.ui.roster.RosterActivity;
import au.com.dortelio.ui.roster.RosterViewModel;
import au.com.dortelio.ui.setting.SettingViewModel;
import au.com.dortelio.ui.melnonex.MelnoNexActivity;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.SignatureView;

import app.ui.binding.MultiLayoutBinding;
import app.ui.binding.MultiViewBinding;


import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import app.datepicker.CalendarUtils;

import dispatch.DispatcherHolder;

import flow.ApiCallFlow;

import app.melnonex.MelnoNexPrintAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import listener.OnItemClickListener;

import app.listing.PopupMenuAdapter;

import app.list.holder.ItemViewHolder;

import app.evbeto.WelreVanViewHolder;

import app.menu.MenuViewHolder;

import app.calendar.MultiItemAdapter;

import app.adapter.MultiTypeAdapter;
import app.adapter2.NotificationAdapter;

import app.news.NewsViewHolder;

import app.norrotia.MultiViewAdapter;

import app.viewholder.NoteMediaViewHolder;

import app.notifications2.StaffNotificationViewHolder;

import app.publicmode2.PublicModePinFragment;

import belviren.PopupItemClickListener;

import app.publicmode.ItemListingViewHolder;
import app.publicmode.UserItemViewHolder;

import app.qip.QipMediaViewHolder;

import app.relatedpost.RelatedPostViewHolder;


import app.report.ReportViewHolder;

import app.sync.BlockoutAddCoroutine;
import app.sync.ChatRepository;

import app.resources2.MenuIds;
import app.resources2.StringResources;

import app.altavio.ui.RoomViewHolder;

import app.roster.EmitFlowSCoroutine;

import app.schooling.SchoolingViewHolder;


import talletra.EventListFragment;

import session.UserSession;

import app.setting.CollectSettingsL;
import app.setting.SettingFragment;


import app.torrinia.StaffAdapter;
import app.staff.StaffProfileDetailFragment;
import app.staff.StaffViewHolder;

import app.quarira.TimeSheetAdapter;
import app.quarira.TimeSheetMenuListener;
import app.quarira.TimeSheetViewHolder;

import session.SessionHolder;
import app.ui.util.ViewUtils;

/**
 * Click handler shared by several screens; {@code type} picks the handler and
 * {@code target} and {@code owner} carry the objects it works on.
 */
public class ItemClickListener implements View.OnClickListener {

    /**
     * Chooses the branch of onClick. Values 0 to 28 each have their own handler, and any other
     * value falls to the default branch, which treats the pair as a MultiTypeAdapter and a detail
     * ReportViewHolder.
     */
    public final int type;

    /**
     * First object for the branch, usually the adapter that owns the items list and itemListener.
     * In other branches it is a binding, a fragment, an activity, a media item or, for branch 22,
     * the row holder.
     */
    public final Object target;
    /**
     * Second object for the branch, usually the row holder whose position is read at click time.
     * Otherwise it is the host fragment or activity, a dialog to dismiss, an account, a user or a
     * URL string.
     */
    public final Object owner;

    /**
     * Stores the three values as given. Nothing is checked until onClick casts target and owner,
     * so the pair must match the types the chosen branch expects.
     */
    public ItemClickListener(int type, Object target, Object owner) {
        this.type = type;
        this.target = target;
        this.owner = owner;
    }

    /**
     * Runs the branch for type and returns straight after it. Each branch does its own casts, so
     * one listener class can serve the different screens that build it.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                ReportDetailAdapter adapter = (ReportDetailAdapter) target;
                ChildDetailViewHolder holder = (ChildDetailViewHolder) owner;
                OnItemClickListener listener = adapter.itemListener;
                // Reports the row only while the holder is still bound. A row that is being
                // removed reports NO_POSITION, and the click is then dropped instead of indexing
                // items with -1.
                if (listener != null && holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                    // The position is read from holder.getBindingAdapterPosition() at click time, so a row that has moved
                    // since binding still reports its current index.
                    listener.onItemClick(holder.getBindingAdapterPosition(), view, adapter.items.get(holder.getBindingAdapterPosition()));
                }
                return;
            }
            case 1: {
                NotificationAdapter adapter = (NotificationAdapter) target;
                MenuViewHolder holder = (MenuViewHolder) owner;
                OnItemClickListener listener = adapter.itemListener;
                if (listener != null) {
                    // Passes 0 as the position, not the row index, so the listener must identify
                    // the row by the item given as the third argument.
                    listener.onItemClick(0, view, adapter.items.get(holder.getBindingAdapterPosition()));
                }
                return;
            }
            case 2: {
                MultiItemAdapter adapter = (MultiItemAdapter) target;
                StaffNotificationViewHolder holder = (StaffNotificationViewHolder) owner;
                OnItemClickListener listener = adapter.itemListener;
                if (listener != null) {
                    // As in branch 1, the position argument is always 0 and only the item
                    // identifies the row.
                    listener.onItemClick(0, view, adapter.items.get(holder.getBindingAdapterPosition()));
                }
                return;
            }
            case 3: {
                MultiItemAdapter adapter = (MultiItemAdapter) target;
                NewsViewHolder holder = (NewsViewHolder) owner;
                OnItemClickListener listener = adapter.itemListener;
                if (listener != null) {
                    // Same forward as branch 2, for news rows: position 0 and the tapped item.
                    listener.onItemClick(0, view, adapter.items.get(holder.getBindingAdapterPosition()));
                }
                return;
            }
            case 4: {
                AttendanceModeAdapter adapter = (AttendanceModeAdapter) target;
                AttendanceModeViewHolder holder = (AttendanceModeViewHolder) owner;
                ReportModel reportModel = (ReportModel) adapter.items.get(holder.getBindingAdapterPosition());
                // A report that already has a sign-out parent id is ignored entirely, with no
                // toggle and no listener call. Only an empty id lets the row take part in the
                // selection.
                if (reportModel.signOutParentId.length() <= 0) {
                    ArrayList selectedItems = adapter.selectedItems;
                    // Only reports of the same kind as the first selected one can join the selection.
                    boolean canSelect = false;
                    // With nothing selected yet, any eligible report may start the selection, and
                    // it sets the kind that later clicks are compared against.
                    if (selectedItems.size() == 0) {
                        canSelect = true;
                    } else {
                        Object first = selectedItems.get(0);
                        // A report whose signed-in state differs from the first selected report is
                        // refused, and the checkbox stays as it was.
                        if (AttendanceModeAdapter.isSignedIn((ReportModel) first) == AttendanceModeAdapter.isSignedIn(reportModel)) {
                            canSelect = true;
                        }
                    }
                    if (canSelect) {
                        CompoundButton checkBox = holder.checkBox;
                        // The checkbox is flipped in code, so its new state decides whether the
                        // report joins or leaves selectedItems. The model's selected flag is set
                        // to match.
                        checkBox.setChecked(!checkBox.isChecked());
                        if (checkBox.isChecked()) {
                            selectedItems.add(reportModel);
                            reportModel.selected = true;
                        } else {
                            reportModel.selected = false;
                            selectedItems.remove(reportModel);
                        }
                        OnItemClickListener listener = adapter.itemListener;
                        if (listener != null) {
                            // Fires with null after every accepted toggle, so the listener can
                            // refresh counts from selectedItems and set the sign-in or sign-out
                            // label; on selecting, it then fires with the report, which reads
                            // that label.
                            listener.onItemClick(holder.getBindingAdapterPosition(), view, null);
                            if (checkBox.isChecked()) {
                                listener.onItemClick(holder.getBindingAdapterPosition(), view, reportModel);
                            }
                        }
                    }
                }
                return;
            }
            case 5: {
                MultiLayoutBinding binding = (MultiLayoutBinding) target;
                PublicModePinFragment fragment = (PublicModePinFragment) owner;
                int requestId = PublicModePinFragment.requestId;
                MultiViewBinding signatureBinding = (MultiViewBinding) binding.fifthObject;
                // The signature is checked before the PIN, so an empty pad shows the must-sign
                // error and stops even when the PIN is also missing.
                if (((SignatureView) signatureBinding.quaternaryView).isEmpty()) {
                    fragment.getBaseActivity().showErrorCode(StringResources.must_sign_signature);
                    return;
                }
                CustomEditText pinEdit = (CustomEditText) binding.thirdView;
                // When validateNotEmpty returns false nothing is uploaded. Only when both checks
                // pass are the PIN and the drawn signature bitmap sent to uploadPhoto.
                if (ViewUtils.validateNotEmpty(pinEdit)) {
                    String pin = String.valueOf(pinEdit.getText());
                    PublicModeHomeViewModel publicModeHomeViewModel = fragment.getPublicModeHomeViewModel();
                    Bitmap signatureBitmap = ((SignatureView) signatureBinding.quaternaryView).getSignaturePad().getSignatureBitmap();
                    publicModeHomeViewModel.uploadPhoto(pin, signatureBitmap);
                }
                return;
            }
            case 6: {
                MultiViewBinding binding = (MultiViewBinding) target;
                PublicModePinFragment fragment = (PublicModePinFragment) owner;
                int requestId = PublicModePinFragment.requestId;
                CustomEditText pinEdit = (CustomEditText) binding.tertiaryView;
                if (ViewUtils.validateNotEmpty(pinEdit)) {
                    String pin = String.valueOf(pinEdit.getText());
                    // Records a check-in from the PIN alone, with null for the other two
                    // arguments. Branches 5 and 12 instead send a signature through uploadPhoto.
                    fragment.getPublicModeHomeViewModel().recordCheckIn(pin, null, null);
                }
                return;
            }
            case 7: {
                MediaModel item = (MediaModel) target;
                PreviewActivity activity = (PreviewActivity) owner;
                // The chosen media item is wrapped in a one-element list, so the caller reads the
                // same list type it would get for several items.
                ArrayList<MediaModel> mediaList = new ArrayList<>();
                mediaList.add(item);
                Intent intent = new Intent();
                intent.putExtra("intent_injury_media", mediaList);
                // -1 equals Activity.RESULT_OK, so the caller receives the result as success
                // before finish closes the preview.
                activity.setResult(-1, intent);
                activity.finish();
                return;
            }
            case 8: {
                MultiViewAdapter adapter = (MultiViewAdapter) target;
                NoteMediaViewHolder holder = (NoteMediaViewHolder) owner;
                // Sends the adapter's key as the media to preview and marks it remote with
                // is_local false. It also passes the tapped row index under
                // intent_preview_media_post, for example 2 for the third thumbnail.
                String url = adapter.key;
                int position = holder.getBindingAdapterPosition();
                Context context = adapter.context;
                Intent intent = new Intent(context, PreviewActivity.class);
                intent.putExtra("intent_preview_media", url);
                intent.putExtra("intent_preview_is_local", false);
                intent.putExtra("intent_preview_media_post", position);
                context.startActivity(intent);
                return;
            }
            case 9: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) target;
                ItemListingViewHolder holder = (ItemListingViewHolder) owner;
                // The item is fetched before the listener check, so it is looked up even when no
                // listener is set. The listener gets position 0 and the public-mode list model.
                PublicModeListModel publicModeListModel = (PublicModeListModel) adapter.items.get(holder.getBindingAdapterPosition());
                OnItemClickListener listener = adapter.itemListener;
                if (listener != null) {
                    listener.onItemClick(0, view, publicModeListModel);
                }
                return;
            }
            case 10: {
                MultiViewBinding binding = (MultiViewBinding) target;
                PublicModeActivity activity = (PublicModeActivity) owner;
                int defaultIndex = PublicModeActivity.defaultIndex;
                CustomEditText pinEdit = (CustomEditText) binding.tertiaryView;
                // An empty PIN stops here; otherwise the activity's view model verifies the
                // entered code.
                if (ViewUtils.validateNotEmpty(pinEdit)) {
                    String pin = String.valueOf(pinEdit.getText());
                    activity.getViewModel().verifyCode(pin);
                }
                return;
            }
            case 11: {
                MultiViewBinding binding = (MultiViewBinding) target;
                PublicModeHomeFragment fragment = (PublicModeHomeFragment) owner;
                CustomEditText pinEdit = (CustomEditText) binding.tertiaryView;
                // Same PIN-only check-in as branch 6, but through the home fragment's view model.
                if (ViewUtils.validateNotEmpty(pinEdit)) {
                    String pin = String.valueOf(pinEdit.getText());
                    fragment.getHomeViewModel().recordCheckIn(pin, null, null);
                }
                return;
            }
            case 12: {
                MultiLayoutBinding binding = (MultiLayoutBinding) target;
                PublicModeHomeFragment fragment = (PublicModeHomeFragment) owner;
                // Same signature-then-PIN order as branch 5, for the home fragment. An empty pad
                // shows the error and returns before the PIN is read.
                MultiViewBinding signatureBinding = (MultiViewBinding) binding.fifthObject;
                if (((SignatureView) signatureBinding.quaternaryView).isEmpty()) {
                    fragment.getBaseActivity().showErrorCode(StringResources.must_sign_signature);
                    return;
                }
                CustomEditText pinEdit = (CustomEditText) binding.thirdView;
                if (ViewUtils.validateNotEmpty(pinEdit)) {
                    String pin = String.valueOf(pinEdit.getText());
                    PublicModeHomeViewModel homeViewModel = fragment.getHomeViewModel();
                    Bitmap signatureBitmap = ((SignatureView) signatureBinding.quaternaryView).getSignaturePad().getSignatureBitmap();
                    homeViewModel.uploadPhoto(pin, signatureBitmap);
                }
                return;
            }
            case 13: {
                EventListFragment adapter = (EventListFragment) target;
                UserItemViewHolder holder = (UserItemViewHolder) owner;
                UserModel userModel = (UserModel) adapter.items.get(holder.getBindingAdapterPosition());
                // Single selection: at most one user is kept in the adapter's list (its dateFormat field in
                // this mode), at index 0; cancellationWindowMillis holds that user's row.
                if (((List) adapter.dateFormat).size() > 0) {
                    // Takes the id of the user kept at index 0. When tb1.a returns true for the
                    // tapped and kept ids, the click is ignored, so tapping the chosen row again
                    // does not clear the selection.
                    String selectedId = ((UserModel) ((List) adapter.dateFormat).get(0)).userId;
                    if (tb1.a(userModel.userId, selectedId)) {
                        return;
                    }
                    ((UserModel) ((List) adapter.dateFormat).get(0)).selected = false;
                    ((List) adapter.dateFormat).remove(0);
                    int previousIndex = adapter.cancellationWindowMillis;
                    // A row below 0 means no row was drawn as selected, so there is no old
                    // row to refresh.
                    if (previousIndex >= 0) {
                        adapter.notifyItemChanged(previousIndex);
                    }
                }
                // The new row index is stored before the user is added, then that row is redrawn.
                // For example, moving from row 1 to row 4 redraws row 1 above and row 4 here.
                adapter.cancellationWindowMillis = holder.getBindingAdapterPosition();
                ((List) adapter.dateFormat).add(userModel);
                userModel.selected = true;
                adapter.notifyItemChanged(adapter.cancellationWindowMillis);
                return;
            }
            case 14: {
                MultiItemAdapter adapter = (MultiItemAdapter) target;
                QipMediaViewHolder holder = (QipMediaViewHolder) owner;
                OnItemClickListener listener = adapter.itemListener;
                if (listener != null) {
                    // Passes the row index with a null item, so the listener must find the media
                    // by position itself.
                    listener.onItemClick(holder.getBindingAdapterPosition(), view, null);
                }
                return;
            }
            case 15: {
                MultiItemAdapter adapter = (MultiItemAdapter) target;
                RelatedPostViewHolder holder = (RelatedPostViewHolder) owner;
                RelatedPostModel relatedPostModel = (RelatedPostModel) adapter.items.get(holder.getBindingAdapterPosition());
                // Each tap flips the tapped post. A different post held in auxiliary is cleared,
                // and notifyDataSetChanged redraws every row, since no row index for the old post
                // is kept here.
                relatedPostModel.isSelected = !relatedPostModel.isSelected;
                RelatedPostModel previous = (RelatedPostModel) adapter.auxiliary;
                if (previous != null && !tb1.a(previous.id, relatedPostModel.id)) {
                    RelatedPostModel previousPost = (RelatedPostModel) adapter.auxiliary;
                    previousPost.isSelected = false;
                }
                adapter.notifyDataSetChanged();
                return;
            }
            case 16: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) target;
                ReportViewHolder holder = (ReportViewHolder) owner;
                ReportModel reportModel = (ReportModel) adapter.items.get(holder.getBindingAdapterPosition());
                // Toggles the report and redraws only its row. The listener hears about selections
                // but not deselections.
                reportModel.selected = !reportModel.selected;
                adapter.notifyItemChanged(holder.getBindingAdapterPosition());
                if (reportModel.selected) {
                    OnItemClickListener listener = adapter.itemListener;
                    if (listener != null) {
                        listener.onItemClick(0, view, reportModel);
                    }
                }
                return;
            }
            case 17: {
                app.report.ui2.ReportAdapter adapter = (app.report.ui2.ReportAdapter) target;
                app.report.ui2.ReportViewHolder holder = (app.report.ui2.ReportViewHolder) owner;
                int unusedFlag = app.report.ui2.ReportViewHolder.TAG_UNUSED_FLAG;
                // When the tapped view is in the selected state, the holder submits its input and
                // no popup opens.
                if (view.isSelected()) {
                    holder.submitInput();
                    return;
                }
                Context context = adapter.context;
                ListPopupWindow listPopupWindow = new ListPopupWindow(context);
                ArrayList options = adapter.items3;
                // The options come from the adapter's items3 list and appear in a modal popup
                // under the holder's bottleEditText. PopupItemClickListener receives the adapter,
                // holder and window to handle the pick.
                listPopupWindow.setAdapter(new PopupMenuAdapter(0, context, options));
                listPopupWindow.setAnchorView(holder.bottleEditText);
                listPopupWindow.setModal(true);
                listPopupWindow.setOnItemClickListener(new PopupItemClickListener(adapter, holder, listPopupWindow, 2));
                listPopupWindow.show();
                return;
            }
            case 18: {
                RosterActivity act = (RosterActivity) target;
                AlertDialog alertDialog = (AlertDialog) owner;
                TimeZone timeZone = CalendarUtils.TIME_ZONE;
                Calendar cal = act.cal;
                Date time = cal.getTime();
                // Locale.US keeps the yyyy-MM-dd digits and separators ASCII whatever the device
                // language.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                String dateStr = null;
                try {
                    dateStr = simpleDateFormat.format(time);
                } catch (Exception ignored) {
                }
                // A formatting failure leaves dateStr null and skips the request, but the dialog
                // below is still dismissed.
                if (dateStr != null && dateStr.length() != 0) {
                    RosterViewModel viewModel = act.getViewModel();
                    UserSession session = SessionHolder.session;
                    String userId = UserSession.getUserId();
                    String centreId = UserSession.getCentreId();
                    String token = UserSession.getToken();
                    ChatRepository chatRepository = viewModel.clock;
                    // Builds the call from the session's centre id, user id and token plus the
                    // formatted date. It passes the call, wrapped in ApiCallFlow, through the j3_2
                    // helpers with DispatcherHolder.io and an EmitFlowSCoroutine bound to the view
                    // model.
                    BlockoutAddCoroutine call = new BlockoutAddCoroutine(chatRepository, centreId, userId, token, dateStr, null);
                    j3_2.u(j3_2.w(j3_2.q(new ApiCallFlow(call), DispatcherHolder.io), new EmitFlowSCoroutine(viewModel, null)),
                            com.bumptech.glide.e_2.G(viewModel));
                }
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                return;
            }
            case 19: {
                MultiItemAdapter adapter = (MultiItemAdapter) target;
                SchoolingViewHolder holder = (SchoolingViewHolder) owner;
                OnItemClickListener listener = adapter.itemListener;
                if (listener != null) {
                    listener.onItemClick(holder.getBindingAdapterPosition(), view, adapter.items.get(holder.getBindingAdapterPosition()));
                }
                return;
            }
            case 20: {
                SettingFragment fragment = (SettingFragment) target;
                DbAccount dbAccount = (DbAccount) owner;
                UserSession session = SessionHolder.session;
                String userId = UserSession.getUserId();
                String firstName = UserSession.firstName();
                String surname = UserSession.surname();
                String email = UserSession.getEmail();
                String password = UserSession.getPassword();
                // The signed-in account, handed over together with the account being switched to.
                DbAccount currentAccount = new DbAccount(userId, firstName, surname, email, password);
                SettingViewModel viewModel = fragment.getViewModel();
                String newEmail = dbAccount.email;
                String newPassword = dbAccount.password;
                String centreId = UserSession.getCentreId();
                // Logs in with the tapped account's email and password under the current centre
                // id. It passes the signed-in account built above, and the results go to
                // CollectSettingsL for the settings view model.
                j3_2.u(j3_2.w(AppDatabase2.requestLogin(viewModel.preferences, false, null, centreId, newEmail, newPassword, currentAccount, 3),
                                new CollectSettingsL(viewModel, null)),
                        com.bumptech.glide.e_2.G(viewModel));
                return;
            }
            case 21: {
                ReportDetailAdapter adapter = (ReportDetailAdapter) target;
                app.calvotor.details.ChildDetailViewHolder holder = (app.calvotor.details.ChildDetailViewHolder) owner;
                int viewType = app.calvotor.details.ChildDetailViewHolder.VIEW_TYPE;
                OnItemClickListener listener = adapter.itemListener;
                // Same guarded forward as branch 0, for the holder class of the details package.
                if (listener != null && holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                    listener.onItemClick(holder.getBindingAdapterPosition(), view, adapter.items.get(holder.getBindingAdapterPosition()));
                }
                return;
            }
            case 22: {
                RoomViewHolder holder = (RoomViewHolder) target;
                EventListFragment adapter = (EventListFragment) owner;
                int none = RoomViewHolder.NONE;
                // An unbound holder reports -1 here, so the click is dropped before items is
                // indexed.
                if (holder.getBindingAdapterPosition() < 0) {
                    return;
                }
                RoomModel roomModel = (RoomModel) adapter.items.get(holder.getBindingAdapterPosition());
                // Tapping the room that is already selected does nothing, so the listener fires
                // only when the selection changes.
                if (roomModel.selected) {
                    return;
                }
                holder.radioButton.setChecked(true);
                // In this branch dateFormat holds the selected room itself, not a list as in
                // branch 13, and cancellationWindowMillis holds its row.
                RoomModel previousRoom = (RoomModel) adapter.dateFormat;
                if (previousRoom != null) {
                    previousRoom.selected = false;
                    // Redraws the old row before its index is overwritten below.
                    adapter.notifyItemChanged(adapter.cancellationWindowMillis);
                }
                adapter.dateFormat = roomModel;
                roomModel.selected = true;
                // The new row's index is stored and that row is redrawn in one step.
                adapter.notifyItemChanged(adapter.cancellationWindowMillis = holder.getBindingAdapterPosition());
                OnItemClickListener listener = adapter.itemListener;
                if (listener != null) {
                    // Position argument is 0; the listener receives the newly selected room.
                    listener.onItemClick(0, view, roomModel);
                }
                return;
            }
            case 23: {
                MultiItemAdapter adapter = (MultiItemAdapter) target;
                WelreVanViewHolder holder = (WelreVanViewHolder) owner;
                OnItemClickListener listener = adapter.itemListener;
                if (listener != null) {
                    // Forwards the row index and its item, as in branch 19.
                    listener.onItemClick(holder.getBindingAdapterPosition(), view, adapter.items.get(holder.getBindingAdapterPosition()));
                }
                return;
            }
            case 24: {
                StaffAdapter adapter = (StaffAdapter) target;
                ItemViewHolder holder = (ItemViewHolder) owner;
                OnItemClickListener listener = adapter.itemListener;
                if (listener != null) {
                    // Position argument is 0, so the staff item is the only row identifier given
                    // to the listener.
                    listener.onItemClick(0, view, adapter.items.get(holder.getBindingAdapterPosition()));
                }
                return;
            }
            case 25: {
                StaffProfileDetailFragment fragment = (StaffProfileDetailFragment) target;
                UserModel userModel = (UserModel) owner;
                BaseActivity activity = fragment.getBaseActivity();
                // Opens the main screen filtered to this user's timeline, with the user's id as
                // the filter and name as the title.
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("intent_timeline_filter", userModel.id);
                intent.putExtra("intent_timeline_title", userModel.name);
                fragment.startActivity(intent);
                return;
            }
            case 26: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) target;
                StaffViewHolder holder = (StaffViewHolder) owner;
                OnItemClickListener listener = adapter.itemListener;
                if (listener != null) {
                    // Only the row index is sent; the item argument is null.
                    listener.onItemClick(holder.getBindingAdapterPosition(), view, null);
                }
                return;
            }
            case 27: {
                TimeSheetAdapter adapter = (TimeSheetAdapter) target;
                TimeSheetViewHolder holder = (TimeSheetViewHolder) owner;
                // 80 is Gravity.BOTTOM, which aligns the menu to the bottom of the tapped view.
                PopupMenu popupMenu = new PopupMenu(adapter.context, view, 80);
                TimeSheetModel timeSheetModel = (TimeSheetModel) adapter.items.get(holder.getBindingAdapterPosition());
                // The menu listener is given this row's timesheet, holder and adapter.
                popupMenu.setOnMenuItemClickListener(new TimeSheetMenuListener(timeSheetModel, holder, adapter));
                popupMenu.inflate(MenuIds.timesheet_options);
                // The first menu item's title depends on checkInTime: an empty string offers
                // check-in, and any other value offers check-out.
                popupMenu.getMenu().getItem(0)
                        .setTitle(timeSheetModel.checkInTime.length() == 0 ? StringResources.check_staff_in : StringResources.check_staff_out);
                popupMenu.show();
                return;
            }
            case 28: {
                MelnoNexActivity activity = (MelnoNexActivity) target;
                String url = (String) owner;
                String title = activity.getString(StringResources.statement_invoices);
                Context context = activity.baseContext;
                // "print" is the Context.PRINT_SERVICE name. With no base context the manager
                // stays null and no print job starts, with no error shown.
                PrintManager printManager = (PrintManager) (context != null ? context.getSystemService("print") : null);
                MelnoNexPrintAdapter melnoNexPrintAdapter = new MelnoNexPrintAdapter(title, activity, url);
                if (printManager != null) {
                    printManager.print(title, melnoNexPrintAdapter, new PrintAttributes.Builder().build());
                }
                return;
            }
            default: {
                // Any type other than 0 to 28 lands here and forwards position and item for the
                // detail package's report holder.
                MultiTypeAdapter adapter = (MultiTypeAdapter) target;
                app.ui.detail.ReportViewHolder holder = (app.ui.detail.ReportViewHolder) owner;
                int viewType = app.ui.detail.ReportViewHolder.VIEW_TYPE;
                OnItemClickListener listener = adapter.itemListener;
                if (listener != null) {
                    listener.onItemClick(holder.getBindingAdapterPosition(), view, adapter.items.get(holder.getBindingAdapterPosition()));
                }
                return;
            }
        }
    }
}
