/*
 * Handles a menu item choice for one child's row. The trimmed item title becomes the child's
 * nappyOption, the matching entry in the adapter's originalList is brought in line, and that row
 * is redrawn. When the option is non-empty and not "--", the fragment's nappy text is copied into
 * the user. A NappyChangeCoroutine carrying that user is then run through ApiCallFlow on the IO
 * dispatcher and collected for the view model. The position given at construction must still index
 * the same child in originalList when the click arrives.
 */
package app.report.nappy;

import android.view.MenuItem;

import androidx.appcompat.widget.g2_2;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.report.nappychanges.NappyViewModel;

import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import app.adapter.MultiTypeAdapter;
import dispatch.DispatcherHolder;
import flow.ApiCallFlow;
import session.UserSession;
import app.sync.CentreRequests;
import app.sync.NappyChangeCoroutine;
import app.ui.util.ThemeDefaults;
import text.StringUtils;
import java.util.Collection;
import java.util.List;

public final class NappyMenuClickListener implements g2_2
{
    /**
     * Used both to index originalList and to notify the adapter, so it must be valid for both.
     */
    public final int position;
    public final NappyChangesFragment fragment;
    public final UserModel user;

    public NappyMenuClickListener(final UserModel user, final NappyChangesFragment fragment, final int position) {
        this.user = user;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        tb1.g("$user", this.user);
        tb1.g("this$0", this.fragment);
        // Stays empty when the item, its title or the title's string is null, which later makes
        // the method return false without saving.
        String option = "";
        if (menuItem != null) {
            final CharSequence title = menuItem.getTitle();
            if (title != null) {
                final String string = title.toString();
                if (string != null) {
                    // skip characters up to and including a space at both ends
                    int end = string.length() - 1;
                    boolean startFound = false;
                    int start = 0;
                    // Trace for "  Wet ": start moves from 0 to 2, startFound flips at 'W', then
                    // end walks back from 5 to 4, so "Wet" is kept. An all-blank title lets start
                    // pass end, and nothing is kept.
                    while (start <= end) {
                        final boolean blank = tb1.i(string.charAt(startFound ? end : start), 32) <= 0;
                        if (startFound) {
                            if (!blank) {
                                break;
                            }
                            --end;
                        }
                        else if (blank) {
                            ++start;
                        }
                        else {
                            startFound = true;
                        }
                    }
                    final String trimmed = StringUtils.sliceToString(end, 1, string, start);
                    if (trimmed != null) {
                        option = trimmed;
                    }
                }
            }
        }
        // Stored on this listener's own user first, even when the option is empty or "--".
        this.user.nappyOption = option;
        final MultiTypeAdapter binding3 = this.fragment.binding3;
        if (binding3 != null) {
            final Collection originalList = binding3.originalList;
            // Skipped when the fragment has no adapter yet or originalList is null or empty; the
            // user's own fields are still updated.
            if (originalList != null && !originalList.isEmpty()) {
                final List originalList2 = binding3.originalList;
                tb1.d(originalList2);
                // The list entry at position may be a different object from user, so both fields
                // are copied across. nappyText is copied as it stands now, before it is refreshed
                // further down.
                final UserModel listUser = (UserModel) originalList2.get(this.position);
                final String optionValue = this.user.nappyOption;
                listUser.getClass();
                tb1.g("<set-?>", optionValue);
                listUser.nappyOption = optionValue;
                final List originalList3 = binding3.originalList;
                tb1.d(originalList3);
                final UserModel listUser2 = (UserModel) originalList3.get(this.position);
                final String textValue = this.user.nappyText;
                listUser2.getClass();
                tb1.g("<set-?>", textValue);
                listUser2.nappyText = textValue;
                // Redraws only this row so it shows the new option.
                binding3.notifyItemChanged(this.position);
            }
        }
        // An empty option or "--" skips the save and returns false. Any other text saves and
        // returns true.
        if (option.length() > 0 && !tb1.a(option, "--")) {
            // The fragment's nappy text is trimmed with the same blank rule as the title before it
            // is stored on the user.
            final String string2 = this.fragment.getTvNappy().getText().toString();
            int end2 = string2.length() - 1;
            boolean startFound2 = false;
            int start2 = 0;
            while (start2 <= end2) {
                final boolean blank2 = tb1.i(string2.charAt(startFound2 ? end2 : start2), 32) <= 0;
                if (startFound2) {
                    if (!blank2) {
                        break;
                    }
                    --end2;
                }
                else if (blank2) {
                    ++start2;
                }
                else {
                    startFound2 = true;
                }
            }
            // end2 + 1 is used because subSequence treats its end as exclusive.
            final String s2 = string2.subSequence(start2, end2 + 1).toString();
            tb1.g("<set-?>", s2);
            this.user.nappyText = s2;
            final NappyViewModel viewModel = this.fragment.getViewModel();
            final UserSession default_STYLE = ThemeDefaults.DEFAULT_STYLE;
            final String centreId = UserSession.getCentreId();
            final String userId = UserSession.getUserId();
            final CentreRequests requests = viewModel.centreRequests;
            requests.getClass();
            // The user passed here now carries both the new option and the freshly trimmed text.
            final NappyChangeCoroutine coroutine = new NappyChangeCoroutine(requests, centreId, userId, this.user, null);
            j3_2.u(j3_2.w(j3_2.q(new ApiCallFlow(coroutine), DispatcherHolder.io), new NappyFlowThreeCollector(viewModel, null)), com.bumptech.glide.e_2.G(viewModel));
            return true;
        }
        return false;
    }
}
