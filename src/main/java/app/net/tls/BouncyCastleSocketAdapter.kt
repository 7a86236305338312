/*
 * Implements TlsSocketAdapter for BouncyCastle JSSE sockets. A socket is handled only when it is a
 * BCSSLSocket, and application protocols are set and read through that socket's own parameters.
 */
package app.net.tls

import androidx.emoji2.text.c_2
import app.net.platform.BouncyCastleSupport
import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket

internal class BouncyCastleSocketAdapter : TlsSocketAdapter {

    override fun isSupported(sslSocket: SSLSocket): Boolean {
        return sslSocket is BCSSLSocket
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // This cast needs a BCSSLSocket, so callers must confirm isSupported first or a
        // ClassCastException is thrown.
        val protocol = (sslSocket as BCSSLSocket).applicationProtocol

        // An empty protocol is reported as null.
        return when {
            protocol.isNullOrEmpty() -> null
            else -> protocol
        }
    }

    override fun isAvailable(): Boolean {
        return BouncyCastleSupport.isSupported
    }

    override fun configureProtocols(
        sslSocket: SSLSocket,
        name: String?,
        protocols: List<*>,
    ) {
        // Sockets that are not BouncyCastle sockets are left unchanged, with no error.
        if (isSupported(sslSocket)) {
            val sslSocket2 = sslSocket as BCSSLSocket
            sslSocket2.parameters =
                sslSocket2.parameters.apply {
                    applicationProtocols = c_2.C(protocols).toTypedArray()
                }
        }
    }

    /**
     * A single shared instance, created once when the companion object is first initialized.
     */
    companion object {
        val factory: TrustRootIndex

        init {
            factory = TrustRootIndex(20, 0)
        }
    }
}
