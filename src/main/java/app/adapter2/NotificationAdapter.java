/*
 * Backs a RecyclerView list that can show one of fifteen row kinds, chosen by the viewType field
 * that each constructor fixes. For every kind, onCreateViewHolder inflates a layout, checks that
 * each required child view exists, and wraps the views in a binding and a matching holder.
 * onBindViewHolder then casts the item at the given position to that kind's model class and copies
 * its fields into the holder's views. Rows are read from the items list that BaseAdapter keeps,
 * filled through setItems by the constructors and by updateItems. Both methods switch on the same
 * field, so viewType must not change once holders exist, or bind would cast them to another holder
 * class.
 */
package app.adapter2;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseAdapter;
import app.ui.binding.IncidentItemBinding;
import app.ui.binding.ChildDetailBinding2;
import app.ui.binding.ItemLibraryReviewBinding;
import app.ui.binding.MenuItemBinding;
import app.ui.binding.MixedLayoutBinding;
import app.ui.binding.MultiLayoutBinding;
import app.ui.binding.MultiLayoutBinding2;
import app.ui.binding.MultiViewBinding;
import app.ui.binding.NotificationItemBinding;
import app.ui.binding.SunscreenItemBinding;
import app.child.ChildDocumentViewHolder;
import views.ViewFinder;
import app.datepicker.CalendarUtils;
import app.branotor.BranoTorViewHolder;
import app.ui.adapter.FormItemViewHolder;
import app.forms.ChildSelectViewHolder;
import app.alrilia.collect.WebsiteViewHolder;
import inflation.InflaterProvider;
import app.dormevia.KbcViewHolder;
import app.dormevia.PhoenixCupViewHolder;
import listeners.ItemClickListener;
import app.medication.MedicationViewHolder;
import welrevan.MeetingAgendaViewHolder;
import app.menu.MenuViewHolder;
import app.report.nappy.NappyTextViewHolder;
import app.notifications.NotificationViewHolder;
import app.notifications.NotificationsFragment;
import app.mibeno.ChildNotesViewHolder;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import session.UserSession;
import app.ui.util.ThemeDefaults;
import app.ui.util.ViewUtils;
import app.ui.detail.ReportViewHolder;
import text.StringUtils;

import au.com.dortelio.domain.model.BaseModel;
import au.com.dortelio.domain.model.ChildDetailModel;
import au.com.dortelio.domain.model.CommentModel;
import au.com.dortelio.domain.model.DevSummaryModel;
import au.com.dortelio.domain.model.DiaryModel;
import au.com.dortelio.domain.model.FormBuilderModel;
import au.com.dortelio.domain.model.InfoModel;
import au.com.dortelio.domain.model.MedicationModel;
import au.com.dortelio.domain.model.MeetingModel;
import au.com.dortelio.domain.model.NotificationModel;
import au.com.dortelio.domain.model.OutComeModel;
import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.domain.model.SettingModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.entity.BaseEntity;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.branotor.list.BranoTorActivity;
import au.com.dortelio.ui.alrilia.AlriLiaActivity;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Relies on BaseAdapter for the items list, the itemListener field and setItems. Each row kind
 * reads its model from items by position, so every element must be of the model class that the
 * current viewType expects, or the cast in onBindViewHolder throws ClassCastException.
 */
public final class NotificationAdapter extends BaseAdapter {
    // Selects which kind of list this adapter shows; each value has its own layout and binding.
    public int viewType;

    /**
     * Delegates to the two-argument constructor, so the adapter shows comment rows (viewType 0),
     * starts from a null list handed to setItems, and has no click listener.
     */
    public NotificationAdapter() {
        this(0, null);
    }

