/*
 * Glide cache key: the disk digest takes only the URL's bytes, and data-class equality compares
 * only the URL.
 */
package keys

import com.bumptech.glide.load.Key
import java.security.MessageDigest

/** The Glide cache key of a centre logo: its URL, so a new logo URL loads afresh. */
data class LogoKey(val url: String?) : Key {
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((url ?: "").toByteArray(Key.CHARSET))
    }
}
