/*
 * Spinner selection handler shared by several screens: kind decides which class owner is and what
 * items holds, and onItemSelected casts both to match. Kinds 0 and 1 turn the chosen position into
 * a room id, or "all" for position 0, and either reload attendance or join that room. Kind 2
 * narrows the taggable people list by room or by focus group, and kind 3 fills or clears the
 * visitor sign-in form. Kind 4 parses a bottle amount into a report, kind 5 filters sunscreen
 * reports by room name, and any other kind filters temperature checks by room id.
 */
package u8;


import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.attendancedetail.AttendanceDetailActivity;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.dailyinfodetail.DailyInfoDetailActivity;
import au.com.dortelio.ui.dailyinfodetail.DailyInfoDetailViewModel;
import au.com.dortelio.ui.editmedia.EditMediaActivity;
import au.com.dortelio.ui.publicmode.VisitorSignInFragment;
import au.com.dortelio.ui.sunscreendetail.SunscreenDetailActivity;
import au.com.dortelio.ui.privitix.PriviTixViewModel;
import au.com.dortelio.ui.temperaturedetails.TemperatureDetailActivity;

import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import app.resources2.StringResources;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.ui.util.ThemeDefaults;

import app.ui.binding.AttendanceBinding;
import app.ui.binding.VisitorSignInBinding;

import app.bottles.BottleReportViewHolder;
import app.bottles.ReportListAdapter;

import app.privitix.PersonAdapter;

import app.ui.ViewProvider;

import session.UserSession;

import app.ui.base.BaseBindingFragment;

