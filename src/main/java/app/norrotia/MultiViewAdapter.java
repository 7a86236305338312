/*
 * Supplies a RecyclerView with one of four unrelated kinds of rows, chosen by which constructor
 * built the adapter. Each constructor fixes variant, hands its list to setItems and sets key, and
 * getItemId, getItemViewType, onCreateViewHolder and onBindViewHolder all switch on variant from
 * then on. onCreateViewHolder inflates the variant's row layout and wraps its looked-up child
 * views in a binding and holder. onBindViewHolder casts that holder and the item at the position
 * back to the matching types and fills the views. key is what rows are matched against: the id
 * checked in bookedChildIds for booking days, the current user id for library rows, and the raw
 * comma-separated media string for note media.
 */
package app.norrotia;

import android.view.ViewGroup;
import app.ui.base.BaseAdapter;
import app.ui.binding.ChoiceBinding;
import app.ui.binding.ItemLibraryReviewBinding;
import app.ui.binding.MultiLayoutBinding2;
import app.ui.binding.MultiViewBinding2;
import views.ViewFinder;
import collections.ListUtils;
import app.datepicker.CalendarUtils;
import app.programdetail.EvaluationViewHolder;
import app.library.details.LibraryDetailsViewHolder;
import app.library.details.ReviewViewHolder;
import listeners.ItemClickListener;
import app.viewholder.NoteMediaViewHolder;
import au.com.dortelio.R;
import session.UserSession;
import strings.StringConcat;
import text.StringUtils;
import util.AppSession;
import app.ui.util.ViewUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.domain.model.NorroTiaModel;
import au.com.dortelio.domain.model.DayAvailabilityModel;
import au.com.dortelio.domain.model.LibraryModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.library.details.LibraryDetailsActivity;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.RectangleImageView;
import au.com.dortelio.ui.view.ScalingImageView;
import au.com.dortelio.ui.view.SquareImageView;

import com.google.android.gms.internal.ads.tb1;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

public final class MultiViewAdapter extends BaseAdapter {
    // Selects the item kind: 0 casual booking days, 1 library details, 2 note media, 3 evaluation images.
    public final int variant;
    /**
     * Used to inflate booking-day and evaluation rows, to look up status strings and to load
     * images; the other variants inflate from the parent's context instead.
     */
    public final Context context;
    /**
     * Compared during binding: contains-checked against bookedChildIds in variant 0, and compared
     * with userId in borrowers and likes in variant 1.
     */
    public final String key;

    /**
     * Evaluation-image variant; the items must be strings, because binding casts each one to
     * String to use it as an image path.
     */
    public MultiViewAdapter(BaseActivity ctx, List list, String str) {
        this.variant = 3;
        tb1.g("ctx", ctx);
        this.context = ctx;
        this.key = str;
        setItems(list);
    }

