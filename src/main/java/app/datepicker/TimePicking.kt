package app.datepicker

import android.widget.EditText
import app.roster.NavigationHelper
import au.com.dortelio.ui.base.BaseActivity

/** Opens the time picker for a time field, as NavigationHelper.pickTime does. */
fun BaseActivity<*>.pickTime(editText: EditText) = NavigationHelper.pickTime(this, editText)
