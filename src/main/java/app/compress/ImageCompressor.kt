/*
 * Decodes the source image, scales it by a single factor on both sides and writes it as a JPEG.
 * maxWidth, maxHeight and quality are read on every call, so changing them affects only later
 * calls.
 */
package app.compress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Shrinks an image to fit within maxWidth x maxHeight and writes it as a JPEG at quality into the
 * app's cache folder, so the upload jobs send the smaller file instead of the original.
 */
class ImageCompressor(private val context: Context) {
    var maxWidth = 816.0f
    var maxHeight = 612.0f
    var quality = 80

    /** source is a File or a content Uri; the result is named after fileName, with .jpg. */
    fun compress(fileName: String, source: Any): File {
        // A File is decoded from its path; any other source must be a Uri. A null decode becomes
        // an IOException that names the file.
        val bitmap = when (source) {
            is File -> BitmapFactory.decodeFile(source.path)
            else -> context.contentResolver.openInputStream(source as Uri).use { BitmapFactory.decodeStream(it) }
        } ?: throw IOException("Cannot decode $fileName")
        // Only shrinks: an image already inside the bounds keeps its size.
        val scale = minOf(1f, maxWidth / bitmap.width, maxHeight / bitmap.height)
        // A 1632x1224 photo gets scale min(1, 0.5, 0.5) = 0.5 and becomes 816x612. A 400x300 photo
        // keeps scale 1 and is written unscaled.
        val scaled = if (scale < 1f) {
            Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
        } else {
            bitmap
        }
        // Only the last extension is replaced, and a name with no dot keeps its whole text. The
        // same name always maps to the same cache file, which the next call overwrites.
        val output = File(context.cacheDir, fileName.substringBeforeLast('.') + ".jpg")
        FileOutputStream(output).use { scaled.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        return output
    }
}
