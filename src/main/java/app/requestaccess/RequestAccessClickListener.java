/*
 * Handles the two clickable parts of the request access screen, chosen by kind. Kind 0 is the
 * submit button. When the email field passes ViewUtils.validateNotEmpty, the entered text is
 * trimmed of blank characters at both ends, and a RequestAccessCoroutine carrying the view model
 * and that email is passed to tb1.t. Any other kind opens the fixed terms document, titled with
 * the term_and_conditions string.
 */
package app.requestaccess;

import android.view.View;

import au.com.dortelio.ui.requestaccess.RequestAccessViewModel;

import com.google.android.gms.internal.ads.tb1;

import app.resources2.StringResources;
import app.roster.NavigationHelper;
import app.ui.ViewProvider;
import app.ui.binding.RequestAccessBinding;
import app.ui.util.ViewUtils;

public final class RequestAccessClickListener implements View.OnClickListener {
    public final int kind;
    public final RequestAccessFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RequestAccessFragment requestAccessFragment = this.fragment;
                int i = RequestAccessFragment.INDEX_INITIAL;
                tb1.g("this$0", requestAccessFragment);
                ViewProvider viewProvider = requestAccessFragment.binding;
                tb1.d(viewProvider);
                // If the check fails, the method returns without making a request.
                if (ViewUtils.validateNotEmpty(((RequestAccessBinding) viewProvider).edtEmail.getInputView())) {
                    RequestAccessViewModel requestAccessViewModel = (RequestAccessViewModel) requestAccessFragment.viewModel.getValue();
                    ViewProvider viewProvider2 = requestAccessFragment.binding;
                    tb1.d(viewProvider2);
                    String text = ((RequestAccessBinding) viewProvider2).edtEmail.getText();
                    // Strips leading and trailing characters up to ' ' from both ends.
                    int end = text.length() - 1;
                    int start = 0;
                    boolean startFound = false;
                    while (start <= end) {
                        boolean blank = tb1.i(text.charAt(!startFound ? start : end), 32) <= 0;
                        if (!startFound) {
                            if (!blank) {
                                startFound = true;
                                continue;
                            }
                            start++;
                            continue;
                        }
                        if (!blank) {
                            break;
                        }
                        end--;
                    }
                    // end + 1 is needed because the end index of subSequence is exclusive.
                    String email = text.subSequence(start, end + 1).toString();
                    tb1.g("email", email);
                    tb1.t(com.bumptech.glide.e_2.G(requestAccessViewModel), null, 0, new RequestAccessCoroutine(requestAccessViewModel, email, null), 3);
                    return;
                }
                return;
            default:
                RequestAccessFragment requestAccessFragment2 = this.fragment;
                tb1.g("this$0", requestAccessFragment2);
                NavigationHelper.openPdfOrCustomTab(requestAccessFragment2.requireBaseActivity(), "https://www.childcare-portal.example/eula.html", requestAccessFragment2.getString(StringResources.term_and_conditions));
                return;
        }
    }

    public RequestAccessClickListener(RequestAccessFragment requestAccessFragment, int i) {
        this.kind = i;
        this.fragment = requestAccessFragment;
    }
}
