/*
 * Parses the HTML in FROM_HTML_MODE_LEGACY, which separates block elements with two newlines, and
 * returns the styled result.
 */
package compat;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/**
 * Turns HTML text into styled text in legacy mode.
 */
public final class HtmlCompatHelper {
    private HtmlCompatHelper() {
    }

    public static Spanned fromHtml(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
