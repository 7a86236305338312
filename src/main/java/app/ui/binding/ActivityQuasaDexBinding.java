/*
 * Inflates the not-attending form and binds its six views by id, failing fast when the layout
 * lacks one. inflate creates the root; bind finds the views under it and throws before any binding
 * exists if one is missing. The private constructor then only stores them. getView returns the
 * root LinearLayout, so the caller decides where to place it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import app.ui.ViewProvider;

import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.SignatureView;

/**
 * The views of the not-attending form: the child and room spinners, the date row and its text, the
 * comment and the signature.
 */
public final class ActivityQuasaDexBinding implements ViewProvider {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Spinner notAttendanceSpnChild;

    @NonNull
    public final Spinner notAttendanceSpnRoom;

    @NonNull
    public final LinearLayout notAttendanceLlDate;

    @NonNull
    public final CustomTextView notAttendanceTvDate;

    @NonNull
    public final CustomEditText notAttendanceEdtComment;

    @NonNull
    public final SignatureView notAttendanceSignatureView;

    /**
     * The constructor is private, so every instance comes through bind, and every field has passed
     * its null check there.
     */
    private ActivityQuasaDexBinding(@NonNull LinearLayout rootView,
            @NonNull Spinner notAttendanceSpnChild,
            @NonNull Spinner notAttendanceSpnRoom,
            @NonNull LinearLayout notAttendanceLlDate,
            @NonNull CustomTextView notAttendanceTvDate,
            @NonNull CustomEditText notAttendanceEdtComment,
            @NonNull SignatureView notAttendanceSignatureView) {
        this.rootView = rootView;
        this.notAttendanceSpnChild = notAttendanceSpnChild;
        this.notAttendanceSpnRoom = notAttendanceSpnRoom;
        this.notAttendanceLlDate = notAttendanceLlDate;
        this.notAttendanceTvDate = notAttendanceTvDate;
        this.notAttendanceEdtComment = notAttendanceEdtComment;
        this.notAttendanceSignatureView = notAttendanceSignatureView;
    }

    @Override
    @NonNull
    public View getView() {
        return rootView;
    }

    @NonNull
    public static ActivityQuasaDexBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent and without attaching leaves the root unplaced, and its
        // layout_ attributes from the XML are not applied without a parent.
        return bind(inflater.inflate(R.layout.activity_not_attending, null, false));
    }

    /**
     * Looks up every view by its id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ActivityQuasaDexBinding bind(@NonNull View rootView) {
        // id is reused for each lookup, so a failure reports the id that was just tried.
        int id = R.id.not_attendance_spn_child;
        Spinner notAttendanceSpnChild = rootView.findViewById(id);
        if (notAttendanceSpnChild == null) {
            // The first missing view throws at once; the views after it are never looked up.
            throw missing(rootView, id);
        }
        id = R.id.not_attendance_spn_room;
        Spinner notAttendanceSpnRoom = rootView.findViewById(id);
        if (notAttendanceSpnRoom == null) {
            throw missing(rootView, id);
        }
        id = R.id.not_attendance_ll_date;
        LinearLayout notAttendanceLlDate = rootView.findViewById(id);
        if (notAttendanceLlDate == null) {
            throw missing(rootView, id);
        }
        id = R.id.not_attendance_tv_date;
        CustomTextView notAttendanceTvDate = rootView.findViewById(id);
        if (notAttendanceTvDate == null) {
            throw missing(rootView, id);
        }
        id = R.id.not_attendance_edt_comment;
        CustomEditText notAttendanceEdtComment = rootView.findViewById(id);
        if (notAttendanceEdtComment == null) {
            throw missing(rootView, id);
        }
        id = R.id.not_attendance_signature_view;
        SignatureView notAttendanceSignatureView = rootView.findViewById(id);
        if (notAttendanceSignatureView == null) {
            throw missing(rootView, id);
        }
        // The layout's top view must be a LinearLayout, or this cast throws ClassCastException.
        return new ActivityQuasaDexBinding((LinearLayout) rootView, notAttendanceSpnChild, notAttendanceSpnRoom, notAttendanceLlDate, notAttendanceTvDate, notAttendanceEdtComment, notAttendanceSignatureView);
    }

    private static NullPointerException missing(View rootView, int id) {
        // getResourceName turns the int id into its package:type/entry name, so the message names
        // the missing view instead of showing a bare number.
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
