/*
 * Each function returns the text parsed as a Double, or null when the text is null or not a
 * number.
 */
package app.text

// Reading numbers the user or the backend typed as text; text that is not a number gives null.

fun parseDouble(text: String?): Double? = text?.toDoubleOrNull()

fun toDoubleOrNull(text: String?): Double? = text?.toDoubleOrNull()

fun toNumberOrNull(text: String?): Double? = text?.toDoubleOrNull()
