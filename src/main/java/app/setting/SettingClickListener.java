/*
 * Sends every click on the settings screen through one listener, whose caseId, fixed at
 * construction, picks the action. Each branch reads the view binding of the owning
 * SettingFragment. It then toggles form sections, flips a switch and mirrors it into a stored
 * preference, starts another activity, or hands work to the fragment's view model. The switch
 * cases (3, 4, 5 and 10) set the switch first and then read it back, so each saved preference
 * matches the switch's new state. Case 12 checks and trims two form fields before starting a login
 * flow that adds an account.
 */
package app.setting;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.d0_2;

import au.com.dortelio.ui.AuthActivity;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.contact.ContactActivity;
import au.com.dortelio.ui.documents.list.DocumentActivity;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.alrilia.AlriLiaActivity;
import au.com.dortelio.ui.newsletter.NewsletterActivity;
import au.com.dortelio.ui.parentdetails.ParentDetailsActivity;
import au.com.dortelio.ui.preview.PreviewActivity;
import au.com.dortelio.ui.publicmode.PublicModeActivity;
import au.com.dortelio.ui.resetpassword.ResetPasswordActivity;
import au.com.dortelio.ui.setting.SettingViewModel;
import au.com.dortelio.ui.splash.SplashActivity;
import au.com.dortelio.ui.staffprofile.StaffProfileActivity;

import app.resources2.Drawable2;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import app.roster.NavigationHelper;
import app.sync.LoginCoroutine;
import app.ui.ViewProvider;
import app.ui.binding.SettingsFormBinding;
import app.ui.util.ThemeDefaults;
import app.ui.util.ViewUtils;

import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;
import com.bumptech.glide.e_2;

import dispatch.DispatcherHolder;

import flow.ApiCallFlow;

import java.util.Arrays;

import compat.ColorHolder;

import text.StringUtils;

import session.UserSession;

