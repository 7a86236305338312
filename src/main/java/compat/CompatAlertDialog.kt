package compat

/** A dialog a click dismisses. */
typealias CompatAlertDialog = android.app.Dialog
