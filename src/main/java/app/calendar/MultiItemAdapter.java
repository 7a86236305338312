/*
 * Renders five different item lists with one RecyclerView adapter: calendar events, checklist
 * answer rows, checklist types with due and sign-off state, related posts, and staff meetings. The
 * constructor that runs picks the list by fixing viewType. Each constructor also fills the untyped
 * fields context and auxiliary with objects that only that mode's create and bind code casts back,
 * so constructors and branches must stay paired. onCreateViewHolder inflates the mode's layout,
 * checks every required child view and wraps them in a binding and holder. onBindViewHolder then
 * writes one model from the inherited items list into that holder. Checklist answer rows also
 * share a coloring helper and a static check that tells the value handler when every switch and
 * combo item is answered.
 */
package app.calendar;

import android.content.Context;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.norrotia.MultiViewAdapter;
import app.checklist.ChecklistViewHolder;
import app.checklist.CheckListTypeFragment;
import app.checklist.CheckListValueHandler;
import app.checklist.CheckListViewHolder;
import formatting.FormatUtils;
import app.image.ImageLoader;
import inflation.InflaterProvider;
import app.relatedpost.RelatedPostViewHolder;
import app.resources2.ColorIds;
import app.resources2.Drawable2;
import app.resources2.IntegerIds;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import session.UserSession;
import app.evbeto.WelreVanViewHolder;
import text.StringUtils;
import app.ui.base.BaseAdapter;
import app.ui.binding.FourTextItemBinding;
import app.ui.binding.ItemChecklistBinding;
import app.ui.binding.MultiLayoutBinding2;
import app.ui.binding.MultiViewBinding2;
import app.ui.binding.RecyclerItemBinding;
import views.ViewFinder;
import au.com.dortelio.domain.model.CalendarModel;
import au.com.dortelio.domain.model.CheckListModel;
import au.com.dortelio.domain.model.MeetingModel;
import au.com.dortelio.domain.model.RelatedPostModel;
import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.velnovex.list.WelreVanActivity;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.SignatureView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.gms.internal.ads.tb1;
import com.nex3z.flowlayout.FlowLayout;
import com.williamww.silkysignature.views.SignaturePad;

import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Every holder is built from the adapter's own viewType, set once in a constructor, and not from
 * the per-position view type RecyclerView passes in, so one instance only ever shows one kind of
 * row.
 */
public final class MultiItemAdapter extends BaseAdapter {

    /**
     * Mode set by the constructor: 0 calendar events, 1 checklist answer rows, 2 checklist types,
     * 3 related posts, 4 meetings. Binding and creation send every value outside 0 to 3 to the
     * meeting code through their default branches.
     */
    public final int viewType;

    /**
     * Typed as Object because it holds different things per mode. Modes 0, 1, 3 and 4 store an
     * activity or Context here, which is cast back for colors, resources and inflation. Mode 2
     * stores the checklist date String, which is joined with each due time before parsing.
     */
    public final Object context;

    /**
     * Per-mode helper that each branch casts back: the LayoutInflater for room tags in mode 0, the
     * CheckListValueHandler in mode 1, a SimpleDateFormat for due date-times in mode 2 and for
     * meeting dates in mode 4. In mode 3 it starts null, and binding stores each selected
     * RelatedPostModel here as it is bound.
     */
    public Object auxiliary;

    /**
     * Related-post mode: no items and no listener are set here, and auxiliary stays null until a
     * selected post is bound.
     */
    public MultiItemAdapter(Context context) {
        super();

        this.viewType = 3;

        this.context = context;
    }

    /**
     * Checklist-type mode: the date string is kept in context and later put in front of each
     * item's due time, so it must match the yyyy-MM-dd part of the format kept in auxiliary, or
     * the overdue check falls back to hiding the warning.
     */
    public MultiItemAdapter(CheckListTypeFragment onClickItem, List<CheckListModel> values, String date) {
        super();

        this.viewType = 2;

        context = date;

        auxiliary = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm", Locale.US
        );

