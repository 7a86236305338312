/*
 * Each declaration forwards unchanged to the ViewUtils method of the same name, with the receiver
 * becoming the first argument, so behaviour and return values are ViewUtils' own.
 */
package app.ui.util

import android.content.Context
import android.content.DialogInterface
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import session.UserSession

/*
 * ViewUtils' helpers as the Kotlin extensions and values some screens call.
 */

/** The signed-in user's session. */
val userSession: UserSession get() = UserSession

fun EditText.validateNotEmpty(): Boolean = ViewUtils.validateNotEmpty(this)

fun Context.showMessageDialog(msg: String?) = ViewUtils.showMessageDialog(this, msg)

/**
 * This is a plain top-level function, not an extension: the context is passed explicitly, and both
 * listeners may be null.
 */
fun showDialog(
    context: Context,
    strTitle: String,
    strMessage: String?,
    strPosBtn: String,
    strNegBtn: String,
    listenerPos: DialogInterface.OnClickListener?,
    listenerNeg: DialogInterface.OnClickListener?,
    isCancelable: Boolean
) = ViewUtils.showDialog(context, strTitle, strMessage, strPosBtn, strNegBtn, listenerPos, listenerNeg, isCancelable)

/**
 * The receiving Context becomes ViewUtils.setupSpinner's first argument, ahead of the spinner and
 * both resource ids.
 */
fun Context.setupSpinner(spinner: Spinner, res: Int, arrayRes: Int) = ViewUtils.setupSpinner(this, spinner, res, arrayRes)

fun Context.setupLinearLayoutManager(recyclerView: RecyclerView?, isVertical: Boolean, hasFixedSize: Boolean, dividerColorRes: Int) =
    ViewUtils.setupLinearLayoutManager(this, recyclerView, isVertical, hasFixedSize, dividerColorRes)
