/*
 * Wraps the socket factory of an SSL context. Cipher-suite queries pass straight through to the
 * wrapped factory. Each createSocket overload builds its socket with the wrapped factory and then
 * passes it to enableTls12, so every SSL socket this factory makes offers TLS 1.2 and only that.
 */
package id.idi.ekyc.utils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * The socket factory of an SSL context, with TLS 1.2 switched on for each socket, as older
 * Android versions leave it off.
 */
public class CustomSocketFactory extends SSLSocketFactory {

    private final SSLSocketFactory factory;

    public CustomSocketFactory(SSLContext context) {
        factory = context.getSocketFactory();
    }

    /**
     * Replaces the whole enabled-protocol list rather than adding to it, so no other TLS version
     * is offered; a socket that is not an SSLSocket comes back unchanged.
     */
    private static Socket enableTls12(Socket socket) {
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(new String[]{"TLSv1.2"});
        }
        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return factory.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return factory.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layers SSL over an already connected socket; autoClose decides whether closing the SSL
        // socket also closes the one beneath it.
        return enableTls12(factory.createSocket(socket, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTls12(factory.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTls12(factory.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTls12(factory.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
            throws IOException {
        return enableTls12(factory.createSocket(address, port, localAddress, localPort));
    }
}
