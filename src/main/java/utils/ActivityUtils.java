/*
 * Static helpers for screens: tinting a drawable, setting the window's soft input mode, reading
 * the app's own PackageInfo on every API level, clearing a dialog window's background, and putting
 * spans over *bold*, _italic_ and ~struck~ runs of text. Most methods have aliases that only
 * delegate, so a change to setTint, setup, styleDialog or applyStyle reaches all of them. The
 * three patterns are compiled once and shared by every call.
 */
package utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.Window;
import android.view.WindowManager;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Small helpers the screens share: tinting a drawable in the theme colour, the soft keyboard
 * mode of the form screens, the package's own version, the custom dialogs' window, and the
 * *bold*, _italic_ and ~struck~ marks of posted text.
 */
public final class ActivityUtils {

    /** The marks of styles 1 (bold), 2 (italic) and 3 (struck through), each around its text. */
    private static final Pattern BOLD = Pattern.compile("\\*[^*\\n]+\\*");
    /**
     * Like BOLD, each pattern needs at least one character between its marks and no newline or
     * mark inside, so "**" stays plain and no run spans two lines.
     */
    private static final Pattern ITALIC = Pattern.compile("_[^_\\n]+_");
    private static final Pattern STRIKE = Pattern.compile("~[^~\\n]+~");

    private ActivityUtils() {
    }

    /** Tints the drawable (a spinner's or field's background) in color. */
    public static void setTint(Drawable drawable, int color) {
        // color is a packed ARGB int, not a resource id; it becomes the drawable's single tint
        // colour.
        drawable.setTint(color);
    }

    public static void tintDrawable(Drawable drawable, int color) {
        setTint(drawable, color);
    }

    public static void tint(Drawable drawable, int color) {
        setTint(drawable, color);
    }

    public static void applyTint(Drawable drawable, int color) {
        setTint(drawable, color);
    }

    /** Shows the soft keyboard when the form screen opens, for the first field to be typed in. */
    public static void showSoftInput(Activity activity) {
        // setSoftInputMode replaces the whole mode, both its state and its adjust parts, so this
        // method and setup overwrite each other and whichever runs last wins.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /** Lets the form screen's window shrink above the soft keyboard, so its fields stay in view. */
    public static void setup(Activity activity) {
        // The aliases below, from init through launch, all come here.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public static void init(Activity activity) {
        setup(activity);
    }

    public static void initialize(Activity activity) {
        setup(activity);
    }

    public static void configure(Activity activity) {
        setup(activity);
    }

    public static void prepare(Activity activity) {
        setup(activity);
    }

    public static void setupWindow(Activity activity) {
        setup(activity);
    }

    public static void initWindow(Activity activity) {
        setup(activity);
    }

    public static void applyTheme(Activity activity) {
        setup(activity);
    }

    public static void launch(Activity activity) {
        setup(activity);
    }

    /** The installed package's info; an unknown name throws NameNotFoundException. */
    public static PackageInfo getPackageInfo(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException {
        // API 33 added the PackageInfoFlags overload and deprecated the int one, so the version
        // check picks the matching call. Flags 0 ask for the basic info without extras such as
        // activities or permissions.
        if (Build.VERSION.SDK_INT >= 33) {
            return packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0));
        }
        return packageManager.getPackageInfo(packageName, 0);
    }

    /** Lets a dialog with its own layout draw its rounded card: the window behind is clear. */
    public static void styleDialog(Dialog dialog) {
        Window window = dialog.getWindow();
        // A dialog with no window is left as it is, with no exception.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static void applyDialogStyle(Dialog dialog) {
        styleDialog(dialog);
    }

    /**
     * Puts a span of style kind (1 bold, 2 italic, 3 struck through) over each marked run of
     * text, marks included, and adds each span to spans so that the caller can strip the marks.
     */
    public static void applyStyle(Context context, int kind, Spannable text, List<CharacterStyle> spans) {
        // Any kind other than 1 or 2 counts as struck through, both here and in the span choice
        // below.
        Pattern pattern = kind == 1 ? BOLD : kind == 2 ? ITALIC : STRIKE;
        Matcher matcher = pattern.matcher(text);
        // find scans left to right without overlap: in "*a*b*" only "*a*" matches, because its
        // closing star is used up.
        while (matcher.find()) {
            CharacterStyle span;
            if (kind == 1) {
                span = new StyleSpan(Typeface.BOLD);
            } else if (kind == 2) {
                span = new StyleSpan(Typeface.ITALIC);
            } else {
                span = new StrikethroughSpan();
            }
            // The span covers the marks too: in "say *hi*" the bold span runs from 4 to 8.
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge outside the span.
            text.setSpan(span, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A new span object is made for each run, because setting one span object again moves
            // it instead of adding it. spans collects them in text order.
            spans.add(span);
        }
    }

    public static void applyTextStyle(Context context, int kind, Spannable text, List<CharacterStyle> spans) {
        applyStyle(context, kind, text, spans);
    }
}
