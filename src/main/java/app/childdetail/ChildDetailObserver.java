/*
 * Renders observed values onto a ChildDailyInfoFragment's child detail screen. One observer class
 * serves four kinds of value, picked by the type given at construction: 0 is a refresh flag, 1 is
 * a UV alert InfoModel, 2 is the full ChildDetailV2Model, and any other type is an Integer string
 * resource id for a message. Each branch of onUnknownError first hands the value to the
 * ErrorStateObserver superclass, then writes into the owner fragment's FragmentChildDetailBinding.
 * The type 2 branch fills notes, child info, daily information, sleep, nappies, sunscreen,
 * temperature, attendance and menu in that order, and it stores the child on owner.userModel. The
 * message branch reads owner.userModel, so a message that arrives while that field is still null
 * ends in an exception.
 */
package app.childdetail;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.boarddetails.ClickListener;
import collections.CollectionUtilKt;
import views.ViewFinder;
import app.json.JsonHelper;
import app.text.NumberUtilKt;
import app.parsing.TextCompare;
import app.resources2.Dimen;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.compose.runtime.ReportComparator;
import text.StringUtils;
import app.ui.base.ErrorStateObserver;
import app.ui.binding.ChildDetailBinding2;
import app.ui.binding.DailyInfoBinding2;
import app.ui.binding.FragmentChildDetailBinding;
import app.ui.binding.MixedLayoutBinding;
import app.ui.util.ViewUtils;

import au.com.dortelio.domain.model.ChildDetailV2Model;
import au.com.dortelio.domain.model.InfoModel;
import au.com.dortelio.domain.model.MealModel;
import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.childdetail.ChildDetailViewModel;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.ScalingImageView;

import com.google.android.gms.internal.ads.tb1;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * One instance per observed value; the fragment creates each one with the type that matches the
 * value it will receive.
 */
public final class ChildDetailObserver extends ErrorStateObserver {
    /**
     * Selects the branch in onAuthRequired and onUnknownError, and so fixes the runtime class that
     * the observed value is cast to.
     */
    public final int type;
    /**
     * Fragment whose binding, arguments, inflater and userModel field every branch reads or
     * writes.
     */
    public final ChildDailyInfoFragment owner;

    /**
     * The same fragment goes to the superclass and to owner, so the error-state handling and the
     * rendering below act on one screen.
     */
    public ChildDetailObserver(ChildDailyInfoFragment fragment, int type) {
        super(fragment);
        this.type = type;
        this.owner = fragment;
    }

    /**
     * For the detail model stream the auth callback is swallowed; every other type defers to the
     * ErrorStateObserver behaviour.
     */
    @Override
    public final void onAuthRequired() {
        // Type 2 is the only case with special handling; 0, 1 and any other value take the default
        // path.
        switch (type) {
            case 2: break;
            default: super.onAuthRequired();
        }
    }

