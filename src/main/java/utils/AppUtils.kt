/*
 * Kotlin object whose @JvmStatic members let Java screens call ViewUtils' preferences, confirm
 * dialog, media type, storage URL, image URL and Glide loading helpers as static methods, plus a
 * short Toast. Every member except showMessage passes its input to ViewUtils unchanged, but
 * loadImage first copies its options. isRollerDeActivated compares with == true, so missing
 * preferences or a missing key read as false.
 */
package utils

import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.widget.ImageView
import android.widget.Toast
import app.ui.util.ViewUtils
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions

/**
 * ViewUtils' preferences, dialogs and media helpers under the names some screens call them by.
 */
object AppUtils {

    /**
     * preferences and prefs read ViewUtils.prefs anew on each access and are null whenever it is.
     */
    @JvmStatic
    val preferences: SharedPreferences? get() = ViewUtils.prefs

    @JvmStatic
    val prefs: SharedPreferences? get() = ViewUtils.prefs

    /** Whether the backend has switched this account off; such a user is sent home. */
    @JvmStatic
    val isRollerDeActivated: Boolean get() = ViewUtils.prefs?.getBoolean("pref_roller_deactivated", false) == true

    @JvmStatic
    fun showConfirmDialog(
        activity: Context,
        dialogTitle: String,
        dialogMessage: String?,
        positiveBtnText: String,
        negativeBtnText: String,
        positiveListener: DialogInterface.OnClickListener?,
        negativeListener: DialogInterface.OnClickListener?,
        isCancelable: Boolean
    ) = ViewUtils.showDialog(
        activity, dialogTitle, dialogMessage, positiveBtnText, negativeBtnText,
        positiveListener, negativeListener, isCancelable
    )

    @JvmStatic
    fun showMessage(context: Context, message: String?) {
        // Must run on a thread with a Looper, normally the main thread, or makeText throws.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun getMediaType(mediaLink: String?): String = ViewUtils.getMediaType(mediaLink)

    @JvmStatic
    fun isStorageUrl(url: String): Boolean = ViewUtils.isGoogleStorageUrl(url)

    @JvmStatic
    fun toStorageThumbnailUrl(url: String): String = ViewUtils.toProcessedUrl(url)

    @JvmStatic
    fun getResizedUrl(type: Int, imageUrl: String?): String = ViewUtils.buildImageUrl(type, imageUrl)

    /**
     * apply merges options of any BaseRequestOptions subtype into a fresh RequestOptions, the type
     * ViewUtils takes; a null options stays null.
     */
    @JvmStatic
    fun loadImage(
        ctx: Context,
        imageView: ImageView?,
        imageUrl: String,
        options: BaseRequestOptions<*>?,
        listener: RequestListener<android.graphics.drawable.Drawable>?
    ) = ViewUtils.loadGlideImage(ctx, imageView, imageUrl, options?.let { RequestOptions().apply(it) }, listener)
}