public final class SettingClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 23 each have their own case, and any other value
     * falls to the default branch.
     */
    public final int caseId;
    /**
     * The owning fragment, whose binding, view model and activity each branch uses. The binding is
     * fetched again at every step rather than held in a local.
     */
    public final SettingFragment fragment;

    public SettingClickListener(SettingFragment settingFragment, int i) {
        this.caseId = i;
        this.fragment = settingFragment;
    }

    @Override
    public final void onClick(View view) {
        String str;
        switch (this.caseId) {
            // Shows the footer layout and hides the section footer; case 6 does the reverse and
            // also clears both name fields.
            case 0:
                SettingFragment settingFragment = this.fragment;
                int i = SettingFragment.DEFAULT_MODE;
                tb1.g("this$0", settingFragment);
                ViewProvider viewProvider = settingFragment.binding;
                tb1.d(viewProvider);
                ((SettingsFormBinding) viewProvider).footerLayout.setVisibility(0);
                ViewProvider viewProvider2 = settingFragment.binding;
                tb1.d(viewProvider2);
                ((SettingsFormBinding) viewProvider2).sectionFooterLayout.setVisibility(8);
                return;
            case 1:
                SettingFragment settingFragment2 = this.fragment;
                tb1.g("this$0", settingFragment2);
                // Opens a fixed document address through the navigation helper, passing an empty
                // string as the third argument.
                NavigationHelper.openPdfOrCustomTab(settingFragment2.getBaseActivity(), "https://www.vendor.example/app/cheatsheet.pdf", "");
                return;
            case 2:
                SettingFragment settingFragment3 = this.fragment;
                tb1.g("this$0", settingFragment3);
                Context previewContext = settingFragment3.getBaseActivity();
                // Builds a preview of remote media: the media extra holds its address, the local
                // flag is false and the post extra is 0.
                Intent previewIntent = new Intent(previewContext, PreviewActivity.class);
                previewIntent.putExtra("intent_preview_media", "https://youtu.be/-975vDzwg70");
                previewIntent.putExtra("intent_preview_is_local", false);
                previewIntent.putExtra("intent_preview_media_post", 0);
                previewContext.startActivity(previewIntent);
                return;
            case 3:
                SettingFragment settingFragment4 = this.fragment;
                tb1.g("this$0", settingFragment4);
                ViewUtils viewUtils = ViewUtils.instance;
                ViewProvider viewProvider3 = settingFragment4.binding;
                tb1.d(viewProvider3);
                SettingsFormBinding pinBinding = (SettingsFormBinding) viewProvider3;
                ViewProvider viewProvider4 = settingFragment4.binding;
                tb1.d(viewProvider4);
                pinBinding.allergySwitch.setChecked(!((SettingsFormBinding) viewProvider4).allergySwitch.isChecked());
                ViewProvider pinCheckedProvider = settingFragment4.binding;
                tb1.d(pinCheckedProvider);
                viewUtils.putBooleanPref("pref_is_pin_mode_enabled", ((SettingsFormBinding) pinCheckedProvider).allergySwitch.isChecked());
                ViewProvider viewProvider5 = settingFragment4.binding;
                tb1.d(viewProvider5);
                // Turning pin mode on records the session's user id and saves preferences with a
                // null argument. It then starts the auth activity with the given flags and
                // finishes the current activity.
                if (((SettingsFormBinding) viewProvider5).allergySwitch.isChecked()) {
                    UserSession pinSession = ThemeDefaults.session;
                    viewUtils.putStringPref("pref_pin_mode_user_id", UserSession.getUserId());
                    ViewUtils.savePrefsFromUser(null);
                    Intent intent = new Intent(settingFragment4.getBaseActivity(), AuthActivity.class);
                    intent.setFlags(268468224);
                    settingFragment4.getBaseActivity().startActivity(intent);
                    settingFragment4.getBaseActivity().finish();
                    return;
                }
                // Turning pin mode off blanks the stored pin-mode user id to an empty string
                // rather than removing the key.
                viewUtils.putStringPref("pref_pin_mode_user_id", "");
                return;
            case 4:
                SettingFragment settingFragment5 = this.fragment;
                tb1.g("this$0", settingFragment5);
                ViewUtils viewUtils2 = ViewUtils.instance;
                ViewProvider viewProvider6 = settingFragment5.binding;
                tb1.d(viewProvider6);
                SettingsFormBinding attendanceBinding = (SettingsFormBinding) viewProvider6;
                ViewProvider viewProvider7 = settingFragment5.binding;
                tb1.d(viewProvider7);
                attendanceBinding.photoSwitch.setChecked(!((SettingsFormBinding) viewProvider7).photoSwitch.isChecked());
                ViewProvider attendanceCheckedProvider = settingFragment5.binding;
                tb1.d(attendanceCheckedProvider);
                viewUtils2.putBooleanPref("pref_is_attendance_mode_enabled", ((SettingsFormBinding) attendanceCheckedProvider).photoSwitch.isChecked());
                ViewProvider viewProvider8 = settingFragment5.binding;
                tb1.d(viewProvider8);
                // Enabling attendance mode stores the session's user id and opens the public-mode
                // activity without finishing the current one. Disabling only blanks the stored id.
                if (((SettingsFormBinding) viewProvider8).photoSwitch.isChecked()) {
                    UserSession attendanceSession = ThemeDefaults.session;
                    viewUtils2.putStringPref("pref_attendance_mode_user_id", UserSession.getUserId());
                    Context activity = settingFragment5.getBaseActivity();
                    activity.startActivity(new Intent(activity, PublicModeActivity.class));
                    return;
                }
                viewUtils2.putStringPref("pref_attendance_mode_user_id", "");
                return;
            case 5:
                SettingFragment settingFragment6 = this.fragment;
                tb1.g("this$0", settingFragment6);
                ViewUtils viewUtils3 = ViewUtils.instance;
                ViewProvider viewProvider9 = settingFragment6.binding;
                tb1.d(viewProvider9);
                SettingsFormBinding developmentBinding = (SettingsFormBinding) viewProvider9;
                ViewProvider viewProvider10 = settingFragment6.binding;
                tb1.d(viewProvider10);
                developmentBinding.medicalSwitch.setChecked(!((SettingsFormBinding) viewProvider10).medicalSwitch.isChecked());
                ViewProvider developmentCheckedProvider = settingFragment6.binding;
                tb1.d(developmentCheckedProvider);
                // The development-mode flag is written before the splash activity starts. Unlike
                // the pin and attendance branches, this one restarts whatever the new state is,
                // and it starts through the fragment.
                viewUtils3.putBooleanPref("pref_is_development_mode_enabled", ((SettingsFormBinding) developmentCheckedProvider).medicalSwitch.isChecked());
                Intent intent2 = new Intent(settingFragment6.getBaseActivity(), SplashActivity.class);
                intent2.setFlags(268468224);
                settingFragment6.startActivity(intent2);
                return;
            case 6:
                SettingFragment settingFragment7 = this.fragment;
                tb1.g("this$0", settingFragment7);
                ViewProvider viewProvider11 = settingFragment7.binding;
                tb1.d(viewProvider11);
                ((SettingsFormBinding) viewProvider11).sectionFooterLayout.setVisibility(0);
                ViewProvider viewProvider12 = settingFragment7.binding;
                tb1.d(viewProvider12);
                ((SettingsFormBinding) viewProvider12).footerLayout.setVisibility(8);
                ViewProvider viewProvider13 = settingFragment7.binding;
                tb1.d(viewProvider13);
                ((SettingsFormBinding) viewProvider13).lastNameEdit.getInputView().setText("");
                ViewProvider viewProvider14 = settingFragment7.binding;
                tb1.d(viewProvider14);
                ((SettingsFormBinding) viewProvider14).firstNameEdit.getInputView().setText("");
                return;
            case 7:
                SettingFragment settingFragment8 = this.fragment;
                tb1.g("this$0", settingFragment8);
                settingFragment8.startActivity(new Intent(settingFragment8.getBaseActivity(), NewsletterActivity.class));
                return;
            case 8:
                SettingFragment settingFragment9 = this.fragment;
                tb1.g("this$0", settingFragment9);
                ViewProvider viewProvider15 = settingFragment9.binding;
                tb1.d(viewProvider15);
                // Chooses by the section's current visibility. Visible (0) collapses the section
                // and its separator and sets the more icon. Any other state expands it and sets
                // the less icon.
                if (((SettingsFormBinding) viewProvider15).sectionLayout.getVisibility() == 0) {
                    ViewProvider viewProvider16 = settingFragment9.binding;
                    tb1.d(viewProvider16);
                    ((SettingsFormBinding) viewProvider16).separatorView.setVisibility(8);
                    ViewProvider viewProvider17 = settingFragment9.binding;
                    tb1.d(viewProvider17);
                    ((SettingsFormBinding) viewProvider17).sectionLayout.setVisibility(8);
                    ViewProvider viewProvider18 = settingFragment9.binding;
                    tb1.d(viewProvider18);
                    ((SettingsFormBinding) viewProvider18).profileImage.setImageResource(Drawable2.ic_action_more);
                    return;
                }
                ViewProvider viewProvider19 = settingFragment9.binding;
                tb1.d(viewProvider19);
                ((SettingsFormBinding) viewProvider19).separatorView.setVisibility(0);
                ViewProvider viewProvider20 = settingFragment9.binding;
                tb1.d(viewProvider20);
                ((SettingsFormBinding) viewProvider20).sectionLayout.setVisibility(0);
                ViewProvider viewProvider21 = settingFragment9.binding;
                tb1.d(viewProvider21);
                ((SettingsFormBinding) viewProvider21).profileImage.setImageResource(Drawable2.ic_action_less);
                return;
            case 9:
                SettingFragment settingFragment10 = this.fragment;
                tb1.g("this$0", settingFragment10);
                // Up to SDK 30 the crop flow asks for the camera and write-storage permissions;
                // newer versions ask only for the camera.
                String[] strArr = Build.VERSION.SDK_INT <= 30 ? new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"} : new String[]{"android.permission.CAMERA"};
                BaseActivity permissionActivity = settingFragment10.getBaseActivity();
                // The loop checks a copy, while the launcher receives the original array; both
                // hold the same entries.
                String[] permissions = Arrays.copyOf(strArr, strArr.length);
                tb1.g("permissions", permissions);
                int length = permissions.length;
                // ask for the permissions as soon as one of them is missing
                for (int i13 = 0; i13 < length; i13++) {
                    String permission = permissions[i13];
                    tb1.d(permission);
                    // The first permission whose check result is not 0 launches a request for the
                    // whole array, not only the missing entry, and returns without opening the
                    // cropper.
                    if (ColorHolder.checkSelfPermission(permissionActivity, permission) != 0) {
                        settingFragment10.permissionLauncher.launch(strArr);
                        return;
                    }
                }
                // Reached only when every entry passed the check, for example both granted on SDK
                // 30, or the camera granted on later versions.
                settingFragment10.launchCropper();
                return;
            case 10:
                SettingFragment settingFragment11 = this.fragment;
                tb1.g("this$0", settingFragment11);
                ViewUtils viewUtils4 = ViewUtils.instance;
                ViewProvider viewProvider22 = settingFragment11.binding;
                tb1.d(viewProvider22);
                SettingsFormBinding timelineBinding = (SettingsFormBinding) viewProvider22;
                ViewProvider viewProvider23 = settingFragment11.binding;
                tb1.d(viewProvider23);
                timelineBinding.activeSwitch.setChecked(!((SettingsFormBinding) viewProvider23).activeSwitch.isChecked());
                ViewProvider timelineCheckedProvider = settingFragment11.binding;
                tb1.d(timelineCheckedProvider);
                // After the timeline preference is saved, a new view carrying the home button id
                // goes to the main activity's button listener, which handles it as a press of that
                // button. This cast requires the host activity to be a MainActivity.
                viewUtils4.putBooleanPref("pref_setting_timeline_type", ((SettingsFormBinding) timelineCheckedProvider).activeSwitch.isChecked());
                View view2 = new View(settingFragment11.getBaseActivity());
                view2.setId(ViewIds.main_bottom_btn_home);
                ((MainActivity) settingFragment11.getBaseActivity()).buttonClickListener.onClick(view2);
                return;
            case 11:
                SettingFragment settingFragment12 = this.fragment;
                tb1.g("this$0", settingFragment12);
                NavigationHelper.confirmLogout(settingFragment12.getBaseActivity());
                return;
            case 12:
                SettingFragment settingFragment13 = this.fragment;
                tb1.g("this$0", settingFragment13);
                ViewProvider viewProvider24 = settingFragment13.binding;
                tb1.d(viewProvider24);
                // Both fields must pass validateNotEmpty; if either fails, the click ends with no
                // further action in this branch.
                if (ViewUtils.validateNotEmpty(((SettingsFormBinding) viewProvider24).lastNameEdit.getInputView())) {
                    ViewProvider viewProvider25 = settingFragment13.binding;
                    tb1.d(viewProvider25);
                    if (ViewUtils.validateNotEmpty(((SettingsFormBinding) viewProvider25).firstNameEdit.getInputView())) {
                        UserSession loginSession = ThemeDefaults.session;
                        String currentEmail = UserSession.getEmail();
                        ViewProvider viewProvider26 = settingFragment13.binding;
                        tb1.d(viewProvider26);
                        // The typed email is compared with the session's email before any
                        // trimming. A match skips the login and shows the already-added message.
                        if (!tb1.a(currentEmail, ((SettingsFormBinding) viewProvider26).lastNameEdit.getText())) {
                            SettingViewModel viewModel = settingFragment13.getViewModel();
                            ViewProvider viewProvider27 = settingFragment13.binding;
                            tb1.d(viewProvider27);
                            String emailText = ((SettingsFormBinding) viewProvider27).lastNameEdit.getText();
                            // Trims by moving emailStart forward over blank characters and then,
                            // once a non-blank one is found, moving emailEnd back. For "  ab "
                            // start stops at 2 and end at 3. For all-blank text such as "  ",
                            // start reaches 2 and passes end 1, and for empty text the loop never
                            // runs.
                            int emailEnd = emailText.length() - 1;
                            int emailStart = 0;
                            boolean emailStartFound = false;
                            // skips characters up to ' ' at both ends
                            while (emailStart <= emailEnd) {
                                boolean isBlank = tb1.i(emailText.charAt(!emailStartFound ? emailStart : emailEnd), 32) <= 0;
                                if (!emailStartFound) {
                                    if (!isBlank) {
                                        emailStartFound = true;
                                    } else {
                                        emailStart++;
                                    }
                                } else {
                                    if (!isBlank) {
                                        break;
                                    }
                                    emailEnd--;
                                }
                            }
                            String email = StringUtils.slice(emailEnd, 1, emailText, emailStart);
                            ViewProvider viewProvider28 = settingFragment13.binding;
                            tb1.d(viewProvider28);
                            String passwordText = ((SettingsFormBinding) viewProvider28).firstNameEdit.getText();
                            // Same trim for the second field, so the password also loses leading
                            // and trailing blanks before it is sent.
                            int passwordEnd = passwordText.length() - 1;
                            int passwordStart = 0;
                            boolean passwordStartFound = false;
                            while (passwordStart <= passwordEnd) {
                                boolean isBlank = tb1.i(passwordText.charAt(!passwordStartFound ? passwordStart : passwordEnd), 32) <= 0;
                                if (!passwordStartFound) {
                                    if (!isBlank) {
                                        passwordStartFound = true;
                                    } else {
                                        passwordStart++;
                                    }
                                } else {
                                    if (!isBlank) {
                                        break;
                                    }
                                    passwordEnd--;
                                }
                            }
                            String password = StringUtils.slice(passwordEnd, 1, passwordText, passwordStart);
                            tb1.g("email", email);
                            tb1.g("password", password);
                            UserSession tokenSession = ThemeDefaults.session;
                            // The session's device token goes into the login coroutine together
                            // with the trimmed credentials.
                            String deviceToken = UserSession.getDeviceToken();
                            d0_2 authRepository = viewModel.fragmentManager;
                            authRepository.getClass();
                            LoginCoroutine loginCoroutine = new LoginCoroutine(authRepository, email, password, deviceToken, null);
                            // The login coroutine is wrapped in an ApiCallFlow and combined with
                            // the background dispatcher, an AddAccountCollector for the view model
                            // and e_2.G(viewModel). SettingResultCallback builds the
                            // profile-picture upload the same way.
                            j3_2.u(j3_2.w(j3_2.q(new ApiCallFlow(loginCoroutine), DispatcherHolder.background), new AddAccountCollector(viewModel, null)), e_2.G(viewModel));
                            return;
                        }
                        // Reached when the typed email equals the session's email: no request is
                        // sent, and a dialog shows the already-added text.
                        BaseActivity activity2 = settingFragment13.getBaseActivity();
                        String string = settingFragment13.getString(StringResources.account_already_added);
                        tb1.f("getString(...)", string);
                        ViewUtils.showMessageDialog(activity2, string);
                        return;
                    }
                    return;
                }
                return;
            case 13:
                SettingFragment settingFragment14 = this.fragment;
                tb1.g("this$0", settingFragment14);
                Context activity3 = settingFragment14.getBaseActivity();
                Intent intent3 = new Intent(activity3, ResetPasswordActivity.class);
                // Cases 13 and 14 open the same activity and differ only in this extra, which is
                // true here and false in case 14.
                intent3.putExtra("intent_is_reset_password", true);
                activity3.startActivity(intent3);
                return;
            case 14:
                SettingFragment settingFragment15 = this.fragment;
                tb1.g("this$0", settingFragment15);
                Context activity4 = settingFragment15.getBaseActivity();
                Intent intent4 = new Intent(activity4, ResetPasswordActivity.class);
                intent4.putExtra("intent_is_reset_password", false);
                activity4.startActivity(intent4);
                return;
            case 15:
                SettingFragment settingFragment16 = this.fragment;
                tb1.g("this$0", settingFragment16);
                settingFragment16.startActivity(new Intent(settingFragment16.getBaseActivity(), ParentDetailsActivity.class));
                return;
            case 16:
                SettingFragment settingFragment17 = this.fragment;
                tb1.g("this$0", settingFragment17);
                Context activity5 = settingFragment17.getBaseActivity();
                activity5.startActivity(new Intent(activity5, StaffProfileActivity.class));
                return;
            case 17:
                SettingFragment settingFragment18 = this.fragment;
                tb1.g("this$0", settingFragment18);
                BaseActivity activity6 = settingFragment18.getBaseActivity();
                SharedPreferences sharedPreferences = ViewUtils.prefs;
                // The app link comes from stored preferences. A missing preferences object and a
                // missing key both end as an empty string passed to the helper.
                if (sharedPreferences != null) {
                    str = sharedPreferences.getString("PREF_CONFIG_APP_URL", "");
                } else {
                    str = null;
                }
                if (str == null) {
                    str = "";
                }
                NavigationHelper.openPdfOrCustomTab(activity6, str, "");
                return;
            case 18:
                SettingFragment settingFragment19 = this.fragment;
                tb1.g("this$0", settingFragment19);
                BaseActivity activity7 = settingFragment19.getBaseActivity();
                // Cases 18 to 21 each open a fixed web page with a localized title, an empty
                // string and false; only the address and the title differ.
                String string2 = settingFragment19.getString(StringResources.privacy_policy);
                tb1.f("getString(...)", string2);
                NavigationHelper.openWebView(activity7, "https://www.vendor.example/privacy-policy.html", string2, "", false);
                return;
            case 19:
                SettingFragment settingFragment20 = this.fragment;
                tb1.g("this$0", settingFragment20);
                BaseActivity activity8 = settingFragment20.getBaseActivity();
                String string3 = settingFragment20.getString(StringResources.eula);
                tb1.f("getString(...)", string3);
                NavigationHelper.openWebView(activity8, "https://www.vendor.example/eula.html", string3, "", false);
                return;
            case 20:
                SettingFragment settingFragment21 = this.fragment;
                tb1.g("this$0", settingFragment21);
                BaseActivity activity9 = settingFragment21.getBaseActivity();
                String string4 = settingFragment21.getString(StringResources.terms_of_use);
                tb1.f("getString(...)", string4);
                NavigationHelper.openWebView(activity9, "https://www.vendor.example/terms.html", string4, "", false);
                return;
            case 21:
                SettingFragment settingFragment22 = this.fragment;
                tb1.g("this$0", settingFragment22);
                BaseActivity activity10 = settingFragment22.getBaseActivity();
                String string5 = settingFragment22.getString(StringResources.security_policy);
                tb1.f("getString(...)", string5);
                NavigationHelper.openWebView(activity10, "https://www.vendor.example/security-policy.html", string5, "", false);
                return;
            case 22:
                SettingFragment settingFragment23 = this.fragment;
                tb1.g("this$0", settingFragment23);
                // Like cases 5, 7, 15 and 23, this branch starts through the fragment's
                // startActivity rather than the activity's.
                settingFragment23.startActivity(new Intent(settingFragment23.getBaseActivity(), DocumentActivity.class));
                return;
            case 23:
                SettingFragment settingFragment24 = this.fragment;
                tb1.g("this$0", settingFragment24);
                settingFragment24.startActivity(new Intent(settingFragment24.getBaseActivity(), ContactActivity.class));
                return;
            // Any caseId outside 0 to 23, negative values included, lands here and opens the same
            // activity.
            default:
                SettingFragment settingFragment25 = this.fragment;
                tb1.g("this$0", settingFragment25);
                Context activity11 = settingFragment25.getBaseActivity();
                activity11.startActivity(new Intent(activity11, AlriLiaActivity.class));
                return;
        }
    }
}
