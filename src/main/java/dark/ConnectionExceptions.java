/*
 * Holds two fixed arrays of exception classes that NetworkErrorDataMapper compares an
 * IOException's class against: failures on a connection that already existed, and failures before
 * one was made.
 */
package dark;

import java.io.InterruptedIOException;
import java.net.BindException;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLKeyException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;

import okhttp3.internal.http2.ConnectionShutdownException;

/**
 * Lookup tables for NetworkErrorDataMapper. Matching there is by exact class, so each subclass is
 * listed by itself, e.g. SSLHandshakeException beside SSLException.
 */
public final class ConnectionExceptions {
    /**
     * Errors from resolving, securing or opening a connection; the mapper reports a match here as
     * NOT_ESTABLISHED.
     */
    private static final Class<?>[] unestablishedTypes = new Class<?>[]{
            MalformedURLException.class, UnknownHostException.class, SSLException.class,
            SSLHandshakeException.class, SSLKeyException.class, SSLPeerUnverifiedException.class,
            SSLProtocolException.class, SocketException.class, BindException.class, ConnectException.class,
            NoRouteToHostException.class, PortUnreachableException.class};
    /**
     * Timeouts and shutdown of a live connection, reported as ESTABLISHED; the mapper checks this
     * list first, so it would win for a class listed in both.
     */
    private static final Class<?>[] transientTypes = new Class<?>[]{
            ConnectionShutdownException.class, SocketTimeoutException.class, InterruptedIOException.class
    };

    /**
     * Returns the shared array rather than a copy; the mapper only reads it.
     */
    public static final Class<?>[] unestablishedExceptions() {
        return unestablishedTypes;
    }

    public static final Class<?>[] transientExceptions() {
        return transientTypes;
    }
}