import app.dailyinfo2.DailyInfoSaveCoroutine;
import text.StringUtils;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    /**
     * A room list for kinds 0, 1, 2, 5 and the default branch, a visitor list for kind 3 and a
     * view holder for kind 4.
     */
    public final Object items;
    /**
     * The activity, fragment or adapter that receives the result; its class is fixed by kind.
     */
    public final Object owner;
    /**
     * Selects the branch in onItemSelected; every value other than 0 to 5 falls into the
     * temperature branch.
     */
    public final int kind;

    public SpinnerSelectionListener(int i, Object items, Object owner) {
        this.kind = i;
        this.items = items;
        this.owner = owner;
    }

    /**
     * Sets the same fields as the other constructor, taking its arguments in a different order.
     */
    public SpinnerSelectionListener(BaseActivity owner, List roomModelList, int i) {
        this.kind = i;
        this.owner = owner;
        this.items = roomModelList;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int id, long j) {
        int i = this.kind;
        Object data = this.items;
        String str = "all";
        Object current = this.owner;
        switch (i) {
            case 0:
                tb1.g("view", view);
                // Position 0 maps to "all" and reads nothing from the list; any other position
                // indexes the room list directly, so entry 0 of the list is never read here.
                String currentRoomModel = id != 0 ? ((RoomModel) ((List) data).get(id)).id : str;
                AttendanceDetailActivity activity = (AttendanceDetailActivity) current;
                int res = AttendanceDetailActivity.initialIndex;
                ((AttendanceBinding) activity.getBinding()).reportView.setTag(currentRoomModel);
                activity.loadAttendance();
                break;
            case 1:
                tb1.g("view", view);
                String currentRoomModel2 = id != 0 ? ((RoomModel) ((List) data).get(id)).id : str;
                DailyInfoDetailActivity dailyInfoActivity = (DailyInfoDetailActivity) current;
                DailyInfoDetailViewModel viewModel = (DailyInfoDetailViewModel) dailyInfoActivity.viewModel$delegate.getValue();
                tb1.g("roomId", currentRoomModel2);
                UserSession session = ThemeDefaults.DEFAULT_STYLE;
                String centreId = UserSession.getCentreId();
                String userId = UserSession.getUserId();
                String token = UserSession.getToken();

                // Calls joinRoom with the session's centre id, user id and token, the chosen room
                // id and false; the result is then passed to helper calls together with a
                // DailyInfoSaveCoroutine for this view model.
                j3_2.u(j3_2.w(viewModel.preferences.joinRoom(centreId, userId, token, currentRoomModel2, false),
                                new DailyInfoSaveCoroutine(viewModel, null)),
                        com.bumptech.glide.e_2.G(viewModel));
                break;
            case 2:
                tb1.g("view", view);
                EditMediaActivity editMediaActivity = (EditMediaActivity) current;
                int res2 = EditMediaActivity.initialPosition;
                PriviTixViewModel viewModel2 = (PriviTixViewModel) editMediaActivity.priviTixViewModel.getValue();
                // Unlike kinds 0 and 1, position 0 also reads entry 0 of the room list.
                RoomModel roomModel = (RoomModel) ((List) data).get(id);
                List mediaList = editMediaActivity.items;
                ArrayList taggedPeopleIds = editMediaActivity.taggedPeopleIds;
                tb1.g("room", roomModel);

                // The room's roomId is compared with the localized "all" string; if they match,
                // mediaList stays the activity's full list, otherwise it is replaced by a filtered
                // copy.
                if (!tb1.a(roomModel.roomId, editMediaActivity.getString(StringResources.all))) {
                    ArrayList outputToBox = new ArrayList();
                    // A null or empty source list leaves outputToBox empty, so the adapter
                    // receives an empty list rather than the original.
                    if (mediaList != null && !mediaList.isEmpty()) {
                        if (tb1.a(roomModel.roomId, editMediaActivity.getString(StringResources.focus_group))) {
                            // Focus group: each tagged person is looked up in mediaList by
                            // comparing a user's id with that person's childId. The first hit is
                            // kept and people without a hit are skipped, so the output follows the
                            // tagged order; with no tagged people the output stays empty.
                            if (taggedPeopleIds != null && !taggedPeopleIds.isEmpty()) {
                                for (UserModel focusGroupUser : (ArrayList<UserModel>) taggedPeopleIds) {
                                    Object match = null;
                                    Iterator iterator2 = ((Iterable) mediaList).iterator();
                                    while (iterator2.hasNext()) {
                                        Object nextUser = iterator2.next();
                                        if (tb1.a(((UserModel) nextUser).id, focusGroupUser.childId)) {
                                            match = nextUser;
                                            break;
                                        }
                                    }
                                    UserModel userModel = (UserModel) match;
                                    if (userModel != null) {
                                        outputToBox.add(userModel);
                                    }
                                }
                            }
                        } else {
                            // Any other room keeps users whose roomId is compared with the room's
                            // id field, not its roomId field, and keeps them in mediaList order.
                            for (UserModel user2 : (List<UserModel>) mediaList) {
                                if (tb1.a(user2.roomId, roomModel.id)) {
                                    outputToBox.add(user2);
                                }
                            }
                        }
                    }
                    mediaList = outputToBox;
                }

                PersonAdapter tagAdapter = editMediaActivity.tagAdapter;

                // If tagAdapter was never assigned, tb1.D is called with the field name and then
                // throw null raises a NullPointerException.
                if (tagAdapter == null) {
                    tb1.D("tagAdapter");
                    throw null;
                } else {
                    tagAdapter.updateUsers(mediaList);
                    break;
                }

            case 3:
                UserModel srcLeaveNote = null;

                // Position 0 clears the form; any other position reads entry id - 1, so position 3
                // reads entry 2.
                if (id != 0) {
                    srcLeaveNote = (UserModel) ((List) data).get(id - 1);
                }

                BaseBindingFragment fragment = (VisitorSignInFragment) current;
                String lastText;
                TextView lastField;
                // The clearing path empties name, phone, email and company here and leaves the
                // reason field for the shared setText below with an empty string.
                if (srcLeaveNote == null) {
                    ViewProvider binding1 = fragment.binding;
                    tb1.d(binding1);
                    TextView nameField = ((VisitorSignInBinding) binding1).nameInput;
                    lastText = "";
                    nameField.setText("");
                    ViewProvider binding2 = fragment.binding;
                    tb1.d(binding2);
                    ((VisitorSignInBinding) binding2).phoneInput.setText("");
                    ViewProvider binding3 = fragment.binding;
                    tb1.d(binding3);
                    ((VisitorSignInBinding) binding3).emailInput.setText("");
                    ViewProvider binding4 = fragment.binding;
                    tb1.d(binding4);
                    ((VisitorSignInBinding) binding4).companyInput.setText("");
                    ViewProvider binding5 = fragment.binding;
                    tb1.d(binding5);
                    lastField = ((VisitorSignInBinding) binding5).reasonInput;
                } else {
                    ViewProvider binding1 = fragment.binding;
                    tb1.d(binding1);
                    ((VisitorSignInBinding) binding1).nameInput.setText(srcLeaveNote.visitorName);
                    ViewProvider binding2 = fragment.binding;
                    tb1.d(binding2);
                    ((VisitorSignInBinding) binding2).phoneInput.setText(srcLeaveNote.visitorPhone);
                    ViewProvider binding3 = fragment.binding;
                    tb1.d(binding3);
                    ((VisitorSignInBinding) binding3).emailInput.setText(srcLeaveNote.visitorEmail);
                    ViewProvider binding4 = fragment.binding;
                    tb1.d(binding4);
                    ((VisitorSignInBinding) binding4).companyInput.setText(srcLeaveNote.visitorCompany);
                    ViewProvider binding5 = fragment.binding;
                    tb1.d(binding5);
                    lastField = ((VisitorSignInBinding) binding5).reasonInput;
                    lastText = srcLeaveNote.visitReason;
                }
                // Both branches end here with the reason field and its text, so the field is set
                // exactly once.
                lastField.setText(lastText);
                break;

            case 4:

                BottleReportViewHolder reportListAdapter = (BottleReportViewHolder) data;
                int position = reportListAdapter.getBindingAdapterPosition();
                ReportListAdapter listAdapter = (ReportListAdapter) current;

                // getBindingAdapterPosition can return -1 when the holder is not bound, so both
                // bounds are checked before items.get.
                if (position < listAdapter.items.size() && reportListAdapter.getBindingAdapterPosition() >= 0) {
                    Object item = listAdapter.items.get(reportListAdapter.getBindingAdapterPosition());
                    tb1.f("get(...)", item);
                    ReportModel reportModel = (ReportModel) item;

                    // The selected spinner item's text is the raw bottle amount.
                    String amount = reportListAdapter.spnBottle.getSelectedItem().toString();
                    // trim leading and trailing whitespace
                    int l = amount.length() - 1;
                    int k = 0;
                    boolean order = false;
                    while (k <= l) {
                        boolean condint = tb1.i(amount.charAt(!order ? k : l), 32) <= 0;
                        if (!order) {
                            if (!condint) {
                                order = true;
                            } else {
                                k++;
                            }
                            continue;
                        }
                        if (!condint) {
                            break;
                        }
                        l--;
                    }
                    // An empty result leaves the report unchanged; otherwise Integer.parseInt
                    // throws NumberFormatException for text that is not an integer.
                    String names = StringUtils.substring(l, 1, amount, k);
                    if (names.length() > 0) {
                        reportModel.amount = Integer.parseInt(names);
                        reportModel.isExpanded = true;
                    }
                    break;
                }
                break;

            case 5:
                tb1.g("view", view);
                SunscreenDetailActivity activity2;
                List reportList;

                // Position 0 rebinds the full items list, which may be null; any other position
                // filters it by room.
                if (id == 0) {
                    activity2 = (SunscreenDetailActivity) current;
                    reportList = activity2.items;
                } else {
                    activity2 = (SunscreenDetailActivity) current;
                    Collection targetCollection = (Collection) activity2.items;

                    // With no reports the break skips setupAdapter, so the current list stays on
                    // screen.
                    if (targetCollection == null || targetCollection.isEmpty()) {
                        break;
                    }

                    ArrayList filteredList = new ArrayList();
                    reportList = filteredList;
                    // Sunscreen reports are matched on roomName, while the temperature branch
                    // below matches on room id.
                    String pickedRoom = ((RoomModel) ((List) data).get(id)).roomName;
                    List currentSunBlockList = activity2.items;
                    tb1.d(currentSunBlockList);

                    for (ReportModel report : (List<ReportModel>) currentSunBlockList) {
                        if (tb1.a(report.roomName, pickedRoom)) {
                            filteredList.add(report);
                        }
                    }
                }

                activity2.setupAdapter(reportList);
                break;

            default:
                tb1.g("view", view);

                TemperatureDetailActivity activity3;
                List temperatureList;

                // Position 0 rebinds the full checkList, which may be null; any other position
                // filters it by room id.
                if (id == 0) {
                    activity3 = (TemperatureDetailActivity) current;
                    temperatureList = activity3.checkList;
                } else {
                    activity3 = (TemperatureDetailActivity) current;
                    Collection targetThat = (Collection) activity3.checkList;
                    // An empty or null checkList breaks out before bindAdapter, leaving the
                    // displayed list as it is.
                    if (targetThat == null || targetThat.isEmpty()) {
                        break;
                    }

                    ArrayList newList = new ArrayList();
                    temperatureList = newList;
                    // Matches each check's roomId against the chosen room's id field.
                    String currentRoomId2 = ((RoomModel) ((List) data).get(id)).id;
                    List secondTemperatureList = activity3.checkList;
                    tb1.d(secondTemperatureList);

                    for (ReportModel newReportModel : (List<ReportModel>) secondTemperatureList) {
                        if (tb1.a(newReportModel.roomId, currentRoomId2)) {
                            newList.add(newReportModel);
                        }
                    }
                }

                TemperatureDetailActivity.bindAdapter(activity3, temperatureList);
                break;

        }
    }

    /**
     * Clearing the selection does nothing, so the last filter stays in place.
     */
    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }

}
