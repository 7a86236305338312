/*
 * Handles taps on the contact screen's three text fields, with the constructor's int choosing the
 * action. 0 sends the email field's text to an email app through a SENDTO mailto intent. 1 opens
 * the link field's text, and any other value opens the info field's text, both through
 * NavigationHelper.openPdfOrCustomTab. Text is read from the activity's binding at click time, so
 * it reflects each field's current content.
 */
package app.contact;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.roster.NavigationHelper;
import app.ui.binding.ContactBinding;
import text.StringUtils;

import au.com.dortelio.ui.contact.ContactActivity;

import com.google.android.gms.internal.ads.tb1;

public final class ContactActionListener implements View.OnClickListener {
    public final int action;
    public final ContactActivity activity;

    public ContactActionListener(ContactActivity contactActivity, int i) {
        this.action = i;
        this.activity = contactActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ContactActivity contactActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = ContactActivity.CLASS_INIT;
                tb1.g("this$0", contactActivity);
                String text = ((ContactBinding) contactActivity.getBinding()).emailText.getText().toString();
                // Trim characters up to ' ' from both ends
                int end = text.length() - 1;
                int start = 0;
                boolean startFound = false;
                // Trace for '  hi ' (length 5): start moves from 0 to 2 at 'h', then end moves
                // from 4 to 3 at 'i', and the loop stops. An all-blank string ends with start past
                // end.
                while (start <= end) {
                    boolean isBlankChar = tb1.i(text.charAt(!startFound ? start : end), 32) <= 0;
                    if (!startFound) {
                        if (!isBlankChar) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else {
                        if (!isBlankChar) {
                            break;
                        }
                        end--;
                    }
                }
                String obj = StringUtils.subSequence(end, 1, text, start);
                // When the trimmed text is empty, no intent is sent.
                if (obj.length() == 0) {
                    return;
                }
                contactActivity.startActivity(new Intent("android.intent.action.SENDTO", Uri.parse("mailto:" + obj)));
                return;
            case 1:
                tb1.g("this$0", contactActivity);
                // Link and info text are passed untrimmed and unchecked, with an empty third
                // argument.
                NavigationHelper.openPdfOrCustomTab(contactActivity, ((ContactBinding) contactActivity.getBinding()).contactLinkText.getText().toString(), "");
                return;
            default:
                tb1.g("this$0", contactActivity);
                NavigationHelper.openPdfOrCustomTab(contactActivity, ((ContactBinding) contactActivity.getBinding()).contactInfoText.getText().toString(), "");
                return;
        }
    }
}
