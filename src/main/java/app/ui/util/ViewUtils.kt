/*
 * Shared UI helpers for spinners, dialogs, date pickers, keyboards, form checks, RecyclerView
 * setup and image loading, plus a thin layer over one SharedPreferences store. Preference readers
 * and writers all go through the prefs and prefsEditor fields, which must be assigned before any
 * call that reads or stores a setting. Without them those calls quietly return defaults or do
 * nothing. Every image path (loadImage, loadImageWithSize, loadMediaImage) ends in loadGlideImage,
 * which picks how to load the source and applies the shared disk cache and no-animation options.
 * buildImageUrl and toProcessedUrl turn stored addresses into sized variants for the
 * image-processing endpoint.
 */
package app.ui.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Base64
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.datepicker.DatePickerBuilder
import app.report.dailyinfo.RoomSpinnerAdapter
import app.resources2.ColorIds
import app.resources2.Drawable2
import app.resources2.Font
import app.resources2.LayoutIds
import app.resources2.StringResources
import app.resources2.ViewIds
import au.com.dortelio.domain.model.MediaModel
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.domain.model.RoomModel
import au.com.dortelio.entity.UserEntity
import au.com.dortelio.ui.base.BaseActivity
import au.com.dortelio.ui.view.CircularImageView
import au.com.dortelio.ui.view.CustomImageButton
import au.com.dortelio.ui.view.CustomTextView
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.signature.ObjectKey
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.google.gson.Gson
import formatting.toStringFormat
import graphics.DrawableTint
import session.UserSession
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

object ViewUtils {

    /**
     * Preference store read by getPrefString, isPinModeEnabled, setupRoomSpinner and
     * applyPortionDefaults; while null those readers return their defaults.
     */
    @JvmField
    var prefs: SharedPreferences? = null

    /**
     * Editor used by every put*Pref method; while null all writes are silently skipped.
     */
    @JvmField
    var prefsEditor: SharedPreferences.Editor? = null

    /** The same preferences and object under the other names callers use. */
    val preferences: SharedPreferences? get() = prefs
    val sharedPreferences: SharedPreferences? get() = prefs
    /**
     * Both fields point at this same object so Java callers can reach it through a field name.
     */
    @JvmField
    val instance: ViewUtils = this
    @JvmField
    val alternateInstance: ViewUtils = this

    /**
     * Fills the spinner from a string-array resource using the given item layout, then tints its
     * background with the primary colour.
     */
    @JvmStatic fun setupSpinner(ctx: Context, spinner: Spinner, res: Int, arrayRes: Int) {
        val spinnerAdapter =
            ArrayAdapter(ctx, res, ctx.resources.getStringArray(arrayRes))
        spinner.adapter = spinnerAdapter
        DrawableTint.setColorFilter(spinner.background, ContextCompat.getColor(ctx, ColorIds.colorPrimary))
    }

    /**
     * Like setupSpinner, but takes items from a list and also sets a separate drop-down row
     * layout; each row shows the item's toString().
     */
    @JvmStatic fun setupSpinnerWithList(
        context: BaseActivity<*>,
        spinner: Spinner,
        res: Int,
        resSub: Int,
        list: List<Any>
    ) {
        val spinnerAdapter =
            ArrayAdapter(context, res, list)
        spinnerAdapter.setDropDownViewResource(resSub)
        spinner.adapter = spinnerAdapter
        DrawableTint.setColorFilter(
            spinner.background,
            ContextCompat.getColor(context, ColorIds.colorPrimary)
        )
    }

