package app.compat

import android.content.Intent
import app.intent.IntentExtras
import java.io.Serializable

/** The custom web programs the curriculum screen was given, as IntentExtras reads them. */
fun Intent.getWebCustomProgram(): Serializable? = IntentExtras.getWebCustomProgram(this)