    /**
     * Chooses its branch from the viewType field, not from the holder's class, so the holder
     * passed in must come from onCreateViewHolder under the same viewType. Each branch sets every
     * view it touches on every call, because recycled holders still show the previous item's
     * values.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0: {
                // Comment row: the text, author's full name and the added date as dd MMM, yyyy; a
                // null date clears the time text instead of formatting it.
                CommentModel data = (CommentModel) items.get(position);
                ((CommentViewHolder) holder).commentView.setText(data.commentText);
                ((CommentViewHolder) holder).usernameView.setText(data.userFullName);
                ((CommentViewHolder) holder).timeView.setText(data.dateAdded != null ? ViewFinder.formatDate(data.dateAdded, "dd MMM, yyyy") : null);
                return;
            }
            case 1: {
                InfoModel item = (InfoModel) items.get(position);
                // The icon is picked from the media URL's suffix only: a URL ending in .pdf gets
                // the PDF icon, and anything else, including a null URL if StringUtils.endsWith
                // accepts one, gets the image icon.
                boolean isPdf = StringUtils.endsWith(item.mediaUrl, ".pdf");

                ((ChildDocumentViewHolder) holder).imvType.setImageResource(isPdf ? Drawable2.ic_action_pdf : Drawable2.ic_type_image);
                ((ChildDocumentViewHolder) holder).tvTitle.setText(item.title);
                return;
            }
            case 2: {
                DevSummaryModel item = (DevSummaryModel) items.get(position);

                // Requires summaryDate to be non-null and at least four characters long, or
                // substring throws. With a yyyy-MM-dd value the first four characters are the
                // year, so a period of Q1 gives the title Q1 followed by a space and that year.
                String date = item.summaryDate.substring(0, 4);
                String title = item.period + " " + date;

                ((BranoTorViewHolder) holder).titleView.setText(title);
                ((BranoTorViewHolder) holder).staffView.setText(item.staff);
                // Reparses the same summaryDate, this time as a whole yyyy-MM-dd date, and shows
                // it as month abbreviation, day and year.
                String time = CalendarUtils.convertDate(item.summaryDate, "yyyy-MM-dd", "MMM dd, yyyy");
                ((BranoTorViewHolder) holder).timeView.setText(time);
                return;
            }
            case 3: {
                // Child selection row: the checkbox starts from the entity's stored checked flag,
                // and the label is its group title.
                BaseEntity children = (BaseEntity) items.get(position);
                ((ChildSelectViewHolder) holder).checkBox.setChecked(children.isChecked());
                ((ChildSelectViewHolder) holder).childName.setText(children.getGroupTitle());
                ((ChildSelectViewHolder) holder).checkBox.setOnClickListener(view -> children.setChecked(!children.isChecked()));
                return;
            }
            case 4: {
                // Form row: only the form's name and description are shown.
                FormBuilderModel data = (FormBuilderModel) items.get(position);
                ((FormItemViewHolder) holder).tvName.setText(data.formName);
                ((FormItemViewHolder) holder).tvDescription.setText(data.formDescription);
                return;
            }
            case 5: {
                // Website row: the summary goes to the description view and the title to the title
                // view.
                SettingModel website = (SettingModel) items.get(position);
                ((WebsiteViewHolder) holder).description.setText(website.summary);
                ((WebsiteViewHolder) holder).title.setText(website.title);
                return;
            }
            case 6: {
                // Thumbnail outcome row: the image comes from the model's resource id and the
                // checkbox from isSelected, so a recycled row shows the current item's selection.
                OutComeModel data = (OutComeModel) items.get(position);

                ((KbcViewHolder) holder).imvThumb.setImageResource(data.resId);
                ((KbcViewHolder) holder).cbSelect.setChecked(data.isSelected);
                return;
            }
            case 7: {
                // Uses the same OutComeModel class as case 6, but also shows its outcome text and
                // description beside the icon and checkbox.
                OutComeModel data = (OutComeModel) items.get(position);

                ((PhoenixCupViewHolder) holder).tvTitle.setText(data.outcome);
                ((PhoenixCupViewHolder) holder).tvDescription.setText(data.description);
                ((PhoenixCupViewHolder) holder).imvIcon.setImageResource(data.resId);
                ((PhoenixCupViewHolder) holder).cbSelect.setChecked(data.isSelected);
                return;
            }
            case 8: {
                // Medication row: the medication name goes to tvName, and the comment view shows
                // the model's child field.
                MedicationModel data = (MedicationModel) items.get(position);
                ((MedicationViewHolder) holder).tvName.setText(data.medicationName);
                ((MedicationViewHolder) holder).tvComment.setText(data.child);
                // With no date the time text is cleared, so a recycled row does not keep the
                // time of the item it showed before.
                if (data.dateAdded != null) {
                    ((MedicationViewHolder) holder).tvTime.setText(ViewFinder.formatDate(data.dateAdded, "dd MMM, yyyy"));
                } else {
                    ((MedicationViewHolder) holder).tvTime.setText(null);
                }
                return;
            }
            case 9: {
                // Menu row: only the title is taken from the item. The allergy icon, avatar and
                // root layout are set to GONE on every bind, whatever the item holds.
                DiaryModel unit = (DiaryModel) items.get(position);
                ((MenuViewHolder) holder).nameText.setText(unit.title);
                ((MenuViewHolder) holder).allergyIcon.setVisibility(View.GONE);
                ((MenuViewHolder) holder).avatar.setVisibility(View.GONE);
                ((MenuViewHolder) holder).rootLayout.setVisibility(View.GONE);
                return;
            }
            case 10: {
                // Notification row: message text, the user name, schedule time, first-row
                // visibility, read styling and selected state are all set here.
                NotificationModel notification = (NotificationModel) items.get(position);

                ((NotificationViewHolder) holder).messageView.setText(notification.notificationText);

                UserSession session = ThemeDefaults.DEFAULT_STYLE;
                // The name comes from the static UserSession.getUserName(), not from the
                // notification, so every row shows the same name.
                String userName = UserSession.getUserName();
                ((NotificationViewHolder) holder).nameView.setText(userName);

                if (notification.scheduleDate != null) {
                    // The schedule time uses a 12-hour clock with an AM/PM marker after the date;
                    // a null scheduleDate clears the time text.
                    String time = ViewFinder.formatDate(notification.scheduleDate, "MMM dd, yyyy hh:mm a");
                    ((NotificationViewHolder) holder).timeView.setText(time);
                } else {
                    ((NotificationViewHolder) holder).timeView.setText(null);
                }

                // 0 is View.VISIBLE and 4 is View.INVISIBLE, so only the row at position 0 hides
                // its rootView while keeping its space in the layout; position 3, for example,
                // gets 0 and stays visible.
                int visible = position != 0 ? 0 : 4;
                ((NotificationViewHolder) holder).rootView.setVisibility(visible);

                // Read notifications hide the indicator and use normal weight, and unread ones
                // show it in bold. Both branches set all three views, so a recycled row never
                // keeps the style of its last item.
                if (notification.isRead) {
                    ((NotificationViewHolder) holder).readIndicator.setVisibility(View.GONE);
                    ((NotificationViewHolder) holder).messageView.setTypeface(((NotificationViewHolder) holder).messageView.getTypeface(), Typeface.NORMAL);
                    ((NotificationViewHolder) holder).timeView.setTypeface(((NotificationViewHolder) holder).messageView.getTypeface(), Typeface.NORMAL);
                } else {
                    ((NotificationViewHolder) holder).readIndicator.setVisibility(View.VISIBLE);
                    ((NotificationViewHolder) holder).messageView.setTypeface(((NotificationViewHolder) holder).messageView.getTypeface(), Typeface.BOLD);
                    ((NotificationViewHolder) holder).timeView.setTypeface(((NotificationViewHolder) holder).messageView.getTypeface(), Typeface.BOLD);
                }

                // With no preferences object the user type is null. With preferences but no stored
                // key, getString returns the empty default.
                String userType = ViewUtils.prefs != null ? ViewUtils.prefs.getString("pref_user_type", "") : null;
                // The row is marked selected when the user type is null, empty, or matches parent
                // through StringUtils.equals with its third argument true. Any other stored type
                // leaves the row unselected.
                final boolean isSelectable = userType == null || userType.isEmpty() || StringUtils.equals(userType, "parent", true);
                ((NotificationViewHolder) holder).itemView.setSelected(isSelectable);
                return;
            }
            case 11: {
                // Local copies of the two visibility constants that the branches below swap
                // between.
                int visibleText = View.VISIBLE;
                int goneText = View.GONE;
                // The list may mix two model classes, so the item is read as BaseModel first and
                // then told apart by class.
                BaseModel data = (BaseModel) items.get(position);

                // Child detail items show only the name view and hide the note and staff views. A
                // null child leaves the name text empty.
                if (data instanceof ChildDetailModel) {
                    ((ChildNotesViewHolder) holder).noteTextView.setVisibility(goneText);
                    ((ChildNotesViewHolder) holder).staffTextView.setVisibility(goneText);
                    ((ChildNotesViewHolder) holder).nameTextView.setVisibility(visibleText);
                    UserModel name = ((ChildDetailModel) data).child;
                    ((ChildNotesViewHolder) holder).nameTextView.setText(name != null ? name.displayName : null);
                } else {
                    // Every item that is not a ChildDetailModel is cast to ReportModel, so any
                    // other class in the list throws ClassCastException here.
                    ReportModel report = (ReportModel) data;
                    ((ChildNotesViewHolder) holder).noteTextView.setVisibility(visibleText);
                    ((ChildNotesViewHolder) holder).staffTextView.setVisibility(visibleText);
                    ((ChildNotesViewHolder) holder).nameTextView.setVisibility(goneText);

                    // Builds the staff line with a 24-hour time, so staff A at 14:05 becomes By
                    // staff A at 14:05. Note and staff views are shown and the name view is
                    // hidden, which undoes the child-detail layout on a recycled row.
                    String displayText = String.format("By %s at %s", report.staff, report.dateAdded != null ? ViewFinder.formatDate(report.dateAdded, "HH:mm") : null);
                    ((ChildNotesViewHolder) holder).staffTextView.setText(displayText);
                    ((ChildNotesViewHolder) holder).noteTextView.setText(report.notes);
                }
                return;
            }
            case 12: {
                // Nappy row: the timestamp on a 12-hour clock, then who made the change and its
                // type, in the first, second and third views that case 12 of onCreateViewHolder
                // assigned.
                ReportModel data = (ReportModel) items.get(position);
                ((NappyTextViewHolder) holder).firstView.setText(data.timestamp != null ? ViewFinder.formatDate(data.timestamp, "hh:mm a") : null);
                ((NappyTextViewHolder) holder).secondView.setText(data.changeBy);
                ((NappyTextViewHolder) holder).thirdView.setText(data.changeType);
                return;
            }
            case 13: {
                // Meeting row: the agenda is the description, the staff member is the title, and
                // the added date shows as month, day and year or is cleared when null.
                MeetingModel meetingAgenda = (MeetingModel) items.get(position);

                ((MeetingAgendaViewHolder) holder).descriptionView.setText(meetingAgenda.agenda);
                ((MeetingAgendaViewHolder) holder).titleView.setText(meetingAgenda.staff);

                if (meetingAgenda.dateAdded != null) {
                    String time = ViewFinder.formatDate(meetingAgenda.dateAdded, "MMM dd, yyyy");
                    ((MeetingAgendaViewHolder) holder).timeView.setText(time);
                } else {
                    ((MeetingAgendaViewHolder) holder).timeView.setText(null);
                }
                return;
            }
            default: {
                // Reached by viewType 14, which the ReportModel constructor sets, and by any value
                // outside 0 to 13. Each item must be a ReportModel, and only its staff and applied
                // time are shown.
                ReportModel timesModel = (ReportModel) items.get(position);
                ((ReportViewHolder) holder).staffView.setText(timesModel.staff);
                ((ReportViewHolder) holder).timeView.setText(timesModel.appliedTime != null ? ViewFinder.formatDate(timesModel.appliedTime, "hh:mm a") : null);
                return;
            }
        }
    }

    /**
     * The viewType parameter is not read. The field alone picks the layout, so every holder this
     * adapter makes is of one kind.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0: {
                // Inflates with attachToRoot false, so the view gets the parent's layout params
                // while RecyclerView attaches it itself.
                View itemView = InflaterProvider.inflaterFor("parent", parent).inflate(LayoutIds.item_market_comment, parent, false);
                ConstraintLayout root = (ConstraintLayout) itemView;
                // i always holds the id being looked up. When a lookup returns null, the nested
                // ifs fall through with i still naming that id, and the message below reports it.
                int i = ViewIds.market_comment_imv_profile;
                CircularImageView imvProfile = (CircularImageView) ViewFinder.findView(i, itemView);
                if (imvProfile != null) {
                    i = ViewIds.market_comment_tv_cmt;
                    CustomClickTextView tvComment = (CustomClickTextView) ViewFinder.findView(i, itemView);
                    if (tvComment != null) {
                        i = ViewIds.market_comment_tv_time;
                        CustomClickTextView tvTime = (CustomClickTextView) ViewFinder.findView(i, itemView);
                        if (tvTime != null) {
                            i = ViewIds.market_comment_tv_username;
                            CustomClickTextView tvUsername = (CustomClickTextView) ViewFinder.findView(i, itemView);
                            if (tvUsername != null) {
                                // Reached only when all four required views were found. The root
                                // layout is passed twice, once as the root and once as the layout.
                                return new CommentViewHolder(new MultiLayoutBinding(root, root, imvProfile, tvComment, tvTime, tvUsername, 9));
                            }
                        }
                    }
                }
                // getResourceName turns the missing id into its package:type/entry name for the
                // exception message.
                String resourceName = itemView.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                // Child document row: needs a title text view and a type icon.
                View itemView = InflaterProvider.inflaterFor("parent", parent).inflate(LayoutIds.item_child_document, parent, false);
                LinearLayout root = (LinearLayout) itemView;
                int i = ViewIds.item_child_document_title;
                CustomClickTextView tvTitle = (CustomClickTextView) ViewFinder.findView(i, itemView);
                if (tvTitle != null) {
                    i = ViewIds.item_child_document_type;
                    ImageView imvType = (ImageView) ViewFinder.findView(i, itemView);
                    if (imvType != null) {
                        return new ChildDocumentViewHolder(this, new NotificationItemBinding(root, root, tvTitle, imvType));
                    }
                }
                String resourceName = itemView.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 2: {
                // This branch assigns i only when a lookup fails, with the id of the view that was
                // missing, before falling through to the shared throw.
                int i;
                View itemView = InflaterProvider.inflaterFor("parent", parent).inflate(LayoutIds.item_dev_summary, parent, false);
                int i2 = ViewIds.tv_staff;
                CustomClickTextView staffView = (CustomClickTextView) ViewFinder.findView(i2, itemView);
                if (staffView == null) {
                    i = ViewIds.tv_staff;
                } else {
                    CustomClickTextView timeView = (CustomClickTextView) ViewFinder.findView(ViewIds.tv_time, itemView);
                    if (timeView == null) {
                        i = ViewIds.tv_time;
                    } else {
                        CustomClickTextView titleView = (CustomClickTextView) ViewFinder.findView(ViewIds.tv_title, itemView);
                        if (titleView == null) {
                            i = ViewIds.tv_title;
                        } else {
                            // The root is cast to ConstraintLayout, so the dev summary layout must
                            // have one at its top level, or a ClassCastException is thrown.
                            return new BranoTorViewHolder(this, new MixedLayoutBinding((ConstraintLayout) itemView, staffView, timeView, titleView, 7));
                        }
                    }
                }
                String resourceName = itemView.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

            }
            case 3: {
                // Child selection row: needs the checkbox and the child name view, and the root
                // must be a LinearLayout.
                View itemView = InflaterProvider.inflaterFor("parent", parent).inflate(LayoutIds.item_form_details_select_children, parent, false);
                int i = ViewIds.item_form_details_cbx_select_children;
                CheckBox checkBox = (CheckBox) ViewFinder.findView(i, itemView);
                if (checkBox != null) {
                    CustomTextView childName = (CustomTextView) ViewFinder.findView(ViewIds.item_form_details_text_children_name, itemView);
                    if (childName == null) {
                        i = ViewIds.item_form_details_text_children_name;
                    } else {
                        return new ChildSelectViewHolder(new MultiLayoutBinding2((LinearLayout) itemView, checkBox, childName, 9));

                    }
                }
                String resourceName = itemView.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 4: {
                View itemView = InflaterProvider.inflaterFor("parent", parent).inflate(LayoutIds.item_form_builder, parent, false);
                // Form row: looks up the description before the name, and i keeps the id of
                // whichever lookup failed.
                int i = ViewIds.item_form_tv_description;
                CustomClickTextView description = (CustomClickTextView) ViewFinder.findView(i, itemView);
                if (description == null) {
                    i = ViewIds.item_form_tv_description;
                } else {
                    CustomClickTextView name = (CustomClickTextView) ViewFinder.findView(ViewIds.item_form_tv_name, itemView);
                    if (name == null) {
                        i = ViewIds.item_form_tv_name;
                    } else {
                        // The description view is passed before the name view, in the order the
                        // lookups ran.
                        return new FormItemViewHolder(this, new MultiLayoutBinding2((ConstraintLayout) itemView, description, name, 8));
                    }
                }
                String resourceName = itemView.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 5: {
                // Website row: needs a description and a title, and its LinearLayout root is
                // passed twice.
                View itemView = InflaterProvider.inflaterFor("parent", parent).inflate(LayoutIds.item_helpful_website, parent, false);
                int i = ViewIds.item_website_tv_des;
                CustomClickTextView description = (CustomClickTextView) ViewFinder.findView(i, itemView);
                if (description == null) {
                    i = ViewIds.item_website_tv_des;
                } else {
                    CustomClickTextView title = (CustomClickTextView) ViewFinder.findView(ViewIds.item_website_tv_title, itemView);
                    if (title == null) {
                        i = ViewIds.item_website_tv_title;
                    } else {
                        return new WebsiteViewHolder(this, new MixedLayoutBinding((LinearLayout) itemView, (LinearLayout) itemView, description, title, 10));
                    }
                }
                String resourceName = itemView.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 6: {
                // Cases 6 to 10 and 12 to the default inflate with the parent context's
                // LayoutInflater instead of InflaterProvider.
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

                View itemView = layoutInflater.inflate(LayoutIds.item_kbc, parent, false);
                int i = ViewIds.item_kbc_cb;
                CheckBox checkBox = (CheckBox) ViewFinder.findView(i, itemView);
                if (checkBox != null) {
                    i = ViewIds.item_kbc_imv_thumb;
                    ImageView imvThumb = (ImageView) ViewFinder.findView(i, itemView);
                    if (imvThumb != null) {
                        // root is the same object as itemView, cast once more for the binding's
                        // last view argument.
                        RelativeLayout root = (RelativeLayout) itemView;

                        return new KbcViewHolder(this, new MixedLayoutBinding((RelativeLayout) itemView, checkBox, imvThumb, root, 11));
                    }
                }
                String resourceName = itemView.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 7: {
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                // Outcome card row: checkbox, icon, description and title must all be present,
                // checked in that order.
                View itemView = layoutInflater.inflate(LayoutIds.item_phoenix_cup, parent, false);
                int i = ViewIds.item_phoenix_cup_cb;
                CheckBox checkBox = (CheckBox) ViewFinder.findView(i, itemView);
                if (checkBox != null) {
                    i = ViewIds.item_phoenix_cup_imv;
                    ImageView imvIcon = (ImageView) ViewFinder.findView(i, itemView);
                    if (imvIcon != null) {
                        i = ViewIds.item_phoenix_cup_tv_des;
                        CustomTextView tvDescription = (CustomTextView) ViewFinder.findView(i, itemView);
                        if (tvDescription != null) {
                            i = ViewIds.item_phoenix_cup_tv_title;
                            CustomClickTextView tvTitle = (CustomClickTextView) ViewFinder.findView(i, itemView);
                            if (tvTitle != null) {
                                return new PhoenixCupViewHolder(this, new MultiViewBinding((ConstraintLayout) itemView, checkBox, imvIcon, tvDescription, tvTitle, 14));
                            }
                        }
                    }
                }
                String resourceName = itemView.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 8: {
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

                // Medication row: the comment, name and time views are checked in that order.
                View itemView = layoutInflater.inflate(LayoutIds.item_medication_list, parent, false);
                RelativeLayout root = (RelativeLayout) itemView;
                int i = ViewIds.item_medication_list_tv_comment;
                CustomClickTextView comment = (CustomClickTextView) ViewFinder.findView(i, itemView);
                if (comment != null) {
                    i = ViewIds.item_medication_list_tv_name;
                    CustomClickTextView name = (CustomClickTextView) ViewFinder.findView(i, itemView);
                    if (name != null) {
                        i = ViewIds.item_medication_list_tv_time;
                        CustomClickTextView time = (CustomClickTextView) ViewFinder.findView(i, itemView);
                        if (time != null) {
                            // The RelativeLayout root fills both the group and the view slots of
                            // the binding.
                            return new MedicationViewHolder(this, new MultiViewBinding((ViewGroup) root, (View) root, comment, (View) name, (View) time, 11));

                        }
                    }
                }
                String resourceName = itemView.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 9: {
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

                // The binding is created by MenuItemBinding.inflateMenu, so no lookups are checked
                // in this branch.
                MenuItemBinding binding = MenuItemBinding.inflateMenu(layoutInflater, parent);
                return new MenuViewHolder(this, binding);
            }
            case 10: {
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                // Notification row: eleven child views are checked in turn, and the root must be a
                // FrameLayout for the binding below.
                View itemView = layoutInflater.inflate(LayoutIds.item_notification, parent, false);

                int i = ViewIds.item_notification_btn_delete;
                CustomClickTextView btnDelete = (CustomClickTextView) ViewFinder.findView(i, itemView);
                if (btnDelete != null) {
                    i = ViewIds.item_notification_cv;
                    CardView cardView = (CardView) ViewFinder.findView(i, itemView);
                    if (cardView != null) {
                        i = ViewIds.item_notification_imv_avatar;
                        CircularImageView imvAvatar = (CircularImageView) ViewFinder.findView(i, itemView);
                        if (imvAvatar != null) {
                            i = ViewIds.item_notification_imv_private;
                            ImageView imvPrivate = (ImageView) ViewFinder.findView(i, itemView);
                            if (imvPrivate != null) {
                                i = ViewIds.item_notification_imv_read;
                                ImageView imvRead = (ImageView) ViewFinder.findView(i, itemView);
                                if (imvRead != null) {
                                    i = ViewIds.item_notification_tv_msg;
                                    CustomClickTextView tvMsg = (CustomClickTextView) ViewFinder.findView(i, itemView);
                                    if (tvMsg != null) {
                                        i = ViewIds.item_notification_tv_name;
                                        CustomClickTextView tvName = (CustomClickTextView) ViewFinder.findView(i, itemView);
                                        if (tvName != null) {
                                            i = ViewIds.item_notification_tv_time;
                                            CustomClickTextView tvTime = (CustomClickTextView) ViewFinder.findView(i, itemView);
                                            if (tvTime != null) {
                                                i = ViewIds.item_notification_view;
                                                View view = ViewFinder.findView(i, itemView);
                                                if (view != null) {
                                                    i = ViewIds.item_notification_view_back;
                                                    LinearLayout itemNotificationViewBack = (LinearLayout) ViewFinder.findView(i, itemView);
                                                    if (itemNotificationViewBack != null) {
                                                        i = ViewIds.item_notification_view_front;
                                                        LinearLayout itemNotificationViewFront = (LinearLayout) ViewFinder.findView(i, itemView);
                                                        if (itemNotificationViewFront != null) {
                                                            // Receives every one of the eleven views found
                                                            // above, with the FrameLayout root first.
                                                            IncidentItemBinding binding = new IncidentItemBinding((FrameLayout) itemView, btnDelete, cardView, imvAvatar, imvPrivate, imvRead, tvMsg, tvName, tvTime, view, itemNotificationViewBack, itemNotificationViewFront, 2);
                                                            return new NotificationViewHolder(this, binding);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = itemView.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 11: {
                // Child notes row: name, note and staff views, all of which case 11 of
                // onBindViewHolder shows or hides per item.
                View itemView = InflaterProvider.inflaterFor("parent", parent).inflate(LayoutIds.item_dialog_child_notes, parent, false);
                int i = ViewIds.item_dialog_child_notes_tv_name;
                CustomTextView name = (CustomTextView) ViewFinder.findView(i, itemView);
                if (name != null) {
                    i = ViewIds.item_dialog_child_notes_tv_note;
                    CustomTextView note = (CustomTextView) ViewFinder.findView(i, itemView);
                    if (note != null) {
                        i = ViewIds.item_dialog_child_notes_tv_staff;
                        CustomTextView staff = (CustomTextView) ViewFinder.findView(i, itemView);
                        if (staff != null) {

                            return new ChildNotesViewHolder(new ItemLibraryReviewBinding((ConstraintLayout) itemView, name, note, staff, 0));
                        }
                    }
                }
                String resourceName = itemView.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 12: {
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

                // ChildDetailBinding2.bind supplies the views here, so this branch does no lookups
                // of its own.
                ChildDetailBinding2 binding = ChildDetailBinding2.bind(layoutInflater.inflate(LayoutIds.item_child_detail, parent, false));

                LinearLayout root = binding.root;
                // The holder's three fields are set after construction. Bind case 12 writes the
                // time to firstView, who made the change to secondView and its type to thirdView,
                // so this mapping must match.
                NappyTextViewHolder viewHolder = new NappyTextViewHolder(root);

                CustomTextView time = binding.timeText;
                viewHolder.firstView = time;

                CustomTextView staff = binding.staffText;
                viewHolder.secondView = staff;

                CustomTextView action = binding.actionText;
                viewHolder.thirdView = action;

                return viewHolder;
            }
            case 13: {
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                // A local alias of parent, used as the inflation parent.
                ViewGroup parent1 = parent;

                View itemView = layoutInflater.inflate(LayoutIds.item_meeting_agenda, parent1, false);
                // Meeting agenda row: needs the description, time and title views, checked in that
                // order.
                int i = ViewIds.item_staff_agenda_tv_des;
                CustomTextView description = (CustomTextView) ViewFinder.findView(i, itemView);
                if (description != null) {
                    i = ViewIds.item_staff_agenda_tv_time;
                    CustomTextView time = (CustomTextView) ViewFinder.findView(i, itemView);
                    if (time != null) {
                        i = ViewIds.item_staff_agenda_tv_title;
                        CustomTextView title = (CustomTextView) ViewFinder.findView(i, itemView);
                        if (title != null) {
                            return new MeetingAgendaViewHolder(new ItemLibraryReviewBinding((ConstraintLayout) itemView, description, time, title, 2));

                        }
                    }
                }
                String resourceName = itemView.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                // Viewtype 14 and any value outside 0 to 13 get the report holder, built from the
                // SunscreenItemBinding.inflateSunscreen binding.
                return new ReportViewHolder(this,
                        SunscreenItemBinding.inflateSunscreen(LayoutInflater.from(parent.getContext()), parent));
            }
        }
    }

    /**
     * Both branches do the same thing: they replace the items and then call notifyDataSetChanged.
     * Every visible row is rebound whatever the view type is.
     */
    public final void updateItems(List<?> menus) {
        switch (this.viewType) {
            case 0: {
                setItems(menus);
                // A full data-set notification is needed because the new list may differ in size
                // and content from the old one.
                notifyDataSetChanged();
                return;
            }
            default: {
                setItems(menus);
                notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * Casts the activity to ItemClickListener, so an activity that does not implement it throws
     * ClassCastException here.
     */
    public NotificationAdapter(int viewType, BaseActivity activity, List<?> list) {
        this.viewType = viewType;
        setItems(list);
        this.itemListener = (ItemClickListener) activity;
    }

    /**
     * Sets only the row kind and the items, and leaves itemListener at its inherited value.
     */
    public NotificationAdapter(int viewType, List<?> list) {
        this.viewType = viewType;
        setItems(list);
    }

    /**
     * Fixes viewType to 14, which falls to the default branches, and lists the report's
     * appliedTimes. item must be non-null, and context must implement ItemClickListener or the
     * cast fails.
     */
    public NotificationAdapter(Context context, ReportModel item) {
        this.viewType = 14;
        setItems(item.appliedTimes);
        this.itemListener = (ItemClickListener) context;
    }

    /**
     * Dev summary rows (viewType 2). The activity is assigned without a cast, so BranoTorActivity
     * must be an ItemClickListener type at compile time.
     */
    public NotificationAdapter(BranoTorActivity activity, List<?> list) {
        this.viewType = 2;
        setItems(list);
        this.itemListener = activity;
    }

    /**
     * Website rows (viewType 5), with the AlriLia activity receiving item clicks.
     */
    public NotificationAdapter(List<?> list, AlriLiaActivity itemClick) {
        this.viewType = 5;
        setItems(list);
        this.itemListener = itemClick;
    }

    /**
     * Notification rows (viewType 10). Here the listener is set before the items, unlike the other
     * constructors, and onBindViewHolder does not depend on either order.
     */
    public NotificationAdapter(NotificationsFragment fragment, ArrayList<NotificationModel> notifications) {
        this.viewType = 10;
        this.itemListener = fragment;
        setItems(notifications);
    }

}
