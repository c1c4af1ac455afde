/*
 * Wraps another SSLSocketFactory. Every overridden createSocket delegates and then passes the
 * socket through patch, while the cipher-suite queries pass straight through.
 */
package dark

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/** Hands out the sockets of [delegate] with TLS 1.2 switched on, for the old devices that have it off by default. */
class Tls12SocketFactory(private val delegate: SSLSocketFactory) : SSLSocketFactory() {

    companion object {
        /**
         * One shared array of protocol names, handed to every patched socket.
         */
        private val TLS_V12 = arrayOf("TLSv1.2")
    }

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket =
        patch(delegate.createSocket(s, host, port, autoClose))

    override fun createSocket(host: String, port: Int): Socket = patch(delegate.createSocket(host, port))

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket =
        patch(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress, port: Int): Socket = patch(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
        patch(delegate.createSocket(address, port, localAddress, localPort))

    private fun patch(socket: Socket): Socket {
        // Setting enabledProtocols replaces the whole list, so the socket offers TLS 1.2 alone; a
        // socket that also had TLSv1.1 on keeps only TLSv1.2. A socket that is not an SSLSocket is
        // returned untouched.
        if (socket is SSLSocket) socket.enabledProtocols = TLS_V12
        return socket
    }
}
