/*
 * Implements TlsSocketAdapter for Conscrypt sockets. It uses Conscrypt's static helpers to enable
 * session tickets, set the offered application protocols and read the negotiated one.
 */
package app.net.tls

import androidx.emoji2.text.c_2
import app.net.platform.ConscryptSupport
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

internal class ConscryptSocketAdapter : TlsSocketAdapter {

  override fun isSupported(sslSocket: SSLSocket): Boolean {
    return Conscrypt.isConscrypt(sslSocket)
  }

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    // Returns null instead of failing when the socket is not a Conscrypt socket.
    return if (isSupported(sslSocket)) {
      Conscrypt.getApplicationProtocol(sslSocket)
    } else {
      null
    }
  }

  override fun isAvailable(): Boolean {
    return ConscryptSupport.isSupported
  }

  override fun configureProtocols(
    sslSocket: SSLSocket,
    name: String?,
    protocols: List<*>
  ) {
    // Both settings apply only to Conscrypt sockets, and other sockets are skipped without error.
    if (isSupported(sslSocket)) {
      Conscrypt.setUseSessionTickets(sslSocket, true)
      Conscrypt.setApplicationProtocols(sslSocket, c_2.C(protocols).toTypedArray())
    }
  }

  companion object {
    val factory: TrustRootIndex

    init {
      factory = TrustRootIndex(21, 0)
    }
  }
}
