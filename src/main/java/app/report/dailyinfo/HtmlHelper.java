/*
 * Parses an HTML string into styled Spanned text with the platform parser. The overload it calls,
 * which takes a flag, needs API 24.
 */
package app.report.dailyinfo;

import android.text.Html;
import android.text.Spanned;

/**
 * HTML text for text views, parsed the legacy way from API 24 on.
 */
public final class HtmlHelper {
    private HtmlHelper() {
    }

    public static Spanned fromHtml(String source) {
        return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
    }
}