    /**
     * Binds rooms through RoomSpinnerAdapter and selects either the caller's index or a default
     * chosen from preferences.
     */
    @JvmStatic fun setupRoomSpinner(
        ctx: Context,
        spinner: Spinner,
        rooms: List<RoomModel>,
        selectedIndex: Int,
        onItemSelectedListener: AdapterView.OnItemSelectedListener?
    ) {
        val spinnerAdapter =
            RoomSpinnerAdapter(
                LayoutIds.item_spn_daily,
                ctx,
                rooms
            )
        spinner.adapter = spinnerAdapter
        DrawableTint.setColorFilter(spinner.background, ContextCompat.getColor(ctx, ColorIds.colorPrimary))
        // A negative selectedIndex means "pick a default": index 0, or the staff room when that
        // option is on. Example: rooms [A, B, C], flag true, pref_room_id equal to B's id gives
        // index 1.
        var index = selectedIndex
        if (index < 0) {
            index = 0
            // With prefs unset, or with the option off, the default stays at index 0.
            prefs?.let { myPrefs ->
                val isDailyUseStaffRoomAsDefaultRoom: Boolean =
                    myPrefs.getBoolean("PREF_CONFIG_DAILY_STAFF_ROOM_DEFAULT", false)
                if (isDailyUseStaffRoomAsDefaultRoom) {
                    // An empty or missing stored room id, or an id that matches no room, leaves
                    // index at 0.
                    val roomId =
                        prefs?.getString("pref_room_id", "")
                            ?: ""
                    if (roomId.isNotEmpty()) {
                        val roomCount: Int = rooms.size
                        for (i in 0 until roomCount) {
                            val roomModel: RoomModel = rooms[i]
                            if (roomModel.id == roomId) {
                                index = i
                                break
                            }
                        }
                    }
                }
            }
        }
        // The listener is attached before setSelection, so it is already in place when the initial
        // selection is applied.
        spinner.onItemSelectedListener = onItemSelectedListener
        spinner.setSelection(index, true)
    }

