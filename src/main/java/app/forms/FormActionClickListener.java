/*
 * Handles a click in one of two ways chosen by clickType, casting the three Object arguments to
 * types that depend on that choice. With clickType 0 it stores a text view and a layout on a
 * form-details activity and opens the camera through NavigationHelper, passing the file list kept
 * in the layout's tag. Any other clickType reads the arguments as a dialog binding, a public-mode
 * home fragment and a check-in result. It then checks that the notes field is not blank and either
 * starts a form stream on the fragment's view model, collected by PublicModeHomeCollector, or
 * shows a blank-comment message.
 */
package app.forms;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.model.CheckInResult;
import app.publicmode.PublicModeHomeCollector;
import app.resources2.StringResources;
import app.roster.NavigationHelper;
import app.ui.binding.MultiLayoutBinding;
import app.ui.util.ThemeDefaults;
import app.ui.util.ViewUtils;

import au.com.dortelio.ui.forms.details.FormDetailsActivity;
import au.com.dortelio.ui.publicmode.PublicModeHomeFragment;
import au.com.dortelio.ui.publicmode.PublicModeHomeViewModel;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;

import session.UserSession;

import java.util.ArrayList;
import java.util.List;

public final class FormActionClickListener implements View.OnClickListener {

    private final int clickType;

    /**
     * Its runtime type depends on clickType: a FormDetailsActivity for 0, otherwise a
     * MultiLayoutBinding, so pairing the arguments with the wrong clickType fails with a
     * ClassCastException on click.
     */
    private final Object target;

    private final Object firstArg;

    private final Object secondArg;

    /**
     * For clickType 0 it is inverted into the allow-multiple argument of the camera call; for any
     * other clickType it is passed on unchanged as the employee flag of the form stream.
     */
    private final boolean flag;



    public FormActionClickListener(Object target, Object firstArg, Object secondArg, boolean flag, int clickType) {
        this.clickType = clickType;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flag = flag;
    }

    @Override
    public void onClick(View view) {

        switch (clickType) {


            case 0: {
                FormDetailsActivity activity = (FormDetailsActivity) this.target;

                CustomTextView tvNum = (CustomTextView) this.firstArg;
                ConstraintLayout filePickerRl = (ConstraintLayout) this.secondArg;


                // Both views are stored on the activity before the camera opens, so the activity
                // holds the row whose picker was clicked.
                activity.titleView = tvNum;
                activity.layoutRoot = filePickerRl;
                List fileList = (List) filePickerRl.getTag();
                // A layout with no tag yet gives an empty list, so the camera call on this path
                // receives a list and not null.
                List files = fileList == null ? new ArrayList<>() : fileList;
                // flag true therefore limits the picker to a single file, while flag false allows
                // several.
                boolean allowMultiple = !flag;
                NavigationHelper.openCameraWithDefaults(
                        activity, activity.resultLauncher, files, true, allowMultiple, false, 192);
                return;
            }
            default: {


                MultiLayoutBinding dialogBinding = (MultiLayoutBinding) this.target;
                PublicModeHomeFragment fragment = (PublicModeHomeFragment) this.firstArg;
                CheckInResult model = (CheckInResult) this.secondArg;
                boolean isForEmployee = flag;



                AppCompatEditText edtNotes = (CustomEditText) dialogBinding.thirdView;
                // Blank notes stop the submission here: nothing is sent and the else branch only
                // shows a message.
                boolean isValid = ViewUtils.validateNotEmpty(edtNotes);
                if (isValid) {
                    PublicModeHomeViewModel homeViewModel = fragment.getHomeViewModel();


                    String submissionNotes = String.valueOf(edtNotes.getText());
                    String uniqueId = model.userid;

                    String authToken = model.token;
                    boolean isForEmployee1 = isForEmployee;



                    UserSession userSession = ThemeDefaults.DEFAULT_STYLE;
                    String centreId = UserSession.getCentreId();

                    // The stream takes the user id and token from the check-in result but the
                    // centre id from UserSession, plus the typed notes and the employee flag;
                    // PublicModeHomeCollector receives what the stream emits.
                    j3_2.u(j3_2.w(homeViewModel.uploadRepository.streamForm(uniqueId, authToken, centreId, submissionNotes, isForEmployee1),
                            new PublicModeHomeCollector(homeViewModel, null)), e_2.G(homeViewModel));




                    return;
                } else {

                    String errorMessage = fragment.getString(StringResources.you_cannot_submit_a_blank_comment);
                    fragment.showMessage(errorMessage);
                    return;
                }



            }


        }
    }
}
