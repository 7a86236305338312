/*
 * Limits text input to letters, digits and spaces by rejecting any insertion that contains other
 * characters.
 */
package app.timeline;

import android.text.InputFilter;
import android.text.Spanned;

import com.google.android.gms.internal.ads.tb1;

import java.util.regex.Pattern;

public final class TitleInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
        tb1.g("charSequence", charSequence);
        String input = charSequence.toString();
        // The whole inserted text must match. Example: "Hi 2" is kept and "Hi!" becomes "", and an
        // empty insertion also returns "".
        Pattern p = Pattern.compile("[a-zA-Z \\d]+");
        if (p.matcher(input).matches()){
            return charSequence.toString();
        }
        return "";
    }
}
