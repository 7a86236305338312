package androidx.camera.extensions.internal.sessionprocessor

/** Whether a response body was read and is not empty (the same check as [f_2.l]). */
fun hasContent(body: String?): Boolean = !body.isNullOrEmpty()
