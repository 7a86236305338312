/*
 * Implements TlsSocketAdapter with the platform android.net.ssl.SSLSockets API. A socket qualifies
 * when SSLSockets accepts it. The offered application protocols are written into its SSL
 * parameters, and the negotiated protocol is read back from applicationProtocol.
 */
package app.net.tls

import android.net.ssl.SSLSockets
import android.os.Build
import androidx.emoji2.text.c_2
import app.net.socket.SslSocketSupport
import java.io.IOException
import javax.net.ssl.SSLSocket

internal class AndroidSocketAdapter : TlsSocketAdapter {
    override fun isSupported(sslSocket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val protocol = sslSocket.applicationProtocol

        // An empty protocol is reported as null.
        return when {
            protocol.isNullOrEmpty() -> null
            else -> protocol
        }
    }

    override fun isAvailable(): Boolean {
        // SSLSockets was added in API level 29, so availability also requires SDK_INT of at least
        // 29.
        return c_2.Z() && Build.VERSION.SDK_INT >= 29
    }

    override fun configureProtocols(
        sslSocket: SSLSocket,
        name: String?,
        protocols: List<*>,
    ) {
        try {
            SslSocketSupport.prepare(sslSocket)

            sslSocket.sslParameters =
                sslSocket.sslParameters.apply {
                    applicationProtocols = c_2.C(protocols).toTypedArray()
                }
        } catch (e: IllegalArgumentException) {
            // An IllegalArgumentException from the platform is rethrown as IOException, so callers
            // see it as an I/O failure.
            throw IOException("Android internal error", e)
        }
    }
}