    /**
     * Shows the name label only when the name is non-empty, and builds one avatar row per photo
     * id; a null or empty list hides the avatar container.
     */
    @JvmStatic fun showAvatars(
        ctx: Context,
        inflater: LayoutInflater,
        textView: CustomTextView,
        llAvatar: LinearLayout,
        name: String?,
        photoIds: List<String>?
    ) {
        if (!name.isNullOrEmpty()) {
            textView.visibility = View.VISIBLE
            textView.text = name
        } else {
            textView.visibility = View.GONE
        }
        // Views are cleared first so repeated calls replace the avatars rather than adding to
        // them.
        llAvatar.removeAllViews()
        if (photoIds?.isNotEmpty() == true) {
            llAvatar.visibility = View.VISIBLE
            for (id in photoIds) {
                val view = inflater.inflate(LayoutIds.item_curriculum_avatar, null, false)
                // A missing avatar view in the inflated item throws, with the resource name in the
                // message.
                val imvAvatar = ViewBindings.findChildViewById<CircularImageView>(
                    view,
                    ViewIds.item_curriculum_imv_avatar
                ) ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(ViewIds.item_curriculum_imv_avatar)
                    )
                )
                // The item's root must be a LinearLayout; any other root makes this cast throw.
                val viewAvatar = view as LinearLayout
                loadImage(ctx, imvAvatar, id, "staff", false)
                llAvatar.addView(viewAvatar)
            }
        } else {
            llAvatar.visibility = View.GONE
        }
    }

    /**
     * Opens a bottom-sheet date picker seeded from the EditText's current text, limited by the
     * optional min and max dates, and writes the chosen value back through DatePickerBinder.
     */
    @JvmStatic fun showDatePicker(
        act: BaseActivity<*>,
        ed_date: EditText?,
        minDate: Date?,
        maxDate: Date?,
        allowPastDates: Boolean = false,
        showTimePicker: Boolean,
        showFutureOnly: Boolean,
        title: String? = null,
        viewDateFormat: String = "yyyy-MM-dd"
    ) {

        // Stays null when the field is empty or its text does not match the format, so the picker
        // then starts with no first date.
        var currentDate: Date? = null
        DatePickerBuilder(act).apply {

            useBottomSheetView = true

            isEnableFromDate = allowPastDates
            isEnableToDate = !allowPastDates
            isDisablePastDateAsTo = allowPastDates
            isDisableFutureDateAsFrom = allowPastDates


            primaryColor = ContextCompat.getColor(act, ColorIds.white)
            buttonBgColor = ContextCompat.getColor(act, ColorIds.colorPrimary)

            titleString = if (!title.isNullOrEmpty()) title
            else act.getString(
                if (showTimePicker) StringResources.select_date_time
                else StringResources.select_date
            )

            // Locale.US keeps digits and AM/PM markers the same whatever the device language, so
            // text written earlier can be parsed again.
            var _simpleDateFormat = SimpleDateFormat(viewDateFormat, Locale.US)
            isShowTime = showTimePicker
            isShowTimeRange = showTimePicker
            isTimeFormatHH = !showFutureOnly

            maxRangeDays = 1

            if (showTimePicker) {
                // With time enabled, showFutureOnly selects a 24-hour "HH:mm" suffix and otherwise
                // a 12-hour "hh:mm a" suffix. Example: "yyyy-MM-dd" becomes "yyyy-MM-dd hh:mm a".
                _simpleDateFormat = if (showFutureOnly) {
                    SimpleDateFormat(
                        "$viewDateFormat HH:mm", Locale.US
                    )
                } else {
                    SimpleDateFormat(
                        "$viewDateFormat hh:mm a", Locale.US
                    )
                }
            }

            // Characters at or below a space are trimmed at both ends before parsing.
            val lastSelectedDate = ed_date?.text?.toString()?.trim { it <= ' ' } ?: ""

            // Unparseable text, including an empty string, throws ParseException and is ignored
            // here, leaving currentDate null.
            try {
                currentDate = _simpleDateFormat.parse(lastSelectedDate)
            } catch (_: ParseException) {

            }

            firstDate = (currentDate)
            minDate?.let { minDateAllow = it }
            maxDate?.let { maxDateAllow = it }



            // The same format used to parse the field is handed to the binder, so text that is
            // written back can be read again on the next open.
            onDateSet = DatePickerBinder(ed_date, _simpleDateFormat)
        }.run { build() }
    }

    /**
     * Untitled, cancelable dialog with one OK button that only dismisses.
     */
    @JvmStatic fun showMessageDialog(context: Context, msg: String?) {

        showDialog(
            context,
            "",
            msg,
            context.getString(StringResources.ok),
            "",
            null,
            null, true
        )
    }

    /**
     * An empty title or button label leaves that element off. A button with a null listener gets
     * one that only dismisses the dialog.
     */
    @JvmStatic fun showDialog(
        context: Context,
        strTitle: String,
        strMessage: String?,
        strPosBtn: String,
        strNegBtn: String,
        listenerPos: DialogInterface.OnClickListener?,
        listenerNeg: DialogInterface.OnClickListener?,
        isCancelable: Boolean
    ) {
        val dialog = AlertDialog.Builder(context)

        // The message is always set, even when it is null.
        dialog.setCancelable(isCancelable)
        dialog.setMessage(strMessage)
        if (strTitle.isNotEmpty()) {
            dialog.setTitle(strTitle)
        }

        // Supplying a null listener still shows the button; only an empty label removes it.
        if (strPosBtn.isNotEmpty()) {
            if (listenerPos != null) dialog.setPositiveButton(
                strPosBtn,
                listenerPos
            ) else dialog.setPositiveButton(
                strPosBtn
            ) { dialogInterface, _ -> dialogInterface.dismiss() }
        }
        if (strNegBtn.isNotEmpty()) {
            if (listenerNeg != null) dialog.setNegativeButton(
                strNegBtn,
                listenerNeg
            ) else dialog.setNegativeButton(
                strNegBtn
            ) { dialogInterface, _ -> dialogInterface.dismiss() }
        }

        // Any exception from show() is swallowed, so the call does not fail if the dialog cannot
        // be displayed.
        val alertDialog: AlertDialog = dialog.create()
        try {
            alertDialog.show()
        } catch (e: Exception) {
            // Ignore
        }

        // Buttons are looked up after show(), when the dialog's views exist. Both are recoloured
        // black, and a button that was never added comes back null and is skipped.
        var b = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
        b?.setTextColor(ContextCompat.getColor(context, ColorIds.black))
        b = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        if (b != null) {
            b.setTextColor(ContextCompat.getColor(context, ColorIds.black))
        }
    }

    /**
     * Does nothing when no view has focus, because the window token is taken from the focused
     * view.
     */
    @JvmStatic fun hideKeyboard(act: BaseActivity<*>) {
        val view = act.currentFocus
        if (view != null) {
            val imm = act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * When the PREF_CONFIG_DAILY_SHOW_PORTIONS flag is set, meal fields holding the text "yes" are
     * rewritten as a one-portion number; any other value is left as it is.
     */
    @JvmStatic fun applyPortionDefaults(_currentModel: ReportModel) {
        prefs?.let { myPrefs ->

            val isConfigAssignPortionDefaultExceptCaredFor : Boolean =
                myPrefs.getBoolean("PREF_CONFIG_DAILY_SHOW_PORTIONS", false)
            if (isConfigAssignPortionDefaultExceptCaredFor) {
                val portionValue : Double = 1.0
                if (_currentModel.lunch1Text == "yes") {
                    _currentModel.lunch1Text = portionValue.toStringFormat()
                }
                if (_currentModel.lunch2Text == "yes") {
                    // This field alone uses DecimalFormat "#,##0.#", which formats 1.0 as "1".
                    val df = DecimalFormat("#,##0.#")
                    _currentModel.lunch2Text = df.format(portionValue)
                }
                if (_currentModel.breakfastText == "yes") {
                    _currentModel.breakfastText = portionValue.toStringFormat()
                }
                if (_currentModel.morningTeaText == "yes") {
                    _currentModel.morningTeaText = portionValue.toStringFormat()
                }
                if (_currentModel.afternoonTeaText == "yes") {
                    _currentModel.afternoonTeaText = portionValue.toStringFormat()
                }
            }
        }
    }

    /**
     * Loads a fixed-size image from the storage folder chosen by UserSession and imageType, adding
     * a refresh marker so cached copies are reused for up to two hours.
     */
    @JvmStatic fun loadImage(
        ctx: Context,
        imageView: ImageView,
        imageName: String?,
        imageType: String?,
        refreshImage: Boolean
    ) {
        // A null or empty name shows the placeholder and makes no request.
        if (imageName.isNullOrEmpty()) {
            imageView.setImageResource(Drawable2.ic_image_holder)
            return
        }

        // The image path is formed as folder prefix + imageType + "/" + imageName + ".jpg", asked
        // for at 128×128 through the processing endpoint.
        val serverUrl = String.format(
            Locale.US,
            "https://imagr.example/process?u=https://storage.googleapis.com/media-apac/image/%s%s/%s.jpg&w=128&h=128&apikey=YOUR_API_KEY&source=android",
            UserSession.imageFolderPrefix(),
            imageType,
            imageName
        )

        val options = RequestOptions()

        // Force a fresh image when asked to, or when the last refresh is older than two hours
        val currentTime = System.currentTimeMillis()
        val lastRefresh = ImageRefreshCache.refreshTimes[imageName]
        // Example: if the last refresh for the name was at T and this call happens at T + 3 h, 10
        // 800 000 ms exceeds 7 200 000 ms, so a new timestamp and force mode are used. At T + 1 h
        // the URL reuses T.
        val imageUrl = if (refreshImage || lastRefresh == null || currentTime - lastRefresh > 7200000L) {
            ImageRefreshCache.refreshTimes[imageName] = currentTime
            // The stored time and the appended time come from separate clock reads, so they can
            // differ by a few milliseconds.
            serverUrl + "&refresh=" + System.currentTimeMillis() + "&mode=force"
        } else {
            // Reusing the stored time keeps the URL, and so the cache signature, identical between
            // refreshes.
            serverUrl + "&refresh=" + lastRefresh
        }

        // The signature is the full URL, so a new refresh value always misses the Glide cache.
        options.signature(ObjectKey(imageUrl))
            .placeholder(Drawable2.ic_image_holder)

        loadGlideImage(
            ctx, imageView, imageUrl, options, null
        )
    }

    /**
     * getDimension already returns pixels, and applying COMPLEX_UNIT_PX leaves that value
     * unchanged, so the result is that pixel value truncated to Int.
     */
    @JvmStatic fun dpToPx(context: Context, dimenRes: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(dimenRes),
            context.resources.displayMetrics
        ).toInt()
    }

    /**
     * Rewrites an image address for a size class: 1 for small, 2 for medium, anything else for
     * large. Addresses from other hosts come back unchanged.
     */
    @JvmStatic fun buildImageUrl(type: Int, imageUrl: String?): String {
        // A null or empty input becomes "-", which matches neither host check and is returned as
        // it is.
        val url = if (imageUrl.isNullOrEmpty()) "-" else imageUrl
        // For hosts that use an /upload/ path segment, the transform is inserted after it.
        // Example: type 2 turns ".../upload/a.jpg" into
        // ".../upload/f_webp,q_auto/w_256,h_256,c_fill/a.jpg".
        return if (url.contains("res.cloudinary.com") || url.contains("media.example")) {
            val key = when (type) {
                1 -> "/upload/f_webp,q_auto/w_128,h_128,c_limit/"
                2 -> "/upload/f_webp,q_auto/w_256,h_256,c_fill/"
                else -> "/upload/f_webp,q_auto/w_384,c_limit/"
            }
            url.replace("/upload/", key)
        } else if (isGoogleStorageUrl(url)) {
            val key: String = when (type) {
                1 -> "&w=128&h=128"
                2 -> "&w=384&h=384"
                else -> "&w=1080"
            }
            // toProcessedUrl wraps only raw storage addresses, so an address already on the
            // processing endpoint just has the size appended.
            toProcessedUrl(url) + key
        } else {
            url
        }
    }

    /**
     * Classifies a link as "youtube", "video", "pdf", "audio" or "image"; null or empty input
     * returns an empty string.
     */
    @JvmStatic fun getMediaType(mediaLink: String?): String {
        if (mediaLink.isNullOrEmpty()) {
            return ""
        }
        val lcMediaLink =
            mediaLink.lowercase(Locale.getDefault())

        // Matches youtu.be links and youtube.com watch, embed, v, vi and user forms anywhere in
        // the lowercased link.
        val pattern =
            Pattern.compile("(?:https?://)?(?:www\\.|m\\.)?(?:youtu\\.be/|youtube\\.com/(?:(?:watch)?\\?(?:.*&)?vi?=|(?:embed|v|vi|user)/))([a-zA-Z0-9\\-_])+")
        if (pattern.matcher(lcMediaLink).find()) {
            return "youtube"
        }
        // Only the very end of the link is checked, so an address with a query string after the
        // extension falls through to "image".
        return if (lcMediaLink.endsWith(".mp4") || lcMediaLink.endsWith(".3gp") || lcMediaLink.endsWith(".3gpp") || lcMediaLink.endsWith(".mov")) {
            "video"
        } else if (lcMediaLink.endsWith(".pdf")) {
            "pdf"
        } else if (lcMediaLink.endsWith(".mp3") || lcMediaLink.endsWith(".m4a") || lcMediaLink.endsWith(".wav")) {
            "audio"
        } else "image"
    }

    /**
     * Returns an empty string both when prefs is unset and when the key is absent.
     */
    @JvmStatic fun getPrefString(key: String): String {
        return this.prefs?.getString(key, "") ?: ""
    }

    /**
     * Pin mode decides what savePrefsFromUser keeps when it clears or replaces the user.
     */
    @JvmStatic fun isPinModeEnabled(): Boolean {
        return this.prefs?.getBoolean("pref_is_pin_mode_enabled", false) ?: false
    }


    /**
     * Maps a Typeface style to a bundled Roboto font: bold to bold, italic to light italic, and
     * everything else, including BOLD_ITALIC, to light.
     */
    @JvmStatic fun getTypeface(context: Context, typeFaceStyle: Int): Typeface {
        var typeface: Typeface? = null
        try {
            var fontId = Font.robotolight
            // Any other style value keeps the light font chosen above.
            when (typeFaceStyle) {
                Typeface.BOLD -> fontId = Font.robotobold
                Typeface.ITALIC -> fontId = Font.robotolightitalic
            }
            typeface = ResourcesCompat.getFont(context, fontId)
        } catch (e: RuntimeException) {
            typeface = Typeface.defaultFromStyle(typeFaceStyle)
        }
        // If loading throws, or returns no font, the platform default for the style is used, so
        // the result is never null.
        return typeface ?: Typeface.defaultFromStyle(typeFaceStyle)
    }

    /**
     * True for raw storage addresses and for addresses already on the processing endpoint.
     */
    @JvmStatic fun isGoogleStorageUrl(url: String): Boolean {
        return url.contains("storage.googleapis.com") || url.contains("imagr.example")
    }

    /**
     * An empty user type counts as a parent, which is the state savePrefsFromUser leaves after
     * clearing.
     */
    @JvmStatic fun isParentUser(): Boolean {
        val userType = getPrefString("pref_user_type")
        return userType.isEmpty() || userType.equals("parent", ignoreCase = true)
    }

    /**
     * Inflates layout_tablet as resolved for this context's configuration. The result is true only
     * when that version contains a view with the layout_tablet id.
     */
    @JvmStatic fun isTablet(ctx: Context): Boolean {
        val layoutInflater = LayoutInflater.from(ctx)
        val tabletLayout =
            layoutInflater.run {
                val view = inflate(LayoutIds.layout_tablet, null, false)
                val lyTablet = ViewBindings.findChildViewById<View>(view, ViewIds.layout_tablet)
                view as ConstraintLayout
                lyTablet
            }

        return tabletLayout != null
    }
    /**
     * Treats the field as mandatory.
     */
    @JvmStatic fun validateNotEmpty(edt: EditText): Boolean {
        return validateField(edt, true)
    }

    /**
     * A mandatory field passes when its trimmed text is non-empty, which also clears any previous
     * error.
     */
    @JvmStatic fun validateField(edt: EditText, isInputMandatory: Boolean): Boolean {
        if (isInputMandatory && edt.text.toString()
                .trim { it <= ' ' }.isNotEmpty()
        ) {
            edt.error = null
            return true
        }
        edt.requestFocus()
        // An empty error string marks the field as invalid and moves focus to it.
        edt.error = ""
        return false
    }

    /**
     * Starts a Glide load for the URL with the given options and an optional listener, and returns
     * the builder or null.
     */
    @JvmStatic fun loadGlideImage(
        ctx: Context,
        imageTarget: ImageView?,
        imageUrl: String,
        options: BaseRequestOptions<*>?,
        listener: RequestListener<Drawable>?
    ): RequestBuilder<Drawable>? {
        // A finishing or destroyed Activity gets no request, and null is returned, because Glide
        // cannot attach to a destroyed Activity.
        if (ctx is Activity) {
            if (ctx.isFinishing || ctx.isDestroyed) {
                return null
            }
        }
        val requestManager: RequestManager = Glide.with(ctx)
        val requestBuilder: RequestBuilder<Drawable> =
            requestManager.asDrawable()

        // The listener is added before loading so it sees the outcome of this request.
        if(listener != null) requestBuilder.addListener(listener)

        // Data URIs, http(s) addresses and paths under /storage/ are passed as strings; anything
        // else, such as content URIs, is parsed into a Uri first.
        if (imageUrl.startsWith("data:") ||
            imageUrl.startsWith("http") ||
            imageUrl.startsWith("/storage/")
        ) {
            requestBuilder.load(if (imageUrl.startsWith("storage/")) "file://".plus(imageUrl) else imageUrl)
        } else {
            requestBuilder.load(Uri.parse(imageUrl))
        }

        // Asks Glide to show a half-size version while the full image loads.
        requestBuilder.thumbnail(0.5f)
        val requestOptions = options ?: RequestOptions()
        // This changes the caller's options object in place, adding caching of both source and
        // transformed data and turning off the fade-in.
        requestOptions
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
        requestBuilder.apply(requestOptions)
        // A null target builds the request without starting it, so the caller can use the returned
        // builder. Exceptions from into() are swallowed.
        if (imageTarget != null) {
            try {
                requestBuilder.into(imageTarget)
            } catch (ignored: java.lang.Exception) {
            }
        }

        return requestBuilder
    }

    /**
     * Wraps a raw storage address in the processing endpoint; any other address is returned
     * unchanged.
     */
    @JvmStatic fun toProcessedUrl(url: String): String {
        val storeUrlPrefix = "https://storage.googleapis.com/"
        return if (url.startsWith(storeUrlPrefix)) {
            val urlPrefix =
                "https://imagr.example/process?u="
            val urlSuffix =
                "&apikey=YOUR_API_KEY&source=android"
            urlPrefix.plus(url).plus(urlSuffix)
        } else {
            url
        }
    }

    /**
     * Clears the stored user fields, then fills them from the given user. A null user leaves them
     * cleared and also resets the language.
     */
    @JvmStatic fun savePrefsFromUser(user: UserEntity?) {
        var isPinModeEnabled = false
        // In pin mode the user id and token survive clearing, along with the centre alias and
        // location written further below.
        if (!ViewUtils.isPinModeEnabled()) {
            putStringPref("pref_user_id", "")
            putStringPref("pref_user_tkn", "")
        } else {
            isPinModeEnabled = true
        }

        // Every field is reset first so nothing from an earlier user survives a missing value. The
        // centre name and id are not reset here and are only written when a user is given.
        putStringPref("pref_email", "")
        putStringPref("pref_surname", "")
        putStringPref("pref_username", "")
        putStringPref("pref_user_type", "")
        putStringPref("pref_first_name", "")
        putStringPref("pref_password_1", "")
        putStringPref("pref_staff_type", "")
        putStringPref("pref_child_ids", "")

        putStringPref("pref_child_name", "")
        putStringPref("pref_user_focus_group", "")
        putBooleanPref("pref_staff_post_approval", false)
        putStringPref("pref_registered_positions", "")

        if (user == null) {
            putStringPref("pref_setting_language", "")
            return
        }

        // The password is stored Base64-encoded. A null password throws at the !! operator, after
        // the fields above have already been cleared.
        putStringPref(
            "pref_password_1",
            Base64.encodeToString(user.password!!.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        )
        putStringPref("pref_user_type", user.userType)
        putStringPref("pref_surname", user.surname)
        putStringPref("pref_first_name", user.firstName)
        putStringPref("pref_username", user.username)
        putStringPref("pref_user_id", user.id)
        putStringPref("pref_user_tkn", user.token)
        putStringPref("pref_email", user.email)
        putStringPref("pref_staff_type", user.staffType)
        // Argument order is value then key, the opposite of the other put*Pref methods.
        putIntPref(
            user.rpRank,
            "pref_staff_rp_rank"
        )
        putBooleanPref(
            "pref_staff_post_approval",
            user.isPostApprover
        )
        putStringPref(
            "pref_user_focus_group",
            Gson().toJson(user.assignedChildren)
        )

        // Registered positions are stored as a comma-separated list.
        user.registeredPositions?.let {
            // Each entry is followed by a comma, so [3, 5] is stored as "3,5,". An empty or null
            // list keeps the cleared empty value.
            if (it.isNotEmpty()) {
                val sb = StringBuilder()
                for (i in it) {
                    sb.append(i)
                    sb.append(",")
                }
                putStringPref(
                    "pref_registered_positions",
                    sb.toString()
                )
            }
        }


        putStringPref(
            "pref_centre_name",
            user.centre ?: ""
        )
        putStringPref(
            "pref_centre_id",
            user.centreId ?: ""
        )


        // Alias and location are written only outside pin mode, so a pin-mode session keeps the
        // ones already stored.
        if (!isPinModeEnabled) {
            putStringPref(
                "pref_centre_alias",
                user.alias ?: ""
            )
            putStringPref(
                "pref_centre_location",
                user.location ?: ""
            )
        }
    }

    /**
     * Attaches a vertical or horizontal LinearLayoutManagerWrapper. When dividerColorRes is
     * positive it also adds a divider in that colour between rows, with none after the last.
     */
    @JvmStatic fun setupLinearLayoutManager(ctx: Context,
                                 recyclerView: RecyclerView?, isVertical: Boolean,
                                 hasFixedSize: Boolean, dividerColorRes: Int
    ): LinearLayoutManagerWrapper {
        val layoutManager =
            LinearLayoutManagerWrapper(if (isVertical) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL, false)
        recyclerView?.apply {
            setHasFixedSize(hasFixedSize)
            this.layoutManager = layoutManager

            // Each call adds a new decoration, so setting up the same RecyclerView twice stacks
            // two dividers.
            if (dividerColorRes > 0) {
                val dividerItemDecoration =
                    MaterialDividerItemDecoration(ctx, null, layoutManager.orientation)
                dividerItemDecoration.setDividerColor(ContextCompat.getColor(ctx, dividerColorRes))
                dividerItemDecoration.isLastItemDecorated = false
                addItemDecoration(dividerItemDecoration)
            }
        }
        return layoutManager
    }
    /**
     * The same without a divider, since 0 skips the decoration.
     */
    @JvmStatic fun setupRecyclerView(ctx: Context,recyclerView: RecyclerView?, isVertical: Boolean, hasFixedSize: Boolean) {
        setupLinearLayoutManager(ctx,recyclerView, isVertical, hasFixedSize, 0)
    }

    /** The same with a divider in the given colour between the rows. */
    @JvmStatic fun setupRecyclerView(ctx: Context, recyclerView: RecyclerView?, isVertical: Boolean, hasFixedSize: Boolean, dividerColorRes: Int) {
        setupLinearLayoutManager(ctx, recyclerView, isVertical, hasFixedSize, dividerColorRes)
    }


    /**
     * Loads a media item's thumbnail, cached under the thumbnail location.
     */
    @JvmStatic fun loadMediaImage(ctx: Context,imageView: CustomImageButton, mediaModel : MediaModel, isTablet: Boolean, fixed: Boolean) {
        // Obtain the file or Uri that should be used for the thumbnail.
        val placeholderLocation = mediaModel.thumbnail

        // Request options keyed on the thumbnail location.
        val options = RequestOptions().signature(ObjectKey(placeholderLocation))
        // Fixed mode decodes a centre-cropped square of 512 px on tablets and 256 px otherwise,
        // and shows GIFs as still images.
        if (fixed) {
            val thumb = if (isTablet) 512 else 256
            options.override(thumb, thumb)
                .transform(CenterCrop())
                .set(GifOptions.DISABLE_ANIMATION, true)
        }

        loadGlideImage(ctx,imageView, placeholderLocation, options, null)
    }
    /**
     * Turns imageUrl into a sized URL through buildImageUrl, using imageSize as the size class,
     * and loads it.
     */
    @JvmStatic fun loadImageWithSize(
        ctx: Context,
        view: ImageView?,
        imageUrl: String?,
        placeHolder: Int,
        imageSize: Int
    ) {
        val url = buildImageUrl(imageSize, imageUrl)

        val options = RequestOptions()
        // Zero or a negative value means no placeholder drawable.
        if (placeHolder > 0) {
            options.placeholder(placeHolder)
        }
        options.signature(ObjectKey(url))

        loadGlideImage(ctx,view,url,options,null)
    }
    /**
     * Always uses the generic image placeholder.
     */
    @JvmStatic fun loadImagePlaceholder(ctx: Context,
        imageView: CustomImageButton?,
        imageUrl: String?,
        size: Int
    ) {
        loadImageWithSize(ctx,imageView, imageUrl, Drawable2.ic_image_holder, size)
    }

    /**
     * Preference writes are synchronized on this object and committed at once, so each value is on
     * disk when the call returns.
     */
    @Synchronized
    @JvmStatic fun putIntPref(value: Int, key: String) {
        if (prefsEditor != null) {
            prefsEditor!!.putInt(key, value)
            prefsEditor!!.commit()
        }
    }

    /**
     * Stores the time under pref_update_prompt_time; does nothing while the editor is unset.
     */
    @Synchronized
    @JvmStatic fun setUpdatePromptTime(value: Long) {
        if (ViewUtils.prefsEditor != null) {
            ViewUtils.prefsEditor!!.putLong("pref_update_prompt_time", value)
            ViewUtils.prefsEditor!!.commit()
        }
    }

    /**
     * A null value is stored as false.
     */
    @Synchronized
    @JvmStatic fun putBooleanPref(key: String, value: Boolean?) {
        if (ViewUtils.prefsEditor != null) {
            ViewUtils.prefsEditor!!.putBoolean(key, value ?: false)
            ViewUtils.prefsEditor!!.commit()
        }
    }

    /**
     * A null value is passed on to putString as it is.
     */
    @Synchronized
    @JvmStatic fun putStringPref(key: String, value: String?) {
        if (ViewUtils.prefsEditor != null) {
            ViewUtils.prefsEditor!!.putString(key, value)
            ViewUtils.prefsEditor!!.commit()
        }
    }
}