        setItems(
                values
        );
        // The fragment is stored in the inherited itemListener field; this class does not read it.
        itemListener = onClickItem;
    }

    /**
     * Checklist-answer mode: the activity supplies colors and image loading through context, and
     * the handler kept in auxiliary is the one checkAllAnswered notifies.
     */
    public MultiItemAdapter(BaseActivity activity, List<CheckListModel> items, CheckListValueHandler valueChangedListener) {
        super();

        this.viewType = 1;

        context = activity;

        setItems(
                items
        );
        auxiliary = valueChangedListener;
    }

    /**
     * Meeting mode: the activity is both the context and the item listener. Binding later casts
     * the context to BaseActivity for each media list adapter. auxiliary parses meetingDate
     * strings as yyyy-MM-dd.
     */
    public MultiItemAdapter(WelreVanActivity onClickListener, List<MeetingModel> values) {
        super();

        this.viewType = 4;

        context = onClickListener;

        setItems(
                values
        );

        itemListener = onClickListener;

        auxiliary = new SimpleDateFormat(
                "yyyy-MM-dd", Locale.US
        );
    }

    /**
     * Notifies the value listener once every switch item is checked and every combo item is ticked.
     */
    public static final void checkAllAnswered(MultiItemAdapter adapter) {
        // Works only on an adapter built with the CheckListValueHandler constructor: each item is
        // cast to CheckListModel, and the cast after the loop needs that handler in auxiliary.
        // Answer types other than switch and combo never block the result, and an empty list
        // reaches setAllChecked(true) straight away.
        for (Object item : adapter.items) {
            CheckListModel checkListModel = (CheckListModel) item;
            // A combo item counts as answered only when its value carries the checked/ prefix, so
            // checked/late passes and late fails. A switch item is judged by tb1.a on its value
            // and checked.
            if (StringUtils.isEqual(
                    checkListModel.answerType, "switch"
            ) && !tb1.a(
                    checkListModel.value, "checked"
            ) || StringUtils.isEqual(
                    checkListModel.answerType, "combo"
            ) && !StringUtils.hasPrefix(
                    checkListModel.value, "checked/", false
            )) {
                // The first unanswered item ends the scan without touching the handler, so this
                // method never passes false.
                return;
            }
        }
        ((CheckListValueHandler) adapter.auxiliary).setAllChecked(
                true
        );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // str only receives text in the signed-off branch of mode 2. time stays 0 unless a due
        // date parses.
        String str = "";
        long time = 0L;
        // Branches follow the constructor's mode, so each cast of holder and item matches what
        // onCreateViewHolder built for that same mode.
        switch (this.viewType) {
            case 0: {
                CalendarViewHolder calendarViewHolder = (CalendarViewHolder) viewHolder;
                Object obj0 = this.items.get(
                        position
                );
                CalendarModel model0 = (CalendarModel) obj0;
                calendarViewHolder.tvTitle.setText(
                        model0.title
                );
                Date eventDate = model0.startDate;
                String timeText;
                if (eventDate != null) {
                    Date copy = new Date(eventDate.getTime());
                    // A new formatter per bind renders the start time in 24-hour form, for example
                    // 14:05. A missing start date leaves both the time and the date text null.
                    timeText = new SimpleDateFormat("HH:mm", Locale.US).format(copy);
                } else {
                    timeText = null;
                }
                calendarViewHolder.tvTime.setText(
                        timeText
                );
                String dateText = eventDate != null ? ViewFinder.formatDate(eventDate, "MMM dd, yyyy") : null;
                calendarViewHolder.tvDate.setText(
                        dateText
                );
                // Events at a closed centre still show the details icon, but disabled.
                calendarViewHolder.imvDetails.setEnabled(
                        !model0.isCentreClosed
                );
                List<RoomModel> rooms = model0.rooms;
                FlowLayout roomsLayout = calendarViewHolder.flRooms;
                // The numbers 8 and 0 are View.GONE and View.VISIBLE; the same values set
                // visibility throughout this class.
                if (rooms.isEmpty()) {
                    roomsLayout.setVisibility(
                            8
                    );
                } else {
                    roomsLayout.setVisibility(
                            0
                    );
                    // Holders are reused, so without this clear a recycled row would keep the
                    // previous event's room tags and append the new ones after them.
                    roomsLayout.removeAllViews();
                    for (RoomModel room : rooms) {
                        // Inflated with the LayoutInflater stored by the calendar constructor and
                        // with no parent, so each tag gets FlowLayout's default layout params when
                        // added. The layout's root must be a CustomTextView for the cast below.
                        View roomView = ((LayoutInflater) this.auxiliary).inflate(
                                LayoutIds.item_room_tag, null, false
                        );
                        if (roomView == null) {
                            // Guards the cast below: a null root ends binding with an exception
                            // naming rootView.
                            throw new NullPointerException("rootView");
                        }
                        TextView roomTag = (CustomTextView) roomView;
                        roomTag.setText(
                                room.name
                        );
                        roomsLayout.addView(
                                roomTag
                        );
                    }
                }
                return;
            }
            case 1: {
                CheckListViewHolder checkListViewHolder = (CheckListViewHolder) viewHolder;
                Object obj1 = this.items.get(
                        position
                );
                CheckListModel model1 = (CheckListModel) obj1;
                CustomClickTextView nameView = checkListViewHolder.nameView;
                nameView.setText(
                        model1.item
                );
                View separator = checkListViewHolder.separator;
                // Shown for every row up front, because a heading row hides it and the holder may
                // come back for another answer type.
                separator.setVisibility(
                        0
                );
                String answerType = model1.answerType;
                View background = checkListViewHolder.layout;
                ImageView signImage = checkListViewHolder.signImage;
                CheckBox checkBox = checkListViewHolder.checkBox;
                SignatureView signatureView = checkListViewHolder.signaturePad;
                CustomEditText editText = checkListViewHolder.editText;
                SignaturePad signaturePad;
                editText.setEnabled(true);
                // Each answer type shows its own mix of checkbox, text field, signature pad and
                // stored signature image, and hides the rest. An unknown type changes none of them
                // and goes straight to the shared styling below.
                switch (answerType) {
                    case "switch":
                        editText.setVisibility(8);
                        checkBox.setVisibility(0);
                        // A switch row's checkbox state comes from tb1.a on the stored value and
                        // checked.
                        checkBox.setChecked(tb1.a(model1.value, "checked"));
                        signatureView.setVisibility(8);
                        signImage.setVisibility(8);
                        break;
                    case "text":
                        checkBox.setVisibility(8);
                        editText.setText(model1.value);
                        editText.setVisibility(0);
                        signatureView.setVisibility(8);
                        signImage.setVisibility(8);
                        break;
                    case "combo": {
                        editText.setVisibility(0);
                        checkBox.setVisibility(0);
                        signatureView.setVisibility(8);
                        signImage.setVisibility(8);
                        String comboText;
                        // A ticked combo stores its text after an 8-character checked/ prefix. So
                        // checked/late shows late with the box ticked, and late shows late with
                        // the box clear.
                        if (StringUtils.startsWith(model1.value, "checked/", false)) {
                            comboText = model1.value.substring(8);
                            checkBox.setChecked(true);
                        } else {
                            checkBox.setChecked(false);
                            comboText = model1.value;
                        }
                        editText.setText(comboText);
                        break;
                    }
                    case "heading": {
                        separator.setVisibility(8);
                        checkBox.setVisibility(8);
                        editText.setVisibility(8);
                        signatureView.setVisibility(8);
                        signImage.setVisibility(8);
                        // Headings use setFont(1), the screen_bg background and colorPrimary text,
                        // then return early. They therefore skip link detection and the
                        // checked-value colors applied to other rows.
                        nameView.setFont(1);
                        Context headingContext = (Context) this.context;
                        background.setBackgroundColor(ContextCompat.getColor(headingContext, ColorIds.screen_bg));
                        nameView.setTextColor(ContextCompat.getColor(headingContext, ColorIds.colorPrimary));
                        return;
                    }
                    case "signature":
                        editText.setVisibility(8);
                        checkBox.setVisibility(8);
                        // A non-empty value is treated as an uploaded signature path: the image
                        // view shows it and the drawing pad is hidden.
                        if (model1.value.length() > 0) {
                            signImage.setVisibility(0);
                            signatureView.setVisibility(8);
                            Context signContext = (Context) this.context;
                            // ImageLoader.buildUrl(0, ...) turns the stored path into the URL that
                            // is loaded into signImage. The same URL is also passed as the
                            // request's Glide signature through ObjectKey.
                            String signUrl = ImageLoader.buildUrl(0, model1.value);
                            RequestOptions options = new RequestOptions();
                            options.signature(new ObjectKey(signUrl));
                            ImageLoader.load(signContext, checkListViewHolder.signImage, signUrl, options, null);
                            break;
                        }
                        signImage.setVisibility(8);
                        signatureView.setVisibility(0);
                        // With no uploaded signature the pad is shown, and a bitmap held on the
                        // model is put back into it, so reusing the holder does not lose what the
                        // pad showed for this item.
                        if (model1.inputBitmap != null) {
                            signaturePad = signatureView.getSignaturePad();
                            signaturePad.setSignatureBitmap(model1.inputBitmap);
                        }
                        break;
                    case "signaturetext": {
                        editText.setVisibility(0);
                        checkBox.setVisibility(8);
                        String uploadSignUrl = model1.uploadSignUrl;
                        // An uploaded signature locks the text field; it is re-enabled before the
                        // switch for every other row.
                        if (uploadSignUrl != null && uploadSignUrl.length() != 0) {
                            signImage.setVisibility(0);
                            signatureView.setVisibility(8);
                            Context signContext = (Context) this.context;
                            String signUrl = ImageLoader.buildUrl(0, model1.uploadSignUrl);
                            RequestOptions options = new RequestOptions();
                            options.signature(new ObjectKey(signUrl));
                            ImageLoader.load(signContext, checkListViewHolder.signImage, signUrl, options, null);
                            // The text is still shown next to the uploaded image, but read-only.
                            editText.setText(model1.value);
                            editText.setEnabled(false);
                            break;
                        }
                        editText.setText(model1.value);
                        signImage.setVisibility(8);
                        signatureView.setVisibility(0);
                        if (model1.inputBitmap != null) {
                            signaturePad = signatureView.getSignaturePad();
                            signaturePad.setSignatureBitmap(model1.inputBitmap);
                        }
                        break;
                    }
                    default:
                        break;
                }
                // Every answer type except heading reaches this point. Resetting the font, the
                // white background and the normal text color here is what strips heading styling
                // from a holder reused from a heading row. After that, applyCheckedColors may
                // switch the name and field to colorPrimary.
                nameView.setFont(3);
                Context itemContext = (Context) this.context;
                background.setBackgroundColor(ContextCompat.getColor(itemContext, ColorIds.white));
                nameView.setTextColor(ContextCompat.getColor(itemContext, ColorIds.item_list_content));
                applyCheckedColors(model1.value, nameView, editText);
                // Mask 1 is Linkify.WEB_URLS, so web addresses in the item name become tappable.
                Linkify.addLinks(nameView, 1);
                return;
            }
            case 2: {
                ChecklistViewHolder checklistViewHolder = (ChecklistViewHolder) viewHolder;
                Object obj = this.items
                        .get(position);
                CheckListModel model = (CheckListModel) obj;
                CustomTextView customTextView = checklistViewHolder.tvType;
                customTextView.setText(
                        model.listType
                );
                int signedOff;
                // Only a SignedOff status shows the check icon and the sign-off caption. The
                // caption is built from the first signOff entry only.
                if (tb1.a(
                        model.status, "SignedOff"
                )) {
                    checklistViewHolder.imvCheck.setVisibility(
                            0
                    );
                    List<CheckListModel> list = model.signOff;
                    if (!list.isEmpty()) {
                        Locale locale = Locale.US;
                        Object[] objArr = new Object[2];
                        objArr[0] = list.get(
                                0
                        ).staffName;
                        Date date2 = list.get(
                                0
                        ).dateAdded;
                        objArr[1] = date2 != null ? ViewFinder.formatDate(date2, "hh:mma") : null;
                        // The caption joins that entry's staffName and its time in hh:mma, for
                        // example staffName (09:15AM). An empty signOff list leaves str empty, so
                        // tvTime is hidden below.
                        str = FormatUtils.format(objArr, 2, locale, "%s (%s)", "format(locale, format, *args)");
                    }
                    signedOff = 1;
                } else {
                    checklistViewHolder.imvCheck.setVisibility(
                            8
                    );
                    signedOff = 0;
                }
                // The warning is hidden first so a reused holder never keeps an old warning. Only
                // an unsigned list whose due time has passed turns it back on.
                checklistViewHolder.imvWarning.setVisibility(
                        8
                );
                String str2 = model.due;
                // An empty due string hides tvDue and skips the overdue check. A non-empty one is
                // shown as Due by followed by the text.
                if (str2.length() == 0) {
                    checklistViewHolder.tvDue.setVisibility(
                            8
                    );
                } else {
                    checklistViewHolder.tvDue.setVisibility(
                            0
                    );
                    CustomTextView customTextView2 = checklistViewHolder.tvDue;
                    String str3 = String.format("Due by %s", Arrays.copyOf(new Object[]{str2}, 1));
                    customTextView2.setText(
                            str3
                    );
                    // Signed-off lists never show the warning; imvWarning is hidden above before
                    // this check.
                    if (signedOff == 0) {
                        int i;
                        try {
                            SimpleDateFormat simpleDateFormat = (SimpleDateFormat) this.auxiliary;
                            // The due value is read as a time of day on the constructor's date.
                            // The date string, a space and the due text are parsed together with
                            // yyyy-MM-dd HH:mm, so a due of 17:30 means 17:30 on that date.
                            String dueDateTime = String.format("%s %s", Arrays.copyOf(new Object[]{(String) this.context, str2}, 2));
                            Date dueDate = simpleDateFormat.parse(
                                    dueDateTime
                            );
                            if (dueDate != null) {
                                time = dueDate.getTime();
                            }
                            // The warning is visible (0) once that moment is earlier than the
                            // current clock and gone (8) otherwise. Any parse or cast failure
                            // lands in the catch and hides it.
                            i = time < System.currentTimeMillis() ? 0 : 8;
                        } catch (Exception unused) {
                            i = 8;
                        }
                        checklistViewHolder.imvWarning.setVisibility(
                                i
                        );
                    }
                }
                // The sign-off caption view is shown only when the signed-off branch built text
                // for it.
                int visible = str.length() != 0 ? 0 : 8;
                checklistViewHolder.tvTime.setVisibility(
                        visible
                );
                checklistViewHolder.tvTime.setText(
                        str
                );
                return;
            }
            case 3: {
                RelatedPostViewHolder relatedPostViewHolder = (RelatedPostViewHolder) viewHolder;
                Object obj3 = this.items.get(
                        position
                );
                RelatedPostModel model3 = (RelatedPostModel) obj3;
                boolean isChecked = model3.isSelected;
                relatedPostViewHolder.cbCheck.setChecked(
                        isChecked
                );
                // The selected post is recorded while binding, so auxiliary holds the selected
                // post bound most recently, not the result of a scan over the whole list.
                if (model3.isSelected) {
                    auxiliary = model3;
                }
                String str5 = model3.title;
                // Uses the title, or the post body when the title is empty, with \n and \r removed
                // so the row reads as one line.
                String newPost = StringUtils.replace(
                        StringUtils.replace(str5.length() == 0 ? model3.post : str5, "\n", ""), "\r", ""
                );
                int max = ((Context) this.context).getResources()
                        .getInteger(
                                IntegerIds.related_post_max_char
                        );
                // Text longer than the related_post_max_char integer resource is cut and gets ...
                // appended. With a limit of 80, a 120-character post keeps 80 characters and shows
                // 83.
                if (newPost.length() > max) {
                    String contentRaw = newPost.substring(
                            0, max
                    );
                    newPost = contentRaw.concat("...");
                }
                long j = model3.dateAdded;
                // Only a positive dateAdded adds a date. SimpleDateFormat.format reads the Long as
                // epoch milliseconds and renders it as MMM dd, yyyy in the device's default
                // locale, in parentheses after the text.
                if (j > 0L) {
                    Long dateValue = j;
                    Format dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
                    String format = null;
                    try {
                        format = dateFormat.format(dateValue);
                    } catch (Exception ignored) {
                    }
                    newPost = newPost + " (" + format + ")";
                }
                relatedPostViewHolder.tvPost.setText(
                        newPost
                );
                return;
            }
            default: {
                WelreVanViewHolder welreVanViewHolder = (WelreVanViewHolder) viewHolder;
                Object obj4 = this.items.get(
                        position
                );
                MeetingModel model4 = (MeetingModel) obj4;
                welreVanViewHolder.titleView.setText(
                        model4.title
                );
                welreVanViewHolder.staffView.setText(
                        model4.staff
                );
                welreVanViewHolder.timeView.setText(
                        model4.meetingTime
                );
                String str7 = model4.notes;
                // Empty notes hide the description view instead of leaving a blank line.
                if (str7.length() == 0) {
                    welreVanViewHolder.descriptionView.setVisibility(
                            8
                    );
                } else {
                    welreVanViewHolder.descriptionView.setVisibility(
                            0
                    );
                    welreVanViewHolder.descriptionView.setText(
                            str7
                    );
                }
                String str8 = model4.meetingDate;
                if (str8 != null) {
                    Date date3;
                    try {
                        // A parsed meetingDate fills the year view with the four-digit year and
                        // the month view with the month abbreviation and two-digit day, then hides
                        // dateView.
                        date3 = ((SimpleDateFormat) this.auxiliary).parse(
                                str8
                        );
                    } catch (ParseException e) {
                        // A meetingDate that does not match yyyy-MM-dd is rethrown through
                        // sneakyThrow, so binding fails with the ParseException instead of
                        // skipping the date.
                        throw sneakyThrow(e);
                    }
                    if (date3 != null) {
                        welreVanViewHolder.yearView.setText(
                                android.text.format.DateFormat.format(
                                        "yyyy", date3
                                )
                        );
                        welreVanViewHolder.monthView.setText(
                                android.text.format.DateFormat.format(
                                        "MMM dd", date3
                                )
                        );
                        welreVanViewHolder.dateView.setVisibility(
                                8
                        );
                    }
                }
                // attending becomes 1 when tb1.a matches an attending entry's id with
                // UserSession.getCurrentUserId(). The scan stops at the first match.
                int attending = 0;
                List<UserModel> list3 = model4.attending;
                if (!list3.isEmpty()) {
                    for (UserModel userModel : list3) {
                        if (tb1.a(
                                userModel.id, UserSession.getCurrentUserId()
                        )) {
                            attending = 1;
                            break;
                        }
                    }
                }
                String str9 = model4.mediaUrl;
                // The attendance or apology icon is set for every meeting, with or without
                // media.
                if (str9.length() == 0) {
                    welreVanViewHolder.mediaList.setVisibility(
                            8
                    );
                } else {
                    welreVanViewHolder.mediaList.setVisibility(
                            0
                    );
                    // Each bind builds a new MultiViewAdapter from the media string and the
                    // context cast to BaseActivity.
                    welreVanViewHolder.mediaList.setAdapter(
                            new MultiViewAdapter(
                                    (BaseActivity) this.context, str9
                            )
                    );
                }
                int icon;
                // Attendance takes precedence: a user in both lists gets ic_across_service_green.
                // Otherwise a match in apologies gives ic_across_service_x. With neither match,
                // checkView is hidden and binding returns early.
                if (attending == 0) {
                    List<UserModel> list6 = model4.apologies;
                    if (list6.isEmpty()) {
                        welreVanViewHolder.checkView.setVisibility(
                                8
                        );
                        return;
                    }
                    boolean apologised = false;
                    for (UserModel userModel2 : list6) {
                        if (tb1.a(
                                userModel2.id, UserSession.getCurrentUserId()
                        )) {
                            apologised = true;
                            break;
                        }
                    }
                    if (!apologised) {
                        welreVanViewHolder.checkView.setVisibility(
                                8
                        );
                        return;
                    }
                    icon = Drawable2.ic_across_service_x;
                } else {
                    icon = Drawable2.ic_across_service_green;
                }
                welreVanViewHolder.checkView.setImageResource(
                        icon
                );
                welreVanViewHolder.checkView.setVisibility(
                        0
                );
                return;
            }
        }
    }

    /**
     * Any value that starts with checked, which covers a ticked switch and a checked/ combo,
     * colors both the name and the edit field colorPrimary. Null or any other value sets both to
     * item_list_content, which undoes an earlier checked color on a reused holder.
     */
    public final void applyCheckedColors(String str, CustomClickTextView customClickTextView, CustomEditText customEditText) {
        Context context;
        int i;
        if (str != null && StringUtils.startsWith(
                str, "checked", false
        )) {
            context = (Context) this.context;
            customClickTextView.setTextColor(
                    ContextCompat.getColor(context, ColorIds.colorPrimary)
            );
            i = ColorIds.colorPrimary;
        } else {
            context = (Context) this.context;
            customClickTextView.setTextColor(
                    ContextCompat.getColor(context, ColorIds.item_list_content)
            );
            i = ColorIds.item_list_content;
        }
        customEditText.setTextColor(
                ContextCompat.getColor(context, i)
        );
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
        // itemViewType is ignored; the layout comes from this.viewType alone.
        switch (this.viewType) {
            case 0: {
                // Mode 0 inflates through the context cast to BaseActivity. The parent supplies
                // layout params, but the view is not attached (false), because RecyclerView
                // attaches holders itself.
                View parent2 = LayoutInflater.from(
                        (BaseActivity) this.context
                ).inflate(
                        LayoutIds.item_calendar_event, parent, false
                );
                // i always holds the ID being looked up, so a failed lookup lets the exception
                // below name exactly that view through getResourceName. The other branches use i5,
                // i9 and i11 the same way.
                int i = ViewIds.item_event_imv_details;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(
                        i, parent2
                );
                if (imageView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) parent2;
                    i = ViewIds.item_event_time;
                    CustomClickTextView customTextView = (CustomClickTextView) ViewFinder.findChildViewById(
                            i, parent2
                    );
                    if (customTextView != null) {
                        i = ViewIds.item_event_tv_date;
                        CustomClickTextView separator = (CustomClickTextView) ViewFinder.findChildViewById(
                                i, parent2
                        );
                        if (separator != null) {
                            i = ViewIds.item_event_tv_title;
                            CustomClickTextView customTextView2 = (CustomClickTextView) ViewFinder.findChildViewById(
                                    i, parent2
                            );
                            if (customTextView2 != null) {
                                i = ViewIds.item_event_v_bottom;
                                View view = ViewFinder.findChildViewById(
                                        i, parent2
                                );
                                if (view != null) {
                                    i = ViewIds.item_event_v_rooms;
                                    FlowLayout flowLayout = (FlowLayout) ViewFinder.findChildViewById(
                                            i, parent2
                                    );
                                    if (flowLayout != null) {
                                        i = ViewIds.item_event_view;
                                        View view2 = ViewFinder.findChildViewById(
                                                i, parent2
                                        );
                                        if (view2 != null) {
                                            // The root ConstraintLayout fills two slots, and the
                                            // final 1 is handed to MultiViewBinding2 unchanged.
                                            MultiViewBinding2 multiViewBinding2 = new MultiViewBinding2(
                                                    constraintLayout,
                                                    imageView,
                                                    constraintLayout,
                                                    customTextView,
                                                    separator,
                                                    customTextView2,
                                                    view,
                                                    flowLayout,
                                                    view2,
                                                    1
                                            );
                                            return new CalendarViewHolder(
                                                    this, multiViewBinding2
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a required child is missing from item_calendar_event; the
                // message carries that child's resource name.
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(
                                parent2.getResources()
                                        .getResourceName(
                                                i
                                        )
                        )
                );
            }
            case 1: {
                // Mode 1 gets its inflater from InflaterProvider with the parent. The root of
                // item_checklist must be a ConstraintLayout for the cast below.
                View view3 = InflaterProvider.fromParent(
                        "parent", parent
                ).inflate(
                        LayoutIds.item_checklist, parent, false
                );
                ConstraintLayout constraintLayout = (ConstraintLayout) view3;
                int i5 = ViewIds.item_checklist_edt;
                CustomEditText editText = (CustomEditText) ViewFinder.findChildViewById(
                        i5, view3
                );
                if (editText != null) {
                    i5 = ViewIds.item_checklist_imv_sign;
                    ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(
                            i5, view3
                    );
                    if (imageView4 != null) {
                        i5 = ViewIds.item_checklist_sv;
                        SignatureView image2 = (SignatureView) ViewFinder.findChildViewById(
                                i5, view3
                        );
                        if (image2 != null) {
                            i5 = ViewIds.item_checklist_sw;
                            CheckBox checkBox = (CheckBox) ViewFinder.findChildViewById(
                                    i5, view3
                            );
                            if (checkBox != null) {
                                i5 = ViewIds.item_checklist_tv_name;
                                CustomClickTextView customTextView3 = (CustomClickTextView) ViewFinder.findChildViewById(
                                        i5, view3
                                );
                                if (customTextView3 != null) {
                                    i5 = ViewIds.item_checklist_v_sep;
                                    View view4 = ViewFinder.findChildViewById(
                                            i5, view3
                                    );
                                    if (view4 != null) {
                                        RecyclerItemBinding recyclerItemBinding = new RecyclerItemBinding(
                                                constraintLayout,
                                                constraintLayout,
                                                editText,
                                                imageView4,
                                                image2,
                                                checkBox,
                                                customTextView3,
                                                view4
                                        );
                                        return new CheckListViewHolder(
                                                this, recyclerItemBinding
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(
                                view3.getResources()
                                        .getResourceName(
                                                i5
                                        )
                        )
                );
            }
            case 2: {
                // Mode 2 leaves the child lookup to ItemChecklistBinding.inflate. The parent is
                // cast to RecyclerView, so this adapter must sit directly in a RecyclerView.
                ItemChecklistBinding binding2 = ItemChecklistBinding.inflate(
                        LayoutInflater.from(
                                parent.getContext()
                        ), (RecyclerView) parent
                );
                return new ChecklistViewHolder(
                        this, binding2
                );
            }
            case 3: {
                // Mode 3 needs only the checkbox and the post text. The root must be a
                // RelativeLayout, and 13 is handed to MultiLayoutBinding2 unchanged.
                View inflate = LayoutInflater.from(
                        parent.getContext()
                ).inflate(
                        LayoutIds.item_related_post, parent, false
                );
                int i9 = ViewIds.item_related_post_cb_check;
                CheckBox checkBox2 = (CheckBox) ViewFinder.findChildViewById(
                        i9, inflate
                );
                if (checkBox2 != null) {
                    i9 = ViewIds.item_related_post_tv_post;
                    CustomClickTextView textView8 = (CustomClickTextView) ViewFinder.findChildViewById(
                            i9, inflate
                    );
                    if (textView8 != null) {
                        return new RelatedPostViewHolder(
                                this, new MultiLayoutBinding2(
                                (RelativeLayout) inflate, checkBox2, textView8, 13
                        )
                        );
                    }
                }
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(
                                inflate.getResources()
                                        .getResourceName(
                                                i9
                                        )
                        )
                );
            }
            default: {
                // Meetings, which includes any mode value outside 0 to 3, require six children
                // plus a date block. FourTextItemBinding.bind resolves the date block's own
                // children.
                View inflate2 = LayoutInflater.from(parent.getContext())
                        .inflate(
                                LayoutIds.item_staff_meeting, parent, false
                        );
                int i11 = ViewIds.item_staff_meeting_rv_media;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(
                        i11, inflate2
                );
                if (recyclerView != null) {
                    i11 = ViewIds.item_staff_meeting_tv_des;
                    CustomTextView textView9 = (CustomTextView) ViewFinder.findChildViewById(
                            i11, inflate2
                    );
                    if (textView9 != null) {
                        i11 = ViewIds.item_staff_meeting_tv_staff;
                        CustomTextView textView10 = (CustomTextView) ViewFinder.findChildViewById(
                                i11, inflate2
                        );
                        if (textView10 != null) {
                            i11 = ViewIds.item_staff_meeting_tv_title;
                            CustomTextView textView11 = (CustomTextView) ViewFinder.findChildViewById(
                                    i11, inflate2
                            );
                            if (textView11 != null) {
                                i11 = ViewIds.item_staff_meeting_view;
                                View view5 = ViewFinder.findChildViewById(
                                        i11, inflate2
                                );
                                if (view5 != null) {
                                    i11 = ViewIds.items_staff_meeting_imv_check;
                                    ImageView imageView5 = (ImageView) ViewFinder.findChildViewById(
                                            i11, inflate2
                                    );
                                    if (imageView5 != null) {
                                        i11 = ViewIds.items_staff_meeting_v_date;
                                        View dateView = ViewFinder.findChildViewById(
                                                i11, inflate2
                                        );
                                        if (dateView != null) {
                                            FourTextItemBinding t = FourTextItemBinding.bind(
                                                    dateView
                                            );
                                            RecyclerItemBinding recyclerItemBinding2 = new RecyclerItemBinding(
                                                    (ConstraintLayout) inflate2,
                                                    recyclerView,
                                                    textView9,
                                                    textView10,
                                                    textView11,
                                                    view5,
                                                    imageView5,
                                                    t
                                            );
                                            return new WelreVanViewHolder(
                                                    this, recyclerItemBinding2
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a required child of item_staff_meeting is missing; the message
                // names its resource.
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(
                                inflate2.getResources()
                                        .getResourceName(
                                                i11
                                        )
                        )
                );
            }
        }
    }

    /**
     * Calendar mode: the LayoutInflater is created once here from the activity and reused for
     * every room tag in every bind.
     */
    public MultiItemAdapter(BaseActivity activity, CalendarFragment itemClick, List<CalendarModel> calenderListData) {
        super();

        this.viewType = 0;

        context = activity;

        setItems(
                calenderListData
        );
        itemListener = itemClick;

        LayoutInflater fromBaseActivity = LayoutInflater.from(
                activity
        );
        auxiliary = fromBaseActivity;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the checked exception is thrown as it is,
        // without any throws clause. The RuntimeException return type only lets callers write
        // throw sneakyThrow(e); the method never returns.
        throw (T) thrown;
    }
}