    /**
     * Note-media variant: the comma-separated string is both the key and the source of the items.
     */
    public MultiViewAdapter(Context context, String str) {
        this.variant = 2;
        tb1.g("ctx", context);
        tb1.g("mediaUrl", str);
        this.context = context;
        this.key = str;
        // Splitting on commas and keeping only non-empty pieces means, for example, that pieces
        // "a.jpg", "" and "b.mp4" become the two items "a.jpg" and "b.mp4", so a doubled or
        // trailing comma adds no blank row.
        List parts = StringUtils.split(str, new String[]{","});
        ArrayList arrayList = new ArrayList();
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((String) next).length() > 0) {
                arrayList.add(next);
            }
        }
        setItems(new ArrayList(arrayList));
    }

    /**
     * Booking-day variant; the context is also cast to ItemClickListener, so a context that does
     * not implement it makes this constructor throw ClassCastException.
     */
    public MultiViewAdapter(Context context, String str, List list) {
        this.variant = 0;
        tb1.g("context", context);
        tb1.g("days", list);
        this.context = context;
        this.itemListener = (ItemClickListener) context;
        setItems(list);
        this.key = str;
    }

    /**
     * Library-details variant: the activity serves as both context and click listener, and key is
     * the signed-in user's id, read once here, so the borrow and like states are worked out for
     * that user.
     */
    public MultiViewAdapter(LibraryDetailsActivity libraryDetailsActivity, List list) {
        this.variant = 1;
        tb1.g("ctx", libraryDetailsActivity);
        this.context = libraryDetailsActivity;
        setItems(list);
        this.itemListener = libraryDetailsActivity;
        UserSession userSession = AppSession.userSession;
        this.key = UserSession.getUserId();
    }

    @Override
    public final long getItemId(int i) {
        switch (this.variant) {
            case 1:
                Object obj = this.items.get(i);
                tb1.f("get(...)", obj);
                LibraryModel libraryModel = (LibraryModel) obj;
                Date date = libraryModel.dateAdded;
                return date != null ? date.getTime() : 0L;
            default:
                return -1L;
        }
    }

    @Override
    public final int getItemViewType(int i) {
        switch (this.variant) {
            case 1:
                return i != 0 ? 0 : 1;
            default:
                return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewUtils viewUtils = ViewUtils.INSTANCE;
        switch (this.variant) {
            case 0:
                DayViewHolder dayViewHolder = (DayViewHolder) holder;
                Object obj = this.items.get(i);
                tb1.f("get(...)", obj);
                DayAvailabilityModel dayAvailabilityModel = (DayAvailabilityModel) obj;
                // The selected flag drives the selected state of both the row and the excursion
                // text, so selector drawables can change with it.
                boolean isSelected = dayAvailabilityModel.isSelected;
                View layoutRoot = dayViewHolder.layout;
                layoutRoot.setSelected(isSelected);
                CustomClickTextView tvExcursion = dayViewHolder.tvExcursion;
                tvExcursion.setSelected(dayAvailabilityModel.isSelected);
                // A day counts as booked when key appears in its bookedChildIds; a booked day
                // shows the booked label in place of the status text.
                boolean isBooked = ListUtils.contains(dayAvailabilityModel.bookedChildIds, this.key);
                View tvBooked = dayViewHolder.tvBooked;
                CustomClickTextView tvStatus = dayViewHolder.tvStatus;
                if (isBooked) {
                    tvBooked.setVisibility(0);
                    tvStatus.setVisibility(8);
                } else {
                    tvBooked.setVisibility(8);
                    tvStatus.setVisibility(0);
                }
                int vacancies = dayAvailabilityModel.vacancyCount;
                ImageView imageView = dayViewHolder.imvNotification;
                CustomClickTextView tvDayOfMonth = dayViewHolder.tvDayOfMonth;
                CustomClickTextView tvDayOfWeek = dayViewHolder.tvDayOfWeek;
                CustomTextView tvFee = dayViewHolder.tvFee;
                Context context = this.context;
                // Any non-zero vacancyCount, including a negative one, takes the open-day branch,
                // where the whole row is enabled and the notification icon is hidden but keeps its
                // space.
                if (vacancies != 0) {
                    tvDayOfWeek.setEnabled(true);
                    tvDayOfMonth.setEnabled(true);
                    layoutRoot.setEnabled(true);
                    tvStatus.setEnabled(true);
                    tvExcursion.setEnabled(true);
                    imageView.setVisibility(4);
                    // The fee shows only for days that are not booked and have a positive fee;
                    // otherwise it is made invisible but still takes room.
                    if (isBooked || !(dayAvailabilityModel.fee > 0.0f)) {
                        tvFee.setVisibility(4);
                    } else {
                        // The fee is printed through float-to-string, so 12.5f shows "$12.5" and
                        // 12f shows "$12.0".
                        StringBuilder sb = new StringBuilder();
                        tvFee.setVisibility(0);
                        sb.append("$");
                        sb.append(dayAvailabilityModel.fee);
                        tvFee.setText(sb.toString());
                    }
                } else {
                    // On a full day the row stays enabled only if it is booked, so a booked child
                    // can still reach it; status and excursion are always disabled here and the
                    // fee is removed from the layout.
                    tvDayOfWeek.setEnabled(isBooked);
                    tvDayOfMonth.setEnabled(isBooked);
                    layoutRoot.setEnabled(isBooked);
                    tvStatus.setEnabled(false);
                    tvExcursion.setEnabled(false);
                    tvFee.setVisibility(8);
                    // The notification icon appears only on full days that are neither past nor
                    // booked by the user.
                    if (!dayAvailabilityModel.isPassDay && !isBooked) {
                        imageView.setVisibility(0);
                    } else {
                        imageView.setVisibility(4);
                    }
                }
                tvDayOfWeek.setText(dayAvailabilityModel.dayName);
                TimeZone timeZone = CalendarUtils.timeZone;
                NorroTiaModel norroTiaModel = dayAvailabilityModel.norroTia;
                // The attendance date is parsed as yyyy-MM-dd and reformatted as dd, so only its
                // two-digit day is shown; a missing norroTia passes null to the converter.
                tvDayOfMonth.setText(CalendarUtils.convertFormat(norroTiaModel != null ? norroTiaModel.attendanceDate : null, "yyyy-MM-dd", "dd"));
                // A day with 3 vacancies reads as the vacancies string followed by ": #3"; zero
                // shows the unavailable string.
                tvStatus.setText(dayAvailabilityModel.vacancyCount == 0 ? context.getString(R.string.unavailable) : context.getString(R.string.vacancies) + ": #" + dayAvailabilityModel.vacancyCount);
                String str = "";
                NorroTiaModel norroTiaModel2 = dayAvailabilityModel.norroTia;
                String excursion = norroTiaModel2 != null ? norroTiaModel2.excursion : null;
                // The text is excursion followed by ", form name" when both exist, e.g. "Zoo" and
                // "Consent" give "Zoo, Consent"; otherwise whichever one is non-empty, or empty.
                if (excursion != null && excursion.length() != 0) {
                    NorroTiaModel norroTiaModel3 = dayAvailabilityModel.norroTia;
                    String str2 = norroTiaModel3 != null ? norroTiaModel3.excursion : null;
                    String notes = norroTiaModel3 != null ? norroTiaModel3.formName : null;
                    if (notes != null && notes.length() != 0) {
                        NorroTiaModel norroTiaModel4 = dayAvailabilityModel.norroTia;
                        str = StringConcat.join(", ", norroTiaModel4 != null ? norroTiaModel4.formName : null);
                    }
                    str = StringConcat.concat(str2, str);
                } else {
                    NorroTiaModel norroTiaModel5 = dayAvailabilityModel.norroTia;
                    String notes2 = norroTiaModel5 != null ? norroTiaModel5.formName : null;
                    if (notes2 != null && notes2.length() != 0) {
                        NorroTiaModel norroTiaModel6 = dayAvailabilityModel.norroTia;
                        str = norroTiaModel6 != null ? norroTiaModel6.formName : null;
                    }
                }
                tvExcursion.setText(str);
                NorroTiaModel norroTiaModel7 = dayAvailabilityModel.norroTia;
                String excursion2 = norroTiaModel7 != null ? norroTiaModel7.excursion : null;
                int excursionVisibility = 8;
                // Visible when either excursion or form name is non-empty, matching the text built
                // above.
                if (excursion2 == null || excursion2.length() == 0) {
                    NorroTiaModel norroTiaModel8 = dayAvailabilityModel.norroTia;
                    String notes3 = norroTiaModel8 != null ? norroTiaModel8.formName : null;
                    if (notes3 != null && notes3.length() != 0) {
                        excursionVisibility = 0;
                    }
                } else {
                    excursionVisibility = 0;
                }
                tvExcursion.setVisibility(excursionVisibility);
                return;
            case 1:
                Object obj2 = this.items.get(i);
                tb1.f("get(...)", obj2);
                LibraryModel libraryModel = (LibraryModel) obj2;
                // Detail and review rows share this branch, so the holder's class, set by the view
                // type of position 0, decides which views get bound.
                if (holder instanceof LibraryDetailsViewHolder) {
                    Context context2 = this.context;
                    LibraryDetailsViewHolder libraryDetailsViewHolder = (LibraryDetailsViewHolder) holder;
                    viewUtils.loadImageWithSize(context2, libraryDetailsViewHolder.thumbnail, libraryModel.thumbnail, R.drawable.ic_library_book, 0);
                    libraryDetailsViewHolder.title.setText(libraryModel.title);
                    libraryDetailsViewHolder.author.setText(libraryModel.author);
                    libraryDetailsViewHolder.description.setText(libraryModel.description);
                    // The user counts as a borrower when any entry in borrowers has a userId equal
                    // to key; a null or empty list means not a borrower.
                    List list = libraryModel.borrowers;
                    boolean isBorrower;
                    if (list == null || list.isEmpty()) {
                        isBorrower = false;
                    } else {
                        LibraryModel libraryModel2 = null;
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            if (tb1.a(((LibraryModel) next).userId, this.key)) {
                                libraryModel2 = (LibraryModel) next;
                                break;
                            }
                        }
                        isBorrower = libraryModel2 != null;
                    }
                    // The button offers return only when the book's status is "borrowed" and this
                    // user is one of its borrowers; the result is also written to isBorrowed on
                    // the item itself, so the model holds the state the button shows.
                    if (!tb1.a(libraryModel.status, "borrowed") || !isBorrower) {
                        libraryModel.isBorrowed = false;
                        libraryDetailsViewHolder.borrowButton.setBackgroundResource(R.drawable.bg_menu_people);
                        libraryDetailsViewHolder.borrowButton.setText(R.string.borrow_this_book);
                    } else {
                        libraryModel.isBorrowed = true;
                        libraryDetailsViewHolder.borrowButton.setBackgroundResource(R.drawable.bg_red_radius_5);
                        libraryDetailsViewHolder.borrowButton.setText(R.string.return_this_book);
                    }
                    // With a single item there is only the book header and no review rows, so the
                    // reviews label is removed from the layout.
                    libraryDetailsViewHolder.reviewsLabel.setVisibility(this.items.size() == 1 ? 8 : 0);
                    libraryDetailsViewHolder.likeLabel.setText(String.valueOf(libraryModel.totalLikes));
                    List list2 = libraryModel.likes;
                    // The like icon has three states: plain when nobody has liked the book, filled
                    // when this user's id is in likes, and bordered when others liked it but this
                    // user did not.
                    if (list2 == null || list2.isEmpty()) {
                        libraryDetailsViewHolder.likeButton.setImageResource(R.drawable.ic_action_like);
                        return;
                    }
                    CustomImageButton customImageButton = libraryDetailsViewHolder.likeButton;
                    List list3 = libraryModel.likes;
                    LibraryModel libraryModel3 = null;
                    if (list3 != null) {
                        Iterator it2 = list3.iterator();
                        while (it2.hasNext()) {
                            Object next2 = it2.next();
                            if (tb1.a(((LibraryModel) next2).userId, this.key)) {
                                libraryModel3 = (LibraryModel) next2;
                                break;
                            }
                        }
                    }
                    customImageButton.setImageResource(libraryModel3 != null ? R.drawable.ic_action_liked : R.drawable.ic_action_like_border);
                    return;
                }
                ReviewViewHolder reviewViewHolder = (ReviewViewHolder) holder;
                // Review rows show reviewer, text and dateAdded formatted as "MMM dd, yyyy", with
                // the date left empty when dateAdded is null.
                reviewViewHolder.reviewName.setText(libraryModel.user);
                reviewViewHolder.reviewText.setText(libraryModel.review);
                Date date = libraryModel.dateAdded;
                reviewViewHolder.reviewDate.setText(date != null ? ViewFinder.formatDate(date, "MMM dd, yyyy") : null);
                return;
            case 2:
                NoteMediaViewHolder noteMediaViewHolder = (NoteMediaViewHolder) holder;
                Object obj3 = this.items.get(i);
                tb1.f("get(...)", obj3);
                String str3 = (String) obj3;
                // Only media that getMediaType classes as "video" show the play button overlay;
                // everything else loads the URL itself as the thumbnail.
                boolean isVideo = tb1.a(ViewUtils.getMediaType(str3), "video");
                ImageView imageView2 = noteMediaViewHolder.playButton;
                if (isVideo) {
                    imageView2.setVisibility(0);
                    // Video URLs on either of the two listed hosts get a still-image URL by
                    // swapping the extension for .jpg, for example "clip.mp4" becomes "clip.jpg";
                    // .3gpp is replaced before .3gp, since doing .3gp first would turn "clip.3gpp"
                    // into "clip.jpgp".
                    if (StringUtils.contains(str3, "res.cloudinary.com", false) || StringUtils.contains(str3, "cdn.example", false)) {
                        str3 = StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(str3, ".mp4", ".jpg"), ".3gpp", ".jpg"), ".3gp", ".jpg"), ".mov", ".jpg");
                    } else {
                        // Videos from any other host get an empty path, so no frame from the video
                        // file itself is passed to the loader.
                        str3 = "";
                    }
                } else {
                    imageView2.setVisibility(8);
                }
                viewUtils.loadImageWithSize(this.context, noteMediaViewHolder.thumbView, str3, 0, 1);
                return;
            default:
                EvaluationViewHolder evaluationViewHolder = (EvaluationViewHolder) holder;
                // A null list or null entry leaves the view unbound.
                List list4 = this.items;
                if (list4 != null) {
                    // The item is cast to String and used directly as the image path, with a
                    // square placeholder while it loads.
                    String str4 = (String) list4.get(i);
                    if (str4 != null) {
                        viewUtils.loadImageWithSize(this.context, evaluationViewHolder.evaluationImage, str4, R.drawable.imv_placeholder_square, 0);
                        // The listener captures the position as it was at bind time, together with
                        // this adapter.
                        evaluationViewHolder.evaluationImage.setOnClickListener(new androidx.media3.ui.p_2(this, i, 3));
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        switch (this.variant) {
            case 0:
                tb1.g("parent", recyclerView);
                View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_casual_booking_day, recyclerView, false);
                // The id variable always holds the child currently being looked up, so after the
                // first failed lookup the exception below can name exactly that view.
                int dayViewId = R.id.item_casual_booking_day_imv_notification;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.item_casual_booking_day_imv_notification, inflate);
                if (imageView != null) {
                    LinearLayout linearLayout = (LinearLayout) inflate;
                    dayViewId = R.id.item_casual_booking_day_tv_booked;
                    CustomTextView customTextView = (CustomTextView) ViewFinder.findChildViewById(R.id.item_casual_booking_day_tv_booked, inflate);
                    if (customTextView != null) {
                        dayViewId = R.id.item_casual_booking_day_tv_day_of_month;
                        CustomClickTextView customClickTextView = (CustomClickTextView) ViewFinder.findChildViewById(R.id.item_casual_booking_day_tv_day_of_month, inflate);
                        if (customClickTextView != null) {
                            dayViewId = R.id.item_casual_booking_day_tv_day_of_week;
                            CustomClickTextView customClickTextView2 = (CustomClickTextView) ViewFinder.findChildViewById(R.id.item_casual_booking_day_tv_day_of_week, inflate);
                            if (customClickTextView2 != null) {
                                dayViewId = R.id.item_casual_booking_day_tv_excursion;
                                CustomClickTextView customClickTextView3 = (CustomClickTextView) ViewFinder.findChildViewById(R.id.item_casual_booking_day_tv_excursion, inflate);
                                if (customClickTextView3 != null) {
                                    dayViewId = R.id.item_casual_booking_day_tv_fee;
                                    CustomTextView customTextView2 = (CustomTextView) ViewFinder.findChildViewById(R.id.item_casual_booking_day_tv_fee, inflate);
                                    if (customTextView2 != null) {
                                        dayViewId = R.id.item_casual_booking_day_tv_status;
                                        CustomClickTextView customClickTextView4 = (CustomClickTextView) ViewFinder.findChildViewById(R.id.item_casual_booking_day_tv_status, inflate);
                                        if (customClickTextView4 != null) {
                                            // The row's root LinearLayout is passed twice, once as
                                            // the binding root and once as the layout whose
                                            // enabled and selected state binding sets.
                                            return new DayViewHolder(this, new MultiViewBinding2(linearLayout, imageView, linearLayout, customTextView, customClickTextView, customClickTextView2, customClickTextView3, customTextView2, customClickTextView4, 2));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returns null; the message gives the resource name of
                // the first missing child view.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(dayViewId)));
            case 1:
                tb1.g("parent", recyclerView);
                // View type 1 comes from getItemViewType for position 0 in the library variant.
                if (i == 1) {
                    View inflate2 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_library_detail, recyclerView, false);
                    int detailViewId = R.id.item_library_detail_btn_borrow;
                    CustomTextView customTextView6 = (CustomTextView) ViewFinder.findChildViewById(R.id.item_library_detail_btn_borrow, inflate2);
                    if (customTextView6 != null) {
                        detailViewId = R.id.item_library_detail_btn_like;
                        CustomImageButton customImageButton = (CustomImageButton) ViewFinder.findChildViewById(R.id.item_library_detail_btn_like, inflate2);
                        if (customImageButton != null) {
                            detailViewId = R.id.item_library_detail_lb_reviews;
                            CustomTextView customTextView7 = (CustomTextView) ViewFinder.findChildViewById(R.id.item_library_detail_lb_reviews, inflate2);
                            if (customTextView7 != null) {
                                detailViewId = R.id.item_library_detail_tv_like;
                                CustomTextView customTextView8 = (CustomTextView) ViewFinder.findChildViewById(R.id.item_library_detail_tv_like, inflate2);
                                if (customTextView8 != null) {
                                    detailViewId = R.id.item_library_details_imv_thumb;
                                    ScalingImageView scalingImageView = (ScalingImageView) ViewFinder.findChildViewById(R.id.item_library_details_imv_thumb, inflate2);
                                    if (scalingImageView != null) {
                                        detailViewId = R.id.item_library_details_tv_author;
                                        CustomTextView customTextView9 = (CustomTextView) ViewFinder.findChildViewById(R.id.item_library_details_tv_author, inflate2);
                                        if (customTextView9 != null) {
                                            detailViewId = R.id.item_library_details_tv_des;
                                            CustomTextView customTextView10 = (CustomTextView) ViewFinder.findChildViewById(R.id.item_library_details_tv_des, inflate2);
                                            if (customTextView10 != null) {
                                                detailViewId = R.id.item_library_details_tv_title;
                                                CustomTextView customTextView11 = (CustomTextView) ViewFinder.findChildViewById(R.id.item_library_details_tv_title, inflate2);
                                                if (customTextView11 != null) {
                                                    return new LibraryDetailsViewHolder(this, new MultiViewBinding2((ConstraintLayout) inflate2, customTextView6, customImageButton, customTextView7, customTextView8, scalingImageView, customTextView9, customTextView10, customTextView11, 3));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(detailViewId)));
                }
                // Any view type other than 1 gets a review row with date, name and review text
                // views.
                View inflate3 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_library_review, recyclerView, false);
                int reviewViewId = R.id.item_library_review_tv_date;
                CustomTextView customTextView12 = (CustomTextView) ViewFinder.findChildViewById(R.id.item_library_review_tv_date, inflate3);
                if (customTextView12 != null) {
                    reviewViewId = R.id.item_library_review_tv_name;
                    CustomTextView customTextView13 = (CustomTextView) ViewFinder.findChildViewById(R.id.item_library_review_tv_name, inflate3);
                    if (customTextView13 != null) {
                        reviewViewId = R.id.item_library_review_tv_review;
                        CustomTextView customTextView14 = (CustomTextView) ViewFinder.findChildViewById(R.id.item_library_review_tv_review, inflate3);
                        if (customTextView14 != null) {
                            return new ReviewViewHolder(new ItemLibraryReviewBinding((ConstraintLayout) inflate3, customTextView12, customTextView13, customTextView14, 1));
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(reviewViewId)));
            case 2:
                tb1.g("parent", recyclerView);
                // Note-media rows need a play button and a thumbnail view; the play button's
                // visibility is decided per item during binding.
                View inflate4 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_note_media, recyclerView, false);
                int mediaViewId = R.id.item_note_media_btn_play;
                ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(R.id.item_note_media_btn_play, inflate4);
                if (imageView3 != null) {
                    mediaViewId = R.id.item_note_media_imv_thumb;
                    RectangleImageView rectangleImageView = (RectangleImageView) ViewFinder.findChildViewById(R.id.item_note_media_imv_thumb, inflate4);
                    if (rectangleImageView != null) {
                        return new NoteMediaViewHolder(this, new MultiLayoutBinding2((RelativeLayout) inflate4, imageView3, rectangleImageView, 11));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(mediaViewId)));
            default:
                tb1.g("parent", recyclerView);
                // Evaluation rows need only the square image inside the card root, inflated from
                // the stored context like the booking-day rows.
                View inflate5 = LayoutInflater.from(this.context).inflate(R.layout.item_evaluation_image, recyclerView, false);
                int evaluationViewId = R.id.evaluation_imv_temp;
                SquareImageView squareImageView = (SquareImageView) ViewFinder.findChildViewById(R.id.evaluation_imv_temp, inflate5);
                if (squareImageView != null) {
                    return new EvaluationViewHolder(new ChoiceBinding((CardView) inflate5, squareImageView, 3));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate5.getResources().getResourceName(evaluationViewId)));
        }
    }
}
