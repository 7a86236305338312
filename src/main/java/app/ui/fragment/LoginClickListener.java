/*
 * One click handler class serves six controls of the login screen, and the type given by
 * LoginFragment.initUi picks the action. Types 0 to 4 start a login attempt, push the
 * request-access or forgot-password screen, launch the wait-list activity, or open the terms page
 * with a translated title; every other type toggles whether the password field shows its text.
 */
package app.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import au.com.dortelio.ui.waitlist.WaitListActivity;

import com.google.android.gms.internal.ads.tb1;

import databinding.LoginBinding;
import app.ui.forgotpassword.ForgotPasswordFragment;
import app.roster.NavigationHelper;
import app.requestaccess.RequestAccessFragment;
import app.resources2.Drawable2;
import app.resources2.StringResources;
import app.ui.ViewProvider;

public final class LoginClickListener implements View.OnClickListener {
    public final int type;
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment loginFragment, int type) {
        this.type = type;
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        // Codes come from initUi: 0 login button, 1 request button, 2 forgot button, 3 wait-list
        // button, 4 terms layout, 5 password toggle.
        switch (this.type) {
            case 0: {
                tb1.g("this$0", this.fragment);
                this.fragment.attemptLogin();
                return;
            }
            case 1: {
                tb1.g("this$0", this.fragment);
                this.fragment.navigateTo(new RequestAccessFragment(), true);
                return;
            }
            case 2: {
                tb1.g("this$0", this.fragment);
                this.fragment.navigateTo(new ForgotPasswordFragment(), true);
                return;
            }
            case 3: {
                tb1.g("this$0", this.fragment);
                // requireActivity is used so that a detached fragment fails here instead of
                // starting an activity with a null context.
                Context context = this.fragment.requireActivity();
                context.startActivity(new Intent(context, WaitListActivity.class));
                return;
            }
            case 4: {
                tb1.g("this$0", this.fragment);
                // The host comes from requireBaseActivity, and the page title is the
                // terms-and-conditions string resource.
                NavigationHelper.openPdfOrCustomTab(this.fragment.requireBaseActivity(), "https://www.vendor.example/eula.html", this.fragment.getString(StringResources.term_and_conditions));
                return;
            }
            default: {
                tb1.g("this$0", this.fragment);
                // 129 = hidden password input, 145 = visible password input
                ViewProvider obj = this.fragment.binding;
                tb1.d(obj);
                // Only the exact hidden type switches to visible; any other input type falls
                // through and is set to hidden, so repeated clicks alternate between the two.
                if (((LoginBinding) obj).passwordInput.getInputView().getInputType() == 129) {
                    ViewProvider obj2 = this.fragment.binding;
                    tb1.d(obj2);
                    ((LoginBinding) obj2).passwordInput.getInputView().setInputType(145);
                    // The eye-off icon is shown while the password is visible, and the plain eye
                    // icon while it is hidden.
                    ViewProvider obj3 = this.fragment.binding;
                    tb1.d(obj3);
                    ((LoginBinding) obj3).toggleButton.setImageResource(Drawable2.ic_password_eye_off);
                    return;
                }
                ViewProvider obj4 = this.fragment.binding;
                tb1.d(obj4);
                ((LoginBinding) obj4).passwordInput.getInputView().setInputType(129);
                ViewProvider obj5 = this.fragment.binding;
                tb1.d(obj5);
                ((LoginBinding) obj5).toggleButton.setImageResource(Drawable2.ic_password_eye);
                return;
            }
        }
    }
}
