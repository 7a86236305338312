/*
 * Extracts a video ID from a video link, and wraps a URL string in angle brackets for display.
 */
package app.ui.util;

import com.google.android.gms.internal.ads.tb1;

import cq.k_2;

import f0.o_2;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class YoutubeLink {

    public final int kind;
    public final String url;

    public YoutubeLink(String str) {
        this.kind = 1;
        this.url = str;
    }

    /**
     * Links that pass the youtu.be test are cut from one past the index k_2.j0 returns, then
     * trimmed at the first #, & or ?. Other links use a lookbehind regex that matches after
     * watch?v=, watch/, /videos/ or embed/ and stops at #, & or ?. For example, watch?v=abc12&t=5
     * yields abc12. The method returns null when the regex finds nothing.
     */
    public static String extractVideoId(String url) {
        tb1.g("url", url);
        String q0 = k_2.q0(url, "&feature=youtu.be", "");
        Locale locale = Locale.getDefault();
        tb1.f("getDefault(...)", locale);
        String lowerCase = q0.toLowerCase(locale);
        tb1.f("this as java.lang.String).toLowerCase(locale)", lowerCase);
        // Only the youtu.be test runs on the lowercased copy. Slicing uses q0, so the returned ID
        // keeps its original case.
        if (k_2.W(lowerCase, "youtu.be", false)) {
            String substring = q0.substring(k_2.j0(q0, "/", 6) + 1).split("[#&?]", 2)[0];
            tb1.f("this as java.lang.String).substring(startIndex)", substring);
            return substring;
        }
        Matcher matcher = Pattern.compile("(?<=watch\\?v=|watch/|/videos/|embed/)[^#&?]*").matcher(q0);
        if (matcher.find()) {
            return matcher.group();
        }
        return null;
    }

    @Override
    public final String toString() {
        // The only constructor sets kind to 1, so this branch is taken and the text starts with
        // "<".
        switch (this.kind) {
            case 1:
                StringBuilder sb = new StringBuilder("<");
                return o_2.F(sb, this.url, '>');
            default:
                return super.toString();
        }
    }
}