    @Override
    public final void onUnknownError(Object v) {
      // the type decides which observed value of the child detail screen this instance handles
      switch (type) {
          // Refresh trigger: a matching TRUE makes the fragment fetch its data again, while false
          // or null only reaches the superclass.
          case (0): {
            Boolean refresh = (Boolean) v;
            super.onUnknownError(refresh);
            if (tb1.a(refresh, Boolean.TRUE)) {
                // Reloading here is what makes the fragment request the child detail again, and
                // that detail later comes back through the type 2 branch.
                owner.loadData();
            }
            break;
          }
          // UV alert: a non-null InfoModel shows the alert row with its uv text, and null hides
          // the row and blanks the text.
          case (1): {
              InfoModel info = (InfoModel) v;
              super.onUnknownError(info);
              if (info != null) {
                  tb1.d(owner.binding);
                  ((FragmentChildDetailBinding) owner.binding).llUvAlert.setVisibility(View.VISIBLE);
                  ChildDailyInfoFragment.getBinding(owner).tvUvAlert.setText(info.uv);
              } else {
                  tb1.d(owner.binding);
                  ((FragmentChildDetailBinding) owner.binding).llUvAlert.setVisibility(View.GONE);
                  ChildDailyInfoFragment.getBinding(owner).tvUvAlert.setText("");
              }
              break;
          }
          // Full detail render. The loading indicators are stopped before the null check, so a
          // null model still ends the spinner and pull-to-refresh.
          case (2): {
              ChildDetailV2Model model = (ChildDetailV2Model) v;
              super.onUnknownError(model);
              tb1.d(owner.binding);
              ((FragmentChildDetailBinding) owner.binding).progress.setVisibility(View.GONE);
              tb1.d(owner.binding);
              ((FragmentChildDetailBinding) owner.binding).refreshLayout.setRefreshing(false);


              // Nothing else is drawn for a null model; every section below keeps whatever it
              // showed before.
              if (model == null)
                  break;
              // The date comes from the fragment arguments under detail_child_date. It defaults to
              // an empty string, and the yyyy-MM-dd parse and the two c_2 checks below all read
              // it.
              String childDate = owner.requireArguments().getString("detail_child_date", "");
              tb1.d(childDate);
              // hasDate gates two things: the emitter launch just below and the rule for the add
              // button in the first attendance row.
              boolean hasDate = com.bumptech.glide.c_2.o(childDate);

              if (hasDate) {
                  // Launches only when hasDate holds. The emitter is given the owner and this same
                  // model, and the call passes the fragment's view lifecycle owner.
                  tb1.t(com.bumptech.glide.d_2.D(owner.getViewLifecycleOwner()), null, 0, new ChildDetailV2Emitter(owner, model, null), 3);
              }

              List<ReportModel> notes = model.notes;
              ViewUtils utils = ViewUtils.alternateInstance;
              // The notes card is shown only for a non-empty list. With an empty list the card and
              // its rows are left as they were.
              if (!notes.isEmpty()) {
                  tb1.d(owner.binding);
                  ((FragmentChildDetailBinding) owner.binding).llNote.setVisibility(View.VISIBLE);
                  tb1.d(owner.binding);
                  ((FragmentChildDetailBinding) owner.binding).llNoteList.removeAllViews();



                  for (ReportModel model1 : notes) {
                      // The header reads "staff - date", with the date as MMM dd, yyyy in
                      // Locale.US; a null dateAdded passes null as the second argument instead of
                      // a formatted date.
                      MixedLayoutBinding viewInflated = MixedLayoutBinding.inflateChildNote(owner.getLayoutInflater());
                      ((CustomTextView) viewInflated.extra).setText(StringUtils.formatWithLocale(new Object[]{model1.staff, model1.dateAdded != null ? ViewFinder.formatDate(model1.dateAdded, "MMM dd, yyyy") : null}, 2, Locale.US, "%s - %s", "format(locale, format, *args)"));
                      ((CustomTextView) viewInflated.tertiary).setText(model1.notes);
                      String mediaUrl = model1.mediaUrl;

                      // An empty mediaUrl hides the image slot. Otherwise the image loads with
                      // placeholder index 0 and becomes clickable.
                      if ((mediaUrl).length() == 0) {
                          (viewInflated.secondary).setVisibility(View.GONE);
                      } else {
                          ScalingImageView mediaView = (ScalingImageView) viewInflated.secondary;
                          mediaView.setVisibility(View.VISIBLE);
                          utils.loadImagePlaceholder(owner.getBaseActivity(), mediaView, mediaUrl, 0);
                          // The listener gets the fragment and this note's model, so a tap acts on
                          // that single note.
                          mediaView.setOnClickListener(new ClickListener(8, owner, model1));
                      }
                      tb1.d(owner.binding);
                      ((FragmentChildDetailBinding) owner.binding).llNoteList.addView(viewInflated.getLinearRoot());

                  }
              }
              // Child info, the attendance title and the whole daily information section sit
              // inside the non-null child check, so a model without a child skips all of them.
              UserModel childModel = model.child;

              // Becomes true if either the QR code or the extra info is shown; the childInfoLayout
              // container is visible only in that case.
              boolean showFields = false;

              if (childModel != null) {
                  // Storing the child here is what later lets the message branch find
                  // owner.userModel.displayName.
                  owner.userModel = childModel;
                  String qrCodeID = childModel.qrCodeId;

                  // An empty qrCodeId leaves the QR row untouched and does not count toward
                  // showFields.
                  if (qrCodeID.length() > 0) {
                      tb1.d(owner.binding);
                      ((FragmentChildDetailBinding) owner.binding).qrCodeLayout.setVisibility(View.VISIBLE);
                      tb1.d(owner.binding);
                      ((FragmentChildDetailBinding) owner.binding).qrCodeText.setText(qrCodeID);
                      showFields = true;

                  }

                  UserModel child = owner.userModel;
                  if (child == null) {
                      tb1.D("child");
                      throw null;
                  }
                  // Extra info needs both the showsExtraInfo flag and a non-empty extraInfo
                  // string; a flag with empty text shows nothing.
                  if (child.showsExtraInfo) {
                      child = owner.userModel;
                      if (child == null) {
                          tb1.D("child");
                          throw null;
                      }
                      if (child.extraInfo.length() > 0) {
                          tb1.d(owner.binding);
                          ((FragmentChildDetailBinding) owner.binding).extraInfoLayout.setVisibility(View.VISIBLE);
                          tb1.d(owner.binding);
                          FragmentChildDetailBinding detail = (FragmentChildDetailBinding) owner.binding;
                          childModel = owner.userModel;

                          if (childModel == null) {
                              tb1.D("child");
                              throw null;
                          } else {
                              detail.extraInfoText.setText(childModel.extraInfo);

                              showFields = true;

                          }
                      }
                  }

                  tb1.d(owner.binding);
                  FragmentChildDetailBinding detail = (FragmentChildDetailBinding) owner.binding;
                  // For example, an empty QR code and showsExtraInfo false give showFields false,
                  // so the whole child info block is hidden.
                  detail.childInfoLayout.setVisibility(showFields ? View.VISIBLE : View.GONE);
                  try {
                      // childDate must be yyyy-MM-dd. With the default empty argument, parse
                      // throws ParseException, the catch swallows it, and the attendance title
                      // keeps its previous text.
                      java.util.Date dateDataSelected = (new SimpleDateFormat("yyyy-MM-dd", Locale.US)).parse(childDate);
                      SimpleDateFormat dateDataToShow = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
                      tb1.d(owner.binding);
                      TextView attendanceTitle = ((FragmentChildDetailBinding) owner.binding).tvTitleAttendance;
                      tb1.d(dateDataSelected);
                      // The title is built as "<attendance string> (<date as MMM dd, yyyy>)"; the
                      // date is reformatted from its millisecond value.
                      Object[] formatArgs = new Object[]{owner.getString(StringResources.attendance), dateDataToShow.format(Long.valueOf(dateDataSelected.getTime()))};

                      String formattedString = String.format("%s (%s)", Arrays.copyOf(formatArgs, 2));
                      tb1.f("format(format, *args)", formattedString);
                      attendanceTitle.setText(formattedString);
                  } catch (ParseException e) {

                  }


                  ReportModel reportModel;
                  // When this c_2 check on childDate holds, the daily section is hidden and no
                  // meal, bottle, sunscreen, milk or water field is touched.
                  if (com.bumptech.glide.c_2.n(childDate)) {
                      tb1.d(owner.binding);
                      ((FragmentChildDetailBinding) owner.binding).llDaily.setVisibility(View.GONE);
                  } else {

                      // A missing dailyInformation leaves llDaily as it was; the block below runs
                      // only with a report.
                      if ((reportModel = model.dailyInformation) != null) {
                          tb1.d(owner.binding);
                          ((FragmentChildDetailBinding) owner.binding).llDaily.setVisibility(View.VISIBLE);
                          // A missing preference store counts as false, which gives the icon
                          // display instead of portion counts.
                          boolean showPortion = (ViewUtils.prefs != null) ? ViewUtils.prefs.getBoolean("PREF_CONFIG_DAILY_SHOW_PORTIONS", false) : false;
                          // Portion mode shows all seven meal count views and fills each from its
                          // text; the else branch instead shows one tick icon for each meal eaten.
                          if (showPortion) {
                              tb1.d(owner.binding);
                              ((FragmentChildDetailBinding) owner.binding).tvLunch2.setVisibility(View.VISIBLE);
                              tb1.d(owner.binding);
                              ((FragmentChildDetailBinding) owner.binding).tvLunch1.setVisibility(View.VISIBLE);
                              tb1.d(owner.binding);
                              ((FragmentChildDetailBinding) owner.binding).tvBreakfast.setVisibility(View.VISIBLE);
                              tb1.d(owner.binding);
                              ((FragmentChildDetailBinding) owner.binding).tvLateSnake.setVisibility(View.VISIBLE);
                              tb1.d(owner.binding);
                              ((FragmentChildDetailBinding) owner.binding).tvDinner.setVisibility(View.VISIBLE);
                              tb1.d(owner.binding);
                              ((FragmentChildDetailBinding) owner.binding).tvMorningTea.setVisibility(View.VISIBLE);
                              tb1.d(owner.binding);
                              ((FragmentChildDetailBinding) owner.binding).tvAfternoonTea.setVisibility(View.VISIBLE);
                              // Runs before the meal texts are read, so the counts below see any
                              // values it sets on the report.
                              ViewUtils.applyPortionDefaults(reportModel);
                              tb1.d(owner.binding);
                              ((FragmentChildDetailBinding) owner.binding).tvLunch2.setNumOfMeal((int) ViewFinder.parseNumber(reportModel.lunch2Text), reportModel.lunch2Note);
                              tb1.d(owner.binding);
                              ((FragmentChildDetailBinding) owner.binding).tvLunch1.setNumOfMeal((int) ViewFinder.parseNumber(reportModel.lunch1Text), reportModel.lunch1Note);
                              tb1.d(owner.binding);
                              ((FragmentChildDetailBinding) owner.binding).tvDinner.setNumOfMeal((int) ViewFinder.parseNumber(reportModel.dinnerText), reportModel.dinnerNote);
                              tb1.d(owner.binding);
                              ((FragmentChildDetailBinding) owner.binding).tvBreakfast.setNumOfMeal((int) ViewFinder.parseNumber(reportModel.breakfastText), reportModel.breakfastNote);
                              tb1.d(owner.binding);
                              ((FragmentChildDetailBinding) owner.binding).tvLateSnake.setNumOfMeal((int) ViewFinder.parseNumber(reportModel.lateSnakeText), reportModel.lateSnackNote);
                              tb1.d(owner.binding);
                              ((FragmentChildDetailBinding) owner.binding).tvMorningTea.setNumOfMeal((int) ViewFinder.parseNumber(reportModel.morningTeaText), reportModel.morningTeaNote);
                              tb1.d(owner.binding);
                              ((FragmentChildDetailBinding) owner.binding).tvAfternoonTea.setNumOfMeal((int) ViewFinder.parseNumber(reportModel.afternoonTeaText), reportModel.afternoonTeaNote);


                          } else {

                              // An icon is shown when the text equals "yes"; any other text needs
                              // ViewFinder.parseNumber to return a value other than 0.0. Both
                              // modes only set icons and counts to visible, never back to hidden.
                              if (tb1.a(reportModel.lunch2Text, "yes") || ViewFinder.parseNumber(reportModel.lunch2Text) != 0.0) {
                                  tb1.d(owner.binding);
                                  ((FragmentChildDetailBinding) owner.binding).imvLunch2.setVisibility(View.VISIBLE);
                              }
                              if (tb1.a(reportModel.lunch1Text, "yes") || ViewFinder.parseNumber(reportModel.lunch1Text) != 0.0) {
                                  tb1.d(owner.binding);
                                  ((FragmentChildDetailBinding) owner.binding).imvLunch1.setVisibility(View.VISIBLE);
                              }

                              if (tb1.a(reportModel.breakfastText, "yes") || ViewFinder.parseNumber(reportModel.breakfastText) != 0.0) {
                                  tb1.d(owner.binding);
                                  ((FragmentChildDetailBinding) owner.binding).imvBreakfast.setVisibility(View.VISIBLE);
                              }
                              if (tb1.a(reportModel.afternoonTeaText, "yes") || ViewFinder.parseNumber(reportModel.afternoonTeaText) != 0.0) {
                                  tb1.d(owner.binding);
                                  ((FragmentChildDetailBinding) owner.binding).imvAfternoonTea.setVisibility(View.VISIBLE);
                              }
                              if (tb1.a(reportModel.morningTeaText, "yes") || ViewFinder.parseNumber(reportModel.morningTeaText) != 0.0) {
                                  tb1.d(owner.binding);
                                  ((FragmentChildDetailBinding) owner.binding).imvMorningTea.setVisibility(View.VISIBLE);
                              }
                              if (tb1.a(reportModel.lateSnakeText, "yes") || ViewFinder.parseNumber(reportModel.lateSnakeText) != 0.0) {
                                  tb1.d(owner.binding);
                                  ((FragmentChildDetailBinding) owner.binding).imvLateSnake.setVisibility(View.VISIBLE);
                              }
                              if (tb1.a(reportModel.dinnerText, "yes") || ViewFinder.parseNumber(reportModel.dinnerText) != 0.0) {
                                  tb1.d(owner.binding);
                                  ((FragmentChildDetailBinding) owner.binding).imvDinner.setVisibility(View.VISIBLE);
                              }

                          }


                          // Each meal note row is shown and filled only when its note is
                          // non-empty; this holds in both portion and icon mode.
                          if (reportModel.breakfastNote.length() > 0) {
                              tb1.d(owner.binding);
                              ((FragmentChildDetailBinding) owner.binding).tvBreakfastNote.setVisibility(View.VISIBLE);
                              tb1.d(owner.binding);
                              ((FragmentChildDetailBinding) owner.binding).tvBreakfastNote.setText(reportModel.breakfastNote);
                          }

                          if (reportModel.morningTeaNote.length() > 0) {
                              tb1.d(owner.binding);
                              ((FragmentChildDetailBinding) owner.binding).tvMorningNote.setVisibility(View.VISIBLE);
                              tb1.d(owner.binding);
                              ((FragmentChildDetailBinding) owner.binding).tvMorningNote.setText(reportModel.morningTeaNote);
                          }


                          if (reportModel.lunch1Note.length() > 0) {
                              tb1.d(owner.binding);
                              ((FragmentChildDetailBinding) owner.binding).tvLunch1Note.setVisibility(View.VISIBLE);
                              tb1.d(owner.binding);
                              ((FragmentChildDetailBinding) owner.binding).tvLunch1Note.setText(reportModel.lunch1Note);
                          }

                          if (reportModel.lunch2Note.length() > 0) {
                              ((FragmentChildDetailBinding) owner.getBinding()).tvLunch2Note.setVisibility(View.VISIBLE);
                              ((FragmentChildDetailBinding) owner.getBinding()).tvLunch2Note.setText(reportModel.getLunch2Note());
                          }

                          if (reportModel.getAfternoonTeaNote().length() > 0) {
                              ((FragmentChildDetailBinding) owner.getBinding()).tvAfternoonNote.setVisibility(View.VISIBLE);
                              ((FragmentChildDetailBinding) owner.getBinding()).tvAfternoonNote.setText(reportModel.getAfternoonTeaNote());

                          }

                          if (reportModel.getLateSnackNote().length() > 0) {
                              ((FragmentChildDetailBinding) owner.getBinding()).tvLateNote.setVisibility(View.VISIBLE);
                              ((FragmentChildDetailBinding) owner.getBinding()).tvLateNote.setText(reportModel.getLateSnackNote());
                          }

                          if (reportModel.getDinnerNote().length() > 0) {
                              ((FragmentChildDetailBinding) owner.getBinding()).tvDinnerNote.setVisibility(View.VISIBLE);
                              ((FragmentChildDetailBinding) owner.getBinding()).tvDinnerNote.setText(reportModel.getDinnerNote());
                          }

                          ((FragmentChildDetailBinding) owner.getBinding()).llInsect.setVisibility(reportModel.getInsectRepellent().length() != 0 && !TextCompare.equalsText(reportModel.getInsectRepellent(), "no", true) ? View.VISIBLE : View.GONE);
                          // The single bottle row is managed only when
                          // PREF_CONFIG_BOTTLE_ON_DAILY_INFO is on; with it off, llBottle keeps
                          // its layout state.
                          if (ViewUtils.prefs != null && ViewUtils.prefs.getBoolean("PREF_CONFIG_BOTTLE_ON_DAILY_INFO", false)) {
                              // Adjustable bottles show getBottleVolume as a count, truncated to
                              // int, and hide the row when that int is 0, so a volume of 0.4 also
                              // hides it. Without that pref, the free text is shown instead and an
                              // empty text hides the row.
                              if (ViewUtils.prefs != null && ViewUtils.prefs.getBoolean("PREF_CONF_DAILY_CAN_BOTTLE_ADJUST", false)) {
                                  if ((int) reportModel.getBottleVolume() != 0) {
                                      ((FragmentChildDetailBinding) owner.getBinding()).tvBottleValue.setNumOfMeal((int) reportModel.getBottleVolume());

                                  } else {
                                      ((FragmentChildDetailBinding) owner.getBinding()).llBottle.setVisibility(View.GONE);
                                  }
                              } else if (reportModel.getBottleText().length() != 0) {
                                  ((FragmentChildDetailBinding) owner.getBinding()).tvBottleValue.setText(reportModel.getBottleText());
                              } else {
                                  ((FragmentChildDetailBinding) owner.getBinding()).llBottle.setVisibility(View.GONE);
                              }
                          }

                          // The bottle log needs the PREF_CONFIG_BOTTLE_FEATURE preference and at
                          // least one entry. Each entry in getBottles becomes its own row.
                          if (ViewUtils.prefs != null && ViewUtils.prefs.getBoolean("PREF_CONFIG_BOTTLE_FEATURE", false) && !((List) reportModel.getBottles()).isEmpty()) {
                              ((FragmentChildDetailBinding) owner.getBinding()).llBottles.setVisibility(View.VISIBLE);
                              ((FragmentChildDetailBinding) owner.getBinding()).llBottlesList.removeAllViews();
                              // The pixel offset is read once outside the loop and reused for
                              // every row that has a note.
                              int paddingSize = owner.getResources().getDimensionPixelOffset(Dimen.child_detail_spacing);

                              for (ReportModel bottle : (List<ReportModel>) reportModel.getBottles()) {
                                  MixedLayoutBinding binding = MixedLayoutBinding.inflateLanreZa(owner.getLayoutInflater());
                                  ChildDetailBinding2 inner = (ChildDetailBinding2) binding.extra;
                                  inner.staffText.setText(bottle.getStaff());
                                  CustomTextView actionText = inner.actionText;
                                  // The amount is suffixed with "mls", so an amount of 120 reads
                                  // "120mls".
                                  actionText.setText(bottle.getAmount() + "mls");
                                  java.util.Date timeDate = bottle.getBottleTimeDate();
                                  // A null bottle time passes null to the time text instead of a
                                  // formatted hh:mm a string.
                                  String date = (timeDate != null) ? ViewFinder.formatDate(timeDate, "hh:mm a") : null;
                                  CustomTextView timeText = inner.timeText;
                                  timeText.setText(date);
                                  // A row with a note shows it and pushes the staff, amount and
                                  // time texts down by the same spacing, so the three stay level
                                  // with each other.
                                  if (bottle.getNote().length() > 0) {
                                      CustomTextView noteText = (CustomTextView) binding.tertiary;
                                      noteText.setText(bottle.getNote());
                                      noteText.setVisibility(View.VISIBLE);
                                      inner.staffText.setPadding(0, paddingSize, 0, 0);
                                      actionText.setPadding(0, paddingSize, 0, 0);
                                      timeText.setPadding(0, paddingSize, 0, 0);

                                  }

                                  ((FragmentChildDetailBinding) owner.getBinding()).llBottlesList.addView(binding.getLinearRoot());
                              }
                          }

                          // With PREF_CONFIG_DAILY_SHOW_SUNSCREEN on, both AM and PM rows are
                          // shown. Their tick icons appear only for an exact "yes".
                          if (ViewUtils.prefs != null && ViewUtils.prefs.getBoolean("PREF_CONFIG_DAILY_SHOW_SUNSCREEN", false)) {
                              ((FragmentChildDetailBinding) owner.getBinding()).llSunAm.setVisibility(View.VISIBLE);
                              ((FragmentChildDetailBinding) owner.getBinding()).llSunPm.setVisibility(View.VISIBLE);
                              if (tb1.a(reportModel.getSunScreenAm(), "yes")) {
                                  ((FragmentChildDetailBinding) owner.getBinding()).imvSunAm.setVisibility(View.VISIBLE);
                              }

                              if (tb1.a(reportModel.getSunScreenPm(), "yes")) {
                                  ((FragmentChildDetailBinding) owner.getBinding()).imvSunPm.setVisibility(View.VISIBLE);
                              }

                          }



                          ((FragmentChildDetailBinding) owner.getBinding()).tvMilkValue.setNumOfMeal(reportModel.getMilkValue());
                          ((FragmentChildDetailBinding) owner.getBinding()).tvWaterValue.setNumOfMeal(reportModel.getWater());
                      }


                  }

              }

              List sleeps;
              // Only the first entry of getCalvoTor is read, and its sleep list drives this
              // section; an empty outer or inner list leaves the sleep card as it was.
              if (!((List) model.getCalvoTor()).isEmpty()) {
                  List<ReportModel> checks = model.getCalvoTor();
                  if (!(sleeps = ((ReportModel) checks.get(0)).getSleep()).isEmpty()) {
                      // The sleep-to-woke pairing below walks the list in order, so the sort has
                      // to happen before the loop.
                      if (sleeps.size() > 1) {
                          CollectionUtilKt.sortWith((List<ReportModel>) sleeps, new ReportComparator(16));
                      }
                      ((FragmentChildDetailBinding) owner.getBinding()).llSleep.setVisibility(View.VISIBLE);
                      ((FragmentChildDetailBinding) owner.getBinding()).llSleepList.removeAllViews();
                      // The summary text starts with the slept_for string and " : ", and gains one
                      // duration for each completed sleep-to-woke pair.
                      String sleeping = StringUtils.concat(owner.getString(StringResources.slept_for), " : ");
                      // Sum in milliseconds of every paired duration that formatted to a non-empty
                      // string; it feeds the total line.
                      long sleep_for_total = 0L;
                      // Timestamp of the open sleep entry; 0 means no sleep entry is waiting for a
                      // matching woke.
                      long startTime = 0;
                      // One row per entry, in sorted order, showing time, position and user name.
                      // Only the three named statuses can change the pairing state.
                      for (ReportModel report : (List<ReportModel>) sleeps) {
                          ChildDetailBinding2 inflated = ChildDetailBinding2.bind(owner.getLayoutInflater().inflate(LayoutIds.item_child_detail, null, false));
                          Date date = report.getTimestamp();
                          // The timestamp is passed through tb1.d before it is formatted as hh:mm
                          // a.
                          tb1.d(date);
                          String time = ViewFinder.formatDate(date, "hh:mm a");

                          CustomTextView timeText = inflated.timeText;
                          timeText.setText(time);
                          CustomTextView statusText = inflated.actionText;
                          statusText.setText(report.getPosition());
                          CustomTextView staffText = inflated.staffText;
                          staffText.setText(report.getUserName());

                          // The position is lowercased in Locale.US, so values such as "Sleep" or
                          // "WOKE" still match the status checks below.
                          String sleepStatus = StringUtils.toLowerCase("US", Locale.US, report.getPosition(), Locale.US, "this as java.lang.String).toLowerCase(locale)");
                          // every sleep, rest or woke entry is shown in bold
                          if (sleepStatus.equals("rest") || sleepStatus.equals("woke") || sleepStatus.equals("sleep")) {
                              if (tb1.a(sleepStatus, "sleep")) {
                                  // A later sleep entry overwrites an earlier one that had no
                                  // woke; rest entries leave startTime alone.
                                  startTime = report.getTimestamp().getTime();
                              } else if (tb1.a(sleepStatus, "woke") && startTime != 0L) {

                                  // For example, a sleep entry at 13:00 followed by a woke entry
                                  // at 14:30 gives 5,400,000 ms.
                                  long sleepDuration = report.getTimestamp().getTime() - startTime;
                                  owner.getChildDetailViewModel();
                                  String duration = ChildDetailViewModel.formatDuration(owner.getBaseActivity(), sleepDuration);
                                  // A duration that formats to an empty string is left out of both
                                  // the summary text and the total.
                                  if (duration.length() > 0) {
                                      // Adds this pair's duration to the running summary, with " |
                                      // " as the separator argument to JsonHelper.concat.
                                      sleeping = JsonHelper.concat(sleeping, duration, " | ");
                                      sleep_for_total += sleepDuration;
                                  }

                                  // Closes the pair, so the next duration has to start from a new
                                  // sleep entry.
                                  startTime = 0L;

                              }
                              timeText.setFont(Typeface.BOLD);
                              statusText.setFont(Typeface.BOLD);
                              staffText.setFont(Typeface.BOLD);
                          }

                          ((FragmentChildDetailBinding) owner.getBinding()).llSleepList.addView(inflated.asLinearLayout());
                      }
                      owner.getChildDetailViewModel();
                      // The total sums every counted pair; for example, naps of 5,400,000 ms and
                      // 1,800,000 ms give 7,200,000 ms.
                      String totalDuration = ChildDetailViewModel.formatDuration(owner.getBaseActivity(), sleep_for_total);
                      // When formatDuration returns an empty string for the total, no summary row
                      // is added.
                      if (totalDuration.length() > 0) {
                          // The summary shows the per-pair durations first, then the total string
                          // and the formatted total.
                          String formattedString = sleeping + owner.getString(StringResources.total) + ": " + totalDuration;
                          ChildDetailBinding2 binding = ChildDetailBinding2.bind(owner.getLayoutInflater().inflate(LayoutIds.item_child_detail, null, false));

                          // The summary reuses the item layout: time and staff are hidden, and the
                          // action text is centred and bold.
                          binding.timeText.setVisibility(View.GONE);
                          binding.staffText.setVisibility(View.GONE);
                          CustomTextView actionText = binding.actionText;
                          actionText.setText(formattedString);
                          actionText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                          actionText.setTypeface(null, Typeface.BOLD);
                          ((FragmentChildDetailBinding) owner.getBinding()).llSleepList.addView(binding.asLinearLayout());

                      }
                  }
              }

              List nappies;
              // One row per nappy change, showing time, changer and change type. An empty list
              // leaves the nappy card as it was.
              if (!((List) (nappies = model.getNappyChanges())).isEmpty()) {
                      ((FragmentChildDetailBinding) owner.getBinding()).llNappy.setVisibility(View.VISIBLE);
                      ((FragmentChildDetailBinding) owner.getBinding()).llNappyList.removeAllViews();


                      for (ReportModel nappy : (List<ReportModel>) nappies) {
                          ChildDetailBinding2 binding = ChildDetailBinding2.bind(owner.getLayoutInflater().inflate(LayoutIds.item_child_detail, null, false));
                          // The timestamp stays null when the change has no time, so the time text
                          // is set to null instead of formatted text.
                          String timestamp = null;
                          java.util.Date nappyTime = nappy.getTimestamp();
                          if (nappyTime != null) {
                              timestamp = ViewFinder.formatDate(nappyTime, "hh:mm a");
                          }
                          binding.timeText.setText(timestamp);
                          binding.staffText.setText(nappy.getChangeBy());
                          binding.actionText.setText(nappy.getChangeType());
                          ((FragmentChildDetailBinding) owner.getBinding()).llNappyList.addView(binding.asLinearLayout());
                      }
                  }

              List sunscreens;
              // One row per sunscreen application. The action column is hidden, so each row shows
              // only the time and the staff member.
              if (!((List) (sunscreens = model.getSunscreens())).isEmpty()) {
                  ((FragmentChildDetailBinding) owner.getBinding()).llSunscreen.setVisibility(View.VISIBLE);
                  ((FragmentChildDetailBinding) owner.getBinding()).llSunscreenList.removeAllViews();


                  for (ReportModel sunscreen : (List<ReportModel>) sunscreens) {
                      ChildDetailBinding2 binding = ChildDetailBinding2.bind(owner.getLayoutInflater().inflate(LayoutIds.item_child_detail, null, false));
                      String timestamp = null;
                      java.util.Date sunscreenTime = sunscreen.getAppliedTime();
                      if (sunscreenTime != null) {
                          timestamp = ViewFinder.formatDate(sunscreenTime, "hh:mm a");
                      }
                      binding.timeText.setText(timestamp);
                      binding.staffText.setText(sunscreen.getStaff());
                      // Sunscreen rows have no action value, so the middle column is removed
                      // rather than left blank.
                      binding.actionText.setVisibility(View.GONE);
                      ((FragmentChildDetailBinding) owner.getBinding()).llSunscreenList.addView(binding.asLinearLayout());
                  }
              }

              List temperatures;
              // One row per temperature reading, with the time, staff and the value followed by °
              // and the temperature_c string.
              if (!((List) (temperatures = model.getTemperature())).isEmpty()) {
                  ((FragmentChildDetailBinding) owner.getBinding()).llTemperature.setVisibility(View.VISIBLE);
                  ((FragmentChildDetailBinding) owner.getBinding()).llTemperatureList.removeAllViews();

                  for (ReportModel temperature : (List<ReportModel>) temperatures) {
                      ChildDetailBinding2 binding = ChildDetailBinding2.bind(owner.getLayoutInflater().inflate(LayoutIds.item_child_detail, null, false));
                      String timestamp = null;
                      java.util.Date temperatureTime = temperature.getTemperatureTime();
                      // Unlike the nappy and sunscreen rows, the time here has no null branch; it
                      // goes through tb1.d and is then formatted directly.
                      tb1.d(temperatureTime);
                      timestamp = ViewFinder.formatDate(temperatureTime, "hh:mm a");

                      binding.timeText.setText((CharSequence) timestamp);
                      binding.staffText.setText(temperature.getStaff());
                      String temp = StringUtils.format((Object[]) (new Object[]{temperature.getTemperature(), owner.getString(StringResources.temperature_c)}), 2, "%s°%s", "format(format, *args)");
                      CustomTextView actionText = binding.actionText;
                      actionText.setText(temp);
                      Double temperatureValue = NumberUtilKt.toDoubleOrNull(temperature.getTemperature());
                      // readings outside 36.0 - 37.5 are shown in bold
                      int style = temperatureValue != null && !(temperatureValue < 36.0D) && !(temperatureValue > 37.5D) ? Typeface.NORMAL : Typeface.BOLD;
                      actionText.setTypeface(actionText.getTypeface(), style);
                      ((FragmentChildDetailBinding) owner.getBinding()).llTemperatureList.addView(binding.asLinearLayout());
                  }
              }

                // The sign-in card is always shown for a non-null model. An empty attendance list
                // gets one blank ReportModel added to that same list, so at least one row is
                // drawn.
                List attendance = model.getAttendance();

                if (attendance.isEmpty()) {
                    ((ArrayList) attendance).add(new ReportModel());
                }

                ((FragmentChildDetailBinding) owner.getBinding()).llSignInOut.setVisibility(View.VISIBLE);
                ((FragmentChildDetailBinding) owner.getBinding()).llAttendances.removeAllViews();
                // count is the row index; it picks the first row for the add-button rule and the
                // last row for hiding the divider.
                int count = 0;
                for (Iterator iterator = attendance.iterator(); iterator.hasNext(); ++count) {
                    ReportModel attendancesModel = (ReportModel) iterator.next();
                    // Only the first attendance record decides whether the add button is shown.
                    if (count == 0) {

                        // The add button can appear only when hasDate holds and the first record's
                        // room id is empty; any other case hides it as INVISIBLE.
                        if (!(hasDate && attendancesModel.isRoomIdEmpty())) {
                                ((FragmentChildDetailBinding) owner.getBinding()).checkDetailImvAdd.setVisibility(View.INVISIBLE);
                         } else {
                            // A missing preference store or user type becomes an empty string, and
                            // an empty type hides the button.
                            String userType = ViewUtils.prefs != null ? ViewUtils.prefs.getString("pref_user_type", "") : null;
                            if (userType == null) {
                                userType = "";
                            }
                            // For example, user type "staff" with a record that is not attending
                            // shows the button, while "parent" or an attending record hides it.
                            if (userType.length() == 0 || TextCompare.equalsText(userType, "parent", true) || attendancesModel.isAttending()) {
                                ((FragmentChildDetailBinding) owner.getBinding()).checkDetailImvAdd.setVisibility(View.INVISIBLE);
                            } else {
                                ((FragmentChildDetailBinding) owner.getBinding()).checkDetailImvAdd.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // Each record inflates its own daily info row, which is added to llAttendances
                    // at the end of this iteration.
                    DailyInfoBinding2 attendanceBinding = DailyInfoBinding2.inflateDailyInfo(owner.getLayoutInflater());

                    // A record that is not attending but names a sign-in parent shows the
                    // did-not-attend line. Any other record shows the sign-in and sign-out rows.
                    if (!attendancesModel.isAttending() && attendancesModel.getSignInParentId().length() != 0) {
                        ((LinearLayout) attendanceBinding.notAttendLayout).setVisibility(View.VISIBLE);
                        TextView notAttendText = (CustomTextView) attendanceBinding.notAttendText;
                        // The line reads "<did_not_attend string> (<sign-in parent>)".
                        String didNotAttend = String.format("%s (%s)", Arrays.copyOf(new Object[]{owner.getString(StringResources.did_not_attend), attendancesModel.getSignInParent()}, 2));
                        tb1.f("format(format, *args)", didNotAttend);
                        notAttendText.setText(didNotAttend);
                        String signatureUrl = attendancesModel.getSignatureIn();
                        // The signature image is loaded with size arguments 0, 0 and shown only
                        // when a signature URL is present.
                        if (signatureUrl.length() > 0) {
                            BaseActivity activity = owner.getBaseActivity();
                            ImageView signatureView = (ImageView) attendanceBinding.notAttendIcon;
                            utils.loadImageWithSize(activity, signatureView, signatureUrl, 0, 0);
                            signatureView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ((LinearLayout) attendanceBinding.signInLayout).setVisibility(View.VISIBLE);
                        ((LinearLayout) attendanceBinding.signOutLayout).setVisibility(View.VISIBLE);
                        TextView signInValueText = (CustomTextView) attendanceBinding.signInValueText;
                        // An empty parent id shows "--". Otherwise the row shows the parent with
                        // the hh:mm a time in brackets, and a null time passes null as that
                        // argument.
                        if (attendancesModel.getSignInParentId().length() == 0) {
                            signInValueText.setText("--");
                        } else {
                            String signInParent = attendancesModel.getSignInParent();
                            Date signIn = attendancesModel.getSignIn();
                            signInValueText.setText(StringUtils.formatWithLocale(new Object[]{signInParent, signIn == null ? null : ViewFinder.formatDate(signIn, "hh:mm a")}, 2, Locale.US, "%s (%s)", "format(locale, format, *args)"));
                        }

                        TextView signOutValueText = (CustomTextView) attendanceBinding.signOutValueText;
                        if (attendancesModel.getSignOutParentId().length() == 0) {
                            signOutValueText.setText("--");
                        } else {
                            String signOutParent = attendancesModel.getSignOutParent();
                            Date signOut = attendancesModel.getSignOut();
                            signOutValueText.setText(StringUtils.formatWithLocale(new Object[]{signOutParent, signOut == null ? null : ViewFinder.formatDate(signOut, "hh:mm a")}, 2, Locale.US, "%s (%s)", "format(locale, format, *args)"));
                        }
                    }

                    // Comments come first; the handover text follows after a newline when both
                    // exist, and a handover alone is still joined through JsonHelper.concat.
                    String handoverText = "";

                        if (attendancesModel.getComments().length() > 0) {
                            handoverText = attendancesModel.getComments();
                        }

                        if (attendancesModel.getHandover().length() > 0) {
                            handoverText = JsonHelper.concat(handoverText, "\n", attendancesModel.getHandover());
                        }

                        // The handover row appears only when the combined text is non-empty.
                        if ((handoverText).length() > 0) {
                            ((LinearLayout) attendanceBinding.handoverLayout).setVisibility(View.VISIBLE);
                            ((CustomTextView) attendanceBinding.handoverText).setText(handoverText);
                        }

                    // The divider is hidden on the last row; with a single record, including the
                    // blank placeholder, row 0 is also the last.
                    if (count == attendance.size() - 1) {
                        attendanceBinding.breakLine.setVisibility(View.GONE);
                    }

                    FragmentChildDetailBinding detailBinding = (FragmentChildDetailBinding) owner.getBinding();
                    ViewGroup root = attendanceBinding.root;
                    LinearLayout layout;
                    // Both variants treat the root as a LinearLayout, so every row is added the
                    // same way.
                    switch (attendanceBinding.variant) {
                        case 0:
                            layout = (LinearLayout) root;
                            break;
                        default:
                            layout = (LinearLayout) root;
                            break;
                    }
                    detailBinding.llAttendances.addView(layout);
                }

                // The menu section is built only when the model carries a menu.
                MealModel menu = model.getMenu();

                if (menu != null) {

                    // The six meal sections are appended in a fixed order through the fragment's
                    // appendSection, each under its string resource label.
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    owner.appendSection(builder, StringResources.breakfast, menu.getBreakFast());
                    owner.appendSection(builder, StringResources.morning_tea, menu.getMorningTea());
                    owner.appendSection(builder, StringResources.late_snack, menu.getLateAfternoonTea());
                    owner.appendSection(builder, StringResources.lunch, menu.getLunch());
                    owner.appendSection(builder, StringResources.afternoon_tea, menu.getAfternoonTea());
                    owner.appendSection(builder, StringResources.dinner, menu.getDinner());
                    // Menu notes follow after a blank line and end with ":\n".
                    if (menu.getNotes().length() > 0) {
                        builder.append("\n\n");
                        builder.append(menu.getNotes()).append(":\n");
                    }

                    String menuText = builder.toString();
                    tb1.f("toString(...)", menuText);
                    // If nothing was appended, the text is empty and llMenu keeps its previous
                    // visibility.
                    if (menuText.length() > 0) {
                        ((FragmentChildDetailBinding) owner.getBinding()).llMenu.setVisibility(View.VISIBLE);
                        ((FragmentChildDetailBinding) owner.getBinding()).tvMenu.setText((CharSequence) builder, (TextView.BufferType) TextView.BufferType.SPANNABLE);
                        ((FragmentChildDetailBinding) owner.getBinding()).tvMenu.setFont(Typeface.NORMAL);
                    }

                    // A non-empty picture URL shows the media view and loads the picture through
                    // the base activity.
                    if (menu.getPicture().length() > 0) {
                        ((FragmentChildDetailBinding) owner.getBinding()).mediaMenu.setVisibility(View.VISIBLE);
                        FragmentChildDetailBinding detail = (FragmentChildDetailBinding) owner.getBinding();
                        BaseActivity baseActivity = owner.getBaseActivity();
                        String picture = menu.getPicture();
                        detail.mediaMenu.setMedia(baseActivity, picture);
                    }
                }
              break;
          }
          // Message stream: a positive value is treated as a string resource id whose format
          // argument is the child's display name.
          default: {
              Integer integer = (Integer) v;
              super.onUnknownError(integer);
              // Null, zero or negative values only reach the superclass; no message is shown and
              // the add button is left as it is.
              if (integer != null && integer > 0) {
                  Object[] formatArgs = new Object[1];
                  // The child must already be on owner.userModel, which the type 2 branch stores;
                  // a null field leads to tb1.D and then throw null.
                  UserModel child = owner.userModel;
                  if (child == null) {
                      tb1.D("child");
                      throw null;
                  }

                  formatArgs[0] = child.displayName;
                  // The display name fills the resource's format argument. The result then goes
                  // through String.format again with no arguments before it is shown.
                  String message = owner.getResources().getString(integer, formatArgs);
                  tb1.f("getString(...)", message);
                  String formattedString = String.format(message, Arrays.copyOf(new Object[0], 0));
                  tb1.f("format(format, *args)", formattedString);
                  owner.showMessage(formattedString);
                  // After the message, the add button is hidden as INVISIBLE, so it keeps its
                  // space in the layout.
                  tb1.d(owner.binding);
                  ((FragmentChildDetailBinding) owner.binding).checkDetailImvAdd.setVisibility(View.INVISIBLE);
              }
              break;
          }
      }
    }
}
