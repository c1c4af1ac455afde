/*
 * Builds and holds one Volley RequestQueue whose HTTPS connections trust only three bundled X.509
 * certificates, and whose hostname check also rejects peer certificates outside their validity
 * period. getInstance creates a single manager, and its constructor builds the queue through
 * createOkHttp3Queue. That builder falls back to the HttpURLConnection-based createVolleyQueue on
 * an Exception, and tries createOkHttp2Queue on an Error; createOkHttp2Queue in turn falls back to
 * createVolleyQueue on any failure. addToRequestQueue attaches a retry policy timed from
 * EnvConstant and enqueues the request. Every verifier records validity failures in lastException,
 * which callers read with getLastException and reset with clearLastException.
 */
package dark;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import id.idi.ekyc.services.LogService;
import id.idi.ekyc.utils.CustomSocketFactory;
import id.idi.ekyc.utils.EnvConstant;
import id.idi.ekyc.utils.OkHttpStack2x;
import id.idi.ekyc.utils.OkHttpStack3x;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Date;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import javax.security.cert.CertificateExpiredException;
import javax.security.cert.CertificateNotYetValidException;

import okhttp3.OkHttpClient;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.android.volley.Request;

@SuppressWarnings("deprecation")
public class RequestQueueManager {
    /**
     * Written by the hostname verifiers of whichever queue was built, only when a peer certificate
     * is expired or not yet valid. It stays set across later requests until clearLastException
     * runs, so a stale value may describe an earlier connection.
     */
    private Exception lastException;

    /**
     * Private, so the only way to get a manager is getInstance. It keeps the application context
     * of whatever context is passed, not the context itself, and stores it in the static field
     * that every builder reads.
     */
    private RequestQueueManager(Context context) throws NoSuchAlgorithmException, CertificateException,
            KeyManagementException, KeyStoreException, IOException
    {
        appContext = context.getApplicationContext();
        try
        {
            // createOkHttp3Queue handles its own Exception and Error cases by switching stacks. An
            // exception that reaches this catch therefore comes from the last-resort
            // createVolleyQueue. It is logged and rethrown, so getInstance leaves instance null
            // and the next call tries again.
            requestQueue = createOkHttp3Queue(appContext);
        }
        catch (Exception e)
        {
            LogService.error(e);
            throw e;
        }
    }

    /**
     * Returns the most recent validity failure seen by a verifier, or null if none has happened
     * since construction or the last clearLastException call. SSLPeerUnverifiedException failures
     * are never stored here.
     */
    public Exception getLastException()
    {
        return lastException;
    }

    /**
     * Last-resort builder on top of HttpURLConnection through HurlStack. Unlike the OkHttp
     * builders, it has no fallback, so a certificate, keystore or TLS setup failure here reaches
     * the caller as a checked exception.
     */
    private RequestQueue createVolleyQueue(Context context) throws CertificateException, IOException, KeyManagementException,
            KeyStoreException, NoSuchAlgorithmException
    {
        try
        {
            LogService.debug("Generating volley only Request Queue");
            // Parses the three bundled certificates in the same order as the other builders: the
            // static certificateData string first, then the two inline strings. A malformed string
            // makes generateCertificate throw CertificateException.
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            byte[] decoded = Base64.decode(certificateData, Base64.DEFAULT);
            X509Certificate root = (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(decoded));
            byte[] decoded2 = Base64.decode("MIIF7TCCBNWgAwIBAgIRAIM0Swlzp6Gyor14XaXZrcEwDQYJKoZIhvcNAQELBQAwgY8xCzAJBgNVBAYTAkdCMRswGQYDVQQIExJHcmVhdGVyIE1hbmNoZXN0ZXIxEDAOBgNVBAcTB1NhbGZvcmQxGDAWBgNVBAoTD1NlY3RpZ28gTGltaXRlZDE3MDUGA1UEAxMuU2VjdGlnbyBSU0EgRG9tYWluIFZhbGlkYXRpb24gU2VjdXJlIFNlcnZlciBDQTAeFw0xOTAzMTEwMDAwMDBaFw0yMDAzMTAyMzU5NTlaMFYxITAfBgNVBAsTGERvbWFpbiBDb250cm9sIFZhbGlkYXRlZDEdMBsGA1UECxMUUG9zaXRpdmVTU0wgV2lsZGNhcmQxEjAQBgNVBAMMCSoudmlkYS5pZDCCASIwDQYJKoZIhvcNAQEBBQADggEPADCCAQoCggEBAM026ahV58Yz0dM5grD95hZxB6q0NQx2l6ss6X8sRk5h7FPcWLS1PrHxv06+luhSpB8/bsoUfFhqDyX0icuHTI7dN9Qw5odmJtu7WvkP+Qt8z8kdVKyf5W5zugnTHon344PmL5ALTFGYBQTefYydS1UUxyNYcbmcka32A4rXLiBsgBCOO6MUwBdRJBnPwUtatxCAuJ5o7d1wzYuuCKypLVQJyWc8941El6BoiDAxY6TXH3WpZvFYiEzcan/rC7ZiA1VY2t6tcsci6u68VME0TlZ+ZA1+odZ/MHOpxr1G+7BJ719nJEILU7DmxHCh6Lm9n1LSUr1IV3YY0EdGzHUOOXECAwEAAaOCAnowggJ2MB8GA1UdIwQYMBaAFI2MXsRUrYrhd+mb+ZsF4bgBjWHhMB0GA1UdDgQWBBSpsgavkg8u2/ybTw05S7ZYBsNt1TAOBgNVHQ8BAf8EBAMCBaAwDAYDVR0TAQH/BAIwADAdBgNVHSUEFjAUBggrBgEFBQcDAQYIKwYBBQUHAwIwSQYDVR0gBEIwQDA0BgsrBgEEAbIxAQICBzAlMCMGCCsGAQUFBwIBFhdodHRwczovL3NlY3RpZ28uY29tL0NQUzAIBgZngQwBAgEwgYQGCCsGAQUFBwEBBHgwdjBPBggrBgEFBQcwAoZDaHR0cDovL2NydC5zZWN0aWdvLmNvbS9TZWN0aWdvUlNBRG9tYWluVmFsaWRhdGlvblNlY3VyZVNlcnZlckNBLmNydDAjBggrBgEFBQcwAYYXaHR0cDovL29jc3Auc2VjdGlnby5jb20wHQYDVR0RBBYwFIIJKi52aWRhLmlkggd2aWRhLmlkMIIBBAYKKwYBBAHWeQIEAgSB9QSB8gDwAHYAu9nfvB+KcbWTlCOXqpJ7RzhXlQqrUugakJZkNo4e0YUAAAFpbP1EuwAABAMARzBFAiBsoAsrsmTTkQmhf7lWYxUyxZXnGZlXxgpG5gJKB0r1VgIhAM3jG8brCiOoqMo3Jmi5YTta9pdYqgy4AsbFbZpSnRYPAHYAXqdz+d9WwOe1Nkh90EngMnqRmgyEoRIShBh1loFxRVgAAAFpbP1FEAAABAMARzBFAiEAzrvVc55cqt6HOQ08uW071mVFrd6ffQOY70FT2NT0tQICIDwhfgQjFGq2KTx08IqSzaCHIsyVbPmGpdBRdVYrWZthMA0GCSqGSIb3DQEBCwUAA4IBAQBMAYndoJSl6PUvAh0vaKAob6bxtSFf+VxDAXg1CK/02BI3aoex5BIh1rGRJyrH1AeeS1p+szM3QLQfNrloKDpdV+zdpg+N+Ifm6ifajFuOOFXCDxU9l/o4lVmIbNFNsvPvDeVFv+sH3F0wqfWM2sH1q4+oCBW0ulFRCa2LBYafkZqRvWsFNtGuQF68vMbTscu87Z+76jxsEjm6WwPlEvm2FgyLZhMFMG6bfHAfjaR6RYE8TcZdngktQY8rpeWAV6/Sp/+gb5dHdLhgJ2Dz0sp4UDuvnVnC4FnBdNqg5Fk5fKlJpf+BxJkKqwubKKiGP5MUfQCxyUsHaFwdKvTCTHM2", Base64.DEFAULT);
            X509Certificate intCa = (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(decoded2));
            byte[] decoded3 = Base64.decode("MIIF3jCCA8agAwIBAgIQAf1tMPyjylGoG7xkDjUDLTANBgkqhkiG9w0BAQwFADCBiDELMAkGA1UEBhMCVVMxEzARBgNVBAgTCk5ldyBKZXJzZXkxFDASBgNVBAcTC0plcnNleSBDaXR5MR4wHAYDVQQKExVUaGUgVVNFUlRSVVNUIE5ldHdvcmsxLjAsBgNVBAMTJVVTRVJUcnVzdCBSU0EgQ2VydGlmaWNhdGlvbiBBdXRob3JpdHkwHhcNMTAwMjAxMDAwMDAwWhcNMzgwMTE4MjM1OTU5WjCBiDELMAkGA1UEBhMCVVMxEzARBgNVBAgTCk5ldyBKZXJzZXkxFDASBgNVBAcTC0plcnNleSBDaXR5MR4wHAYDVQQKExVUaGUgVVNFUlRSVVNUIE5ldHdvcmsxLjAsBgNVBAMTJVVTRVJUcnVzdCBSU0EgQ2VydGlmaWNhdGlvbiBBdXRob3JpdHkwggIiMA0GCSqGSIb3DQEBAQUAA4ICDwAwggIKAoICAQCAEmUXNg7D2wiz0KxXDXbtzSfTTK1Qg2HiqiBNCS1kCdzOiZ/MPans9s/B3PHTsdZ7NygRK0faOca8Ohm0X6a9fZ2jY0K2dvKpOyuR+OJv0OwWIJAJPuLodMkYtJHUYmTbf6MG8YgYapAiPLz+E/CHFHv25B+O1ORRxhFnRghRy4YUVD+8M/5+bJz/Fp0YvVGONaanZshyZ9shZrHUm3gDwFA66Mzw3LyeTP6vBZY1H1dat//O+T23LLb2VN3I5xI6Ta5MirdcmrS3ID3KfyI0rn47aGYBROcBTkZTmzNg95S+UzeQc0PzMsNT79uq/nROacdrjGCT3sTHDN/hMq7MkztReJVni+49Vv4M0GkPGw/zJSZrM233bkf6c0Plfg6lZrEpfDKEY1WJxA3Bk1QwGROs0303p+tdOmw1XNtB1xLaqUkL39iAigmTYo61Zs8liM2EuLE/pDkP2QKe6xJMlXzzawWpXhaDzLhn4ugTncxbgtNMs+1b/97lc6wjOy0AvzVVdAlJ2ElYGn+SNuZRkg7zJn0cTRe8yexDJtC/QV9AqURE9JnnV4eeUB9XVKg+/XRjL7FQZQnmWEIuQxpMtPAlR1n6BB6T1CZGSlCBst6+eLf8ZxXhyVeEHg9j1uliutZfVS7qXMYoCAQlObgOK6nyTJccBz8NUvXt7y+CDwIDAQABo0IwQDAdBgNVHQ4EFgQUU3m/WqorSs9UgOHYm8Cd8rIDZsswDgYDVR0PAQH/BAQDAgEGMA8GA1UdEwEB/wQFMAMBAf8wDQYJKoZIhvcNAQEMBQADggIBAFzUfA3P9wF9QZllDHPFUp/L+M+ZBn8b2kMVn54CVVeWFPFSPCeHlCjtHzoBN6J2/FNQwISbxmtOuowhT6KOVWKR82kV2LyI48SqC/3vqOlLVSoGIG1VeCkZ7l8wXEskEVX/JJpuXior7gtNn3/3ATiUFJVDBwn7YKnuHKsSjKCaXqeYalltiz8I+8jRRa8YFWSQEg9zKC7F4iRO/Fjs8PRF/iKz6y+O0tlFYQXBl2+odnKPi4w2r78NBc5xjeambx9spnFixdjQg3IM8WcRiQycE0xyNN+81XHfqnHd4blsjDwSXWXavVcStkNr/+XeTWYRUc+ZruwXtuhxkYzeSf7dNXGiFSeUHM9h4ya7b6NnJSFd5t0dCy5oGzuCr+yDZ4XUmFF0sbmZgIn/f3gZXHlKYC6SQK5MNyosycdiyA5d9zZbyuAlJQG03RoHnHcAP9Dc1ew91Pq7P8yF1m9/qS3fuQL39ZeatTXaw2ewh0qpKJ4jjv9cJ2vhsE/zB+4ALtRZh8tSQZXq9EfX7mRBVXyNWQKV3WKdwrnuWih0hKWbt5DHDAff9Yk2dDLWKMGwsAvgnEzDHNb842m1R0aBL6KCq9NjRHDEjf8tM7qtj3u1cIiuPhnPQCjY/MiQu12ZIvVS5ljFH4gxQ+6IHdfGjjxDah2nGN59PRbxYvnKkKj9", Base64.DEFAULT);
            X509Certificate rootCa = (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(decoded3));
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // Loading with a null stream creates an empty in-memory keystore. Without this step,
            // setCertificateEntry would throw KeyStoreException on an uninitialised store.
            keyStore.load(null, null);
            // The three aliases only need to be distinct within this keystore. Reusing an alias
            // would overwrite the earlier entry and drop that certificate from the trusted set.
            keyStore.setCertificateEntry("ica_ca", root);
            keyStore.setCertificateEntry("vida_ca", intCa);
            keyStore.setCertificateEntry("root_ca", rootCa);
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // The trust managers are built from this keystore alone, so a server chain validates
            // only if it leads to one of the three entries, not to the device's system CA store.
            tmf.init(keyStore);
            SSLContext sslContext = SSLContext.getInstance("TLSV1.2");
            sslContext.init(null, tmf.getTrustManagers(), null);
            // Chooses between CustomSocketFactory and the context's own factory by API level; see
            // createSocketFactory.
            SSLSocketFactory customSocket = createSocketFactory(sslContext);
            // The null first argument leaves HurlStack with no URL rewriter. The subclass routes
            // each connection through createHttpsConnection so that every connection gets the
            // custom hostname verifier.
            return Volley.newRequestQueue(context, new HurlStack(null, customSocket)
                    {
                        @Override
                        protected HttpURLConnection createConnection(URL url)
                                throws IOException
                        {
                            return createHttpsConnection(url);
                        }

                        protected HttpsURLConnection createHttpsConnection(URL url)
                                throws IOException
                        {
                            // Casts the connection HurlStack opened to HttpsURLConnection so a
                            // hostname verifier can be set per connection. HurlStack applies the
                            // custom socket factory to HTTPS connections.
                            HttpsURLConnection connection =
                                    (HttpsURLConnection) super.createConnection(url);
                            // Replaces hostname checking for this connection only. The verifier
                            // first checks validity dates, then delegates name matching to the
                            // platform default.
                            connection.setHostnameVerifier(new HostnameVerifier()
                            {
                                @Override
                                public boolean verify(String requestedHost, SSLSession session)
                                {
                                    LogService.internal("VolleyRequestQueue" + "verify: " + requestedHost);
                                    try
                                    {
                                        // Reject the session if any certificate in the peer chain is outside its validity period
                                        final javax.security.cert.X509Certificate[] peerCertificates =
                                                session.getPeerCertificateChain();
                                        // Each certificate in the chain is checked against the
                                        // current time. An empty chain skips the loop and leaves
                                        // the decision to the default verifier.
                                        for (final javax.security.cert.X509Certificate peerCertificate : peerCertificates)
                                        {
                                            peerCertificate.checkValidity(new Date());
                                        }
                                        // Reached only when every certificate is within its dates.
                                        // The platform default verifier still performs the usual
                                        // host-name match, so a valid certificate for another host
                                        // is rejected.
                                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(requestedHost, session);
                                    }
                                    catch (CertificateNotYetValidException e)
                                    {
                                        e.printStackTrace();
                                        // Stores the failure on the enclosing manager before
                                        // returning false, so the caller of a failed request can
                                        // learn that the cause was a certificate not yet valid.
                                        lastException = e;
                                        return false;
                                    }
                                    catch (CertificateExpiredException e)
                                    {
                                        e.printStackTrace();
                                        lastException = e;
                                        return false;
                                    }
                                    catch (SSLPeerUnverifiedException e)
                                    {
                                        // Thrown by getPeerCertificateChain when the peer was
                                        // never verified. The connection is refused without
                                        // recording lastException, so getLastException does not
                                        // report this case.
                                        e.printStackTrace();
                                        return false;
                                    }
                                }
                            });
                            return connection;
                        }
                    }
            );
        }
        catch (CertificateException e)
        {
            // Each checked exception type is rethrown unchanged, so callers see the original type
            // from the keystore or TLS setup.
            throw  e;
        }
        catch (NoSuchAlgorithmException e)
        {
            throw  e;
        }
        catch (KeyStoreException e)
        {
            throw  e;
        }
        catch (KeyManagementException e)
        {
           throw  e;
        }
        catch (IOException e)
        {
           throw e;
        }
    }

    /**
     * Returns the queue built in the constructor. If the field is null, it builds a new one
     * through the same OkHttp 3 path with its fallbacks and keeps it for later calls.
     */
    public RequestQueue getRequestQueue() throws NoSuchAlgorithmException, CertificateException,
            KeyManagementException, KeyStoreException, IOException
    {
        if (requestQueue == null)
        {
            requestQueue = createOkHttp3Queue(appContext);
        }
        return requestQueue;
    }

    /**
     * Preferred builder using OkHttp 3 through OkHttpStack3x. The trust setup matches
     * createVolleyQueue, but OkHttp 3 also needs the X509TrustManager itself, which is why the
     * trust managers are inspected here.
     */
    private RequestQueue createOkHttp3Queue(Context context) throws CertificateException, IOException, KeyManagementException,
            KeyStoreException, NoSuchAlgorithmException
    {
        try
        {
            LogService.debug("Generating okHttp3 based network Request Queue");
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            byte[] decoded = Base64.decode(certificateData, Base64.DEFAULT);
            X509Certificate root = (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(decoded));
            byte[] decoded2 = Base64.decode("MIIF7TCCBNWgAwIBAgIRAIM0Swlzp6Gyor14XaXZrcEwDQYJKoZIhvcNAQELBQAwgY8xCzAJBgNVBAYTAkdCMRswGQYDVQQIExJHcmVhdGVyIE1hbmNoZXN0ZXIxEDAOBgNVBAcTB1NhbGZvcmQxGDAWBgNVBAoTD1NlY3RpZ28gTGltaXRlZDE3MDUGA1UEAxMuU2VjdGlnbyBSU0EgRG9tYWluIFZhbGlkYXRpb24gU2VjdXJlIFNlcnZlciBDQTAeFw0xOTAzMTEwMDAwMDBaFw0yMDAzMTAyMzU5NTlaMFYxITAfBgNVBAsTGERvbWFpbiBDb250cm9sIFZhbGlkYXRlZDEdMBsGA1UECxMUUG9zaXRpdmVTU0wgV2lsZGNhcmQxEjAQBgNVBAMMCSoudmlkYS5pZDCCASIwDQYJKoZIhvcNAQEBBQADggEPADCCAQoCggEBAM026ahV58Yz0dM5grD95hZxB6q0NQx2l6ss6X8sRk5h7FPcWLS1PrHxv06+luhSpB8/bsoUfFhqDyX0icuHTI7dN9Qw5odmJtu7WvkP+Qt8z8kdVKyf5W5zugnTHon344PmL5ALTFGYBQTefYydS1UUxyNYcbmcka32A4rXLiBsgBCOO6MUwBdRJBnPwUtatxCAuJ5o7d1wzYuuCKypLVQJyWc8941El6BoiDAxY6TXH3WpZvFYiEzcan/rC7ZiA1VY2t6tcsci6u68VME0TlZ+ZA1+odZ/MHOpxr1G+7BJ719nJEILU7DmxHCh6Lm9n1LSUr1IV3YY0EdGzHUOOXECAwEAAaOCAnowggJ2MB8GA1UdIwQYMBaAFI2MXsRUrYrhd+mb+ZsF4bgBjWHhMB0GA1UdDgQWBBSpsgavkg8u2/ybTw05S7ZYBsNt1TAOBgNVHQ8BAf8EBAMCBaAwDAYDVR0TAQH/BAIwADAdBgNVHSUEFjAUBggrBgEFBQcDAQYIKwYBBQUHAwIwSQYDVR0gBEIwQDA0BgsrBgEEAbIxAQICBzAlMCMGCCsGAQUFBwIBFhdodHRwczovL3NlY3RpZ28uY29tL0NQUzAIBgZngQwBAgEwgYQGCCsGAQUFBwEBBHgwdjBPBggrBgEFBQcwAoZDaHR0cDovL2NydC5zZWN0aWdvLmNvbS9TZWN0aWdvUlNBRG9tYWluVmFsaWRhdGlvblNlY3VyZVNlcnZlckNBLmNydDAjBggrBgEFBQcwAYYXaHR0cDovL29jc3Auc2VjdGlnby5jb20wHQYDVR0RBBYwFIIJKi52aWRhLmlkggd2aWRhLmlkMIIBBAYKKwYBBAHWeQIEAgSB9QSB8gDwAHYAu9nfvB+KcbWTlCOXqpJ7RzhXlQqrUugakJZkNo4e0YUAAAFpbP1EuwAABAMARzBFAiBsoAsrsmTTkQmhf7lWYxUyxZXnGZlXxgpG5gJKB0r1VgIhAM3jG8brCiOoqMo3Jmi5YTta9pdYqgy4AsbFbZpSnRYPAHYAXqdz+d9WwOe1Nkh90EngMnqRmgyEoRIShBh1loFxRVgAAAFpbP1FEAAABAMARzBFAiEAzrvVc55cqt6HOQ08uW071mVFrd6ffQOY70FT2NT0tQICIDwhfgQjFGq2KTx08IqSzaCHIsyVbPmGpdBRdVYrWZthMA0GCSqGSIb3DQEBCwUAA4IBAQBMAYndoJSl6PUvAh0vaKAob6bxtSFf+VxDAXg1CK/02BI3aoex5BIh1rGRJyrH1AeeS1p+szM3QLQfNrloKDpdV+zdpg+N+Ifm6ifajFuOOFXCDxU9l/o4lVmIbNFNsvPvDeVFv+sH3F0wqfWM2sH1q4+oCBW0ulFRCa2LBYafkZqRvWsFNtGuQF68vMbTscu87Z+76jxsEjm6WwPlEvm2FgyLZhMFMG6bfHAfjaR6RYE8TcZdngktQY8rpeWAV6/Sp/+gb5dHdLhgJ2Dz0sp4UDuvnVnC4FnBdNqg5Fk5fKlJpf+BxJkKqwubKKiGP5MUfQCxyUsHaFwdKvTCTHM2", Base64.DEFAULT);
            X509Certificate intCa = (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(decoded2));
            byte[] decoded3 = Base64.decode("MIIF3jCCA8agAwIBAgIQAf1tMPyjylGoG7xkDjUDLTANBgkqhkiG9w0BAQwFADCBiDELMAkGA1UEBhMCVVMxEzARBgNVBAgTCk5ldyBKZXJzZXkxFDASBgNVBAcTC0plcnNleSBDaXR5MR4wHAYDVQQKExVUaGUgVVNFUlRSVVNUIE5ldHdvcmsxLjAsBgNVBAMTJVVTRVJUcnVzdCBSU0EgQ2VydGlmaWNhdGlvbiBBdXRob3JpdHkwHhcNMTAwMjAxMDAwMDAwWhcNMzgwMTE4MjM1OTU5WjCBiDELMAkGA1UEBhMCVVMxEzARBgNVBAgTCk5ldyBKZXJzZXkxFDASBgNVBAcTC0plcnNleSBDaXR5MR4wHAYDVQQKExVUaGUgVVNFUlRSVVNUIE5ldHdvcmsxLjAsBgNVBAMTJVVTRVJUcnVzdCBSU0EgQ2VydGlmaWNhdGlvbiBBdXRob3JpdHkwggIiMA0GCSqGSIb3DQEBAQUAA4ICDwAwggIKAoICAQCAEmUXNg7D2wiz0KxXDXbtzSfTTK1Qg2HiqiBNCS1kCdzOiZ/MPans9s/B3PHTsdZ7NygRK0faOca8Ohm0X6a9fZ2jY0K2dvKpOyuR+OJv0OwWIJAJPuLodMkYtJHUYmTbf6MG8YgYapAiPLz+E/CHFHv25B+O1ORRxhFnRghRy4YUVD+8M/5+bJz/Fp0YvVGONaanZshyZ9shZrHUm3gDwFA66Mzw3LyeTP6vBZY1H1dat//O+T23LLb2VN3I5xI6Ta5MirdcmrS3ID3KfyI0rn47aGYBROcBTkZTmzNg95S+UzeQc0PzMsNT79uq/nROacdrjGCT3sTHDN/hMq7MkztReJVni+49Vv4M0GkPGw/zJSZrM233bkf6c0Plfg6lZrEpfDKEY1WJxA3Bk1QwGROs0303p+tdOmw1XNtB1xLaqUkL39iAigmTYo61Zs8liM2EuLE/pDkP2QKe6xJMlXzzawWpXhaDzLhn4ugTncxbgtNMs+1b/97lc6wjOy0AvzVVdAlJ2ElYGn+SNuZRkg7zJn0cTRe8yexDJtC/QV9AqURE9JnnV4eeUB9XVKg+/XRjL7FQZQnmWEIuQxpMtPAlR1n6BB6T1CZGSlCBst6+eLf8ZxXhyVeEHg9j1uliutZfVS7qXMYoCAQlObgOK6nyTJccBz8NUvXt7y+CDwIDAQABo0IwQDAdBgNVHQ4EFgQUU3m/WqorSs9UgOHYm8Cd8rIDZsswDgYDVR0PAQH/BAQDAgEGMA8GA1UdEwEB/wQFMAMBAf8wDQYJKoZIhvcNAQEMBQADggIBAFzUfA3P9wF9QZllDHPFUp/L+M+ZBn8b2kMVn54CVVeWFPFSPCeHlCjtHzoBN6J2/FNQwISbxmtOuowhT6KOVWKR82kV2LyI48SqC/3vqOlLVSoGIG1VeCkZ7l8wXEskEVX/JJpuXior7gtNn3/3ATiUFJVDBwn7YKnuHKsSjKCaXqeYalltiz8I+8jRRa8YFWSQEg9zKC7F4iRO/Fjs8PRF/iKz6y+O0tlFYQXBl2+odnKPi4w2r78NBc5xjeambx9spnFixdjQg3IM8WcRiQycE0xyNN+81XHfqnHd4blsjDwSXWXavVcStkNr/+XeTWYRUc+ZruwXtuhxkYzeSf7dNXGiFSeUHM9h4ya7b6NnJSFd5t0dCy5oGzuCr+yDZ4XUmFF0sbmZgIn/f3gZXHlKYC6SQK5MNyosycdiyA5d9zZbyuAlJQG03RoHnHcAP9Dc1ew91Pq7P8yF1m9/qS3fuQL39ZeatTXaw2ewh0qpKJ4jjv9cJ2vhsE/zB+4ALtRZh8tSQZXq9EfX7mRBVXyNWQKV3WKdwrnuWih0hKWbt5DHDAff9Yk2dDLWKMGwsAvgnEzDHNb842m1R0aBL6KCq9NjRHDEjf8tM7qtj3u1cIiuPhnPQCjY/MiQu12ZIvVS5ljFH4gxQ+6IHdfGjjxDah2nGN59PRbxYvnKkKj9", Base64.DEFAULT);
            X509Certificate rootCa = (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(decoded3));
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ica_ca", root);
            keyStore.setCertificateEntry("vida_ca", intCa);
            keyStore.setCertificateEntry("root_ca", rootCa);
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            TrustManager[] trustManagers = tmf.getTrustManagers();
            // OkHttpClient.Builder.sslSocketFactory needs a single X509TrustManager to pair with
            // the factory. If the factory returns two managers or a non-X509 one, the
            // IllegalStateException is caught below and the plain Volley queue is built instead.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager))
            {
                throw new IllegalStateException("Unexpected default trust managers:"
                        + Arrays.toString(trustManagers));
            }
            X509TrustManager dtrustManager = (X509TrustManager) trustManagers[0];
            // Logs how many issuers the manager accepts, which reflects the certificates loaded
            // into the keystore above.
            LogService.internal("trusted Manager accepted issuer count" + dtrustManager.getAcceptedIssuers().length);
            SSLContext sslContext = SSLContext.getInstance("TLSV1.2");
            // Calls getTrustManagers again on the same factory, so the SSL context uses the same
            // trust set as dtrustManager.
            sslContext.init(null, tmf.getTrustManagers(), null);
            SSLSocketFactory customSocket = createSocketFactory(sslContext);
            // The socket factory and the trust manager come from the same factory, so the client's
            // certificate checks match the manager it was given.
            OkHttpClient.Builder okFactory = new OkHttpClient.Builder()
                    .sslSocketFactory(customSocket, dtrustManager)
                    .hostnameVerifier(new HostnameVerifier()
            {
                @Override
                public boolean verify(String requestedHost, SSLSession session)
                {
                    // Same logic as the HttpURLConnection verifier: date checks on each peer
                    // certificate, then the platform default name match; expiry failures are
                    // stored in lastException.
                    LogService.internal("VolleyRequestQueue" + "verify: " + requestedHost);
                    try
                    {
                        // Reject the session if any certificate in the peer chain is outside its validity period
                        final javax.security.cert.X509Certificate[] peerCertificates =
                                session.getPeerCertificateChain();
                        for (final javax.security.cert.X509Certificate peerCertificate : peerCertificates)
                        {
                            peerCertificate.checkValidity(new Date());
                        }
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(requestedHost, session);
                    }
                    catch (CertificateNotYetValidException e)
                    {
                        e.printStackTrace();
                        lastException = e;
                        return false;
                    }
                    catch (CertificateExpiredException e)
                    {
                        e.printStackTrace();
                        lastException = e;
                        return false;
                    }
                    catch (SSLPeerUnverifiedException e)
                    {
                        e.printStackTrace();
                        return false;
                    }
                }
            });
            // Wraps the built OkHttp 3 client in OkHttpStack3x so that Volley sends requests
            // through it.
            return Volley.newRequestQueue(context, new OkHttpStack3x(okFactory.build()));
        }
        catch (Exception e)
        {
            /** Fall back to the plain Volley queue */
            LogService.debug("Exception occured" + e.getMessage());
            // Any Exception, including the IllegalStateException from the trust-manager check or a
            // certificate parse failure, switches to the HurlStack queue. That builder parses the
            // same certificates again, so a parse failure there goes to the caller.
            return createVolleyQueue(context);
        }
        catch (java.lang.Error e)
        {
            LogService.error("Error occured" + e.getMessage());
            // An Error, unlike an Exception, goes to the OkHttp 2 builder. That builder falls back
            // to the HurlStack queue on any further Exception or Error.
            return createOkHttp2Queue(context);
        }
    }

    /**
     * Synchronized so that concurrent first calls construct only one manager. After the first
     * success, the context argument of later calls is ignored, because appContext and the queue
     * already exist.
     */
    public static synchronized RequestQueueManager getInstance(Context context)
            throws CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException, KeyManagementException
    {
        if (instance == null)
        {
            instance = new RequestQueueManager(context);
        }
        return instance;
    }

    /**
     * Sets a retry policy on the request before enqueueing it, so the queue uses that policy when
     * it dispatches the request. It can throw the checked setup exceptions, because
     * getRequestQueue may have to build the queue.
     */
    public <T> void addToRequestQueue(Request<T> request)
            throws CertificateException, NoSuchAlgorithmException,
            KeyStoreException, IOException, KeyManagementException
    {
        // 30000 is kept only if EnvConstant.getSocketTimeOut throws. Whatever value the lookup
        // returns, including zero or a negative one, replaces it unchanged.
        int socketTimeout=30000;//default timeout
        try
        {
            socketTimeout = EnvConstant.getSocketTimeOut(appContext);
        }
        catch (Exception e)
        {
            LogService.warn("Socket timeout update failed using default");
            LogService.error(e);
        }
        LogService.info("Socket timeout value set To:" + socketTimeout);
        // The timeout and the constants 1 and 1.0f are passed to BackoffRetryPolicy. Every request
        // added here gets the same policy and replaces any policy it already had.
        BackoffRetryPolicy policy = new BackoffRetryPolicy(socketTimeout, 1, 1.0f);
        request.setRetryPolicy(policy);
        /** GET Request Queue */
        getRequestQueue().add(request);
    }

    /**
     * Resets the failure recorded by the verifiers, so that a later getLastException call reflects
     * only failures after this point.
     */
    public void clearLastException()
    {

        lastException=null;

    }

    /**
     * Intermediate builder using the legacy com.squareup.okhttp client through OkHttpStack2x,
     * reached only when createOkHttp3Queue hits an Error. It sets options on a client instance
     * rather than a builder, and every failure falls through to createVolleyQueue.
     */
    private RequestQueue createOkHttp2Queue(Context context) throws CertificateException, IOException, KeyManagementException,
            KeyStoreException, NoSuchAlgorithmException
    {
        try
        {
            LogService.debug("Generating okHttp2 based network Request Queue");
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            byte[] decoded = Base64.decode(certificateData, Base64.DEFAULT);
            X509Certificate root = (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(decoded));
            byte[] decoded2 = Base64.decode("MIIF7TCCBNWgAwIBAgIRAIM0Swlzp6Gyor14XaXZrcEwDQYJKoZIhvcNAQELBQAwgY8xCzAJBgNVBAYTAkdCMRswGQYDVQQIExJHcmVhdGVyIE1hbmNoZXN0ZXIxEDAOBgNVBAcTB1NhbGZvcmQxGDAWBgNVBAoTD1NlY3RpZ28gTGltaXRlZDE3MDUGA1UEAxMuU2VjdGlnbyBSU0EgRG9tYWluIFZhbGlkYXRpb24gU2VjdXJlIFNlcnZlciBDQTAeFw0xOTAzMTEwMDAwMDBaFw0yMDAzMTAyMzU5NTlaMFYxITAfBgNVBAsTGERvbWFpbiBDb250cm9sIFZhbGlkYXRlZDEdMBsGA1UECxMUUG9zaXRpdmVTU0wgV2lsZGNhcmQxEjAQBgNVBAMMCSoudmlkYS5pZDCCASIwDQYJKoZIhvcNAQEBBQADggEPADCCAQoCggEBAM026ahV58Yz0dM5grD95hZxB6q0NQx2l6ss6X8sRk5h7FPcWLS1PrHxv06+luhSpB8/bsoUfFhqDyX0icuHTI7dN9Qw5odmJtu7WvkP+Qt8z8kdVKyf5W5zugnTHon344PmL5ALTFGYBQTefYydS1UUxyNYcbmcka32A4rXLiBsgBCOO6MUwBdRJBnPwUtatxCAuJ5o7d1wzYuuCKypLVQJyWc8941El6BoiDAxY6TXH3WpZvFYiEzcan/rC7ZiA1VY2t6tcsci6u68VME0TlZ+ZA1+odZ/MHOpxr1G+7BJ719nJEILU7DmxHCh6Lm9n1LSUr1IV3YY0EdGzHUOOXECAwEAAaOCAnowggJ2MB8GA1UdIwQYMBaAFI2MXsRUrYrhd+mb+ZsF4bgBjWHhMB0GA1UdDgQWBBSpsgavkg8u2/ybTw05S7ZYBsNt1TAOBgNVHQ8BAf8EBAMCBaAwDAYDVR0TAQH/BAIwADAdBgNVHSUEFjAUBggrBgEFBQcDAQYIKwYBBQUHAwIwSQYDVR0gBEIwQDA0BgsrBgEEAbIxAQICBzAlMCMGCCsGAQUFBwIBFhdodHRwczovL3NlY3RpZ28uY29tL0NQUzAIBgZngQwBAgEwgYQGCCsGAQUFBwEBBHgwdjBPBggrBgEFBQcwAoZDaHR0cDovL2NydC5zZWN0aWdvLmNvbS9TZWN0aWdvUlNBRG9tYWluVmFsaWRhdGlvblNlY3VyZVNlcnZlckNBLmNydDAjBggrBgEFBQcwAYYXaHR0cDovL29jc3Auc2VjdGlnby5jb20wHQYDVR0RBBYwFIIJKi52aWRhLmlkggd2aWRhLmlkMIIBBAYKKwYBBAHWeQIEAgSB9QSB8gDwAHYAu9nfvB+KcbWTlCOXqpJ7RzhXlQqrUugakJZkNo4e0YUAAAFpbP1EuwAABAMARzBFAiBsoAsrsmTTkQmhf7lWYxUyxZXnGZlXxgpG5gJKB0r1VgIhAM3jG8brCiOoqMo3Jmi5YTta9pdYqgy4AsbFbZpSnRYPAHYAXqdz+d9WwOe1Nkh90EngMnqRmgyEoRIShBh1loFxRVgAAAFpbP1FEAAABAMARzBFAiEAzrvVc55cqt6HOQ08uW071mVFrd6ffQOY70FT2NT0tQICIDwhfgQjFGq2KTx08IqSzaCHIsyVbPmGpdBRdVYrWZthMA0GCSqGSIb3DQEBCwUAA4IBAQBMAYndoJSl6PUvAh0vaKAob6bxtSFf+VxDAXg1CK/02BI3aoex5BIh1rGRJyrH1AeeS1p+szM3QLQfNrloKDpdV+zdpg+N+Ifm6ifajFuOOFXCDxU9l/o4lVmIbNFNsvPvDeVFv+sH3F0wqfWM2sH1q4+oCBW0ulFRCa2LBYafkZqRvWsFNtGuQF68vMbTscu87Z+76jxsEjm6WwPlEvm2FgyLZhMFMG6bfHAfjaR6RYE8TcZdngktQY8rpeWAV6/Sp/+gb5dHdLhgJ2Dz0sp4UDuvnVnC4FnBdNqg5Fk5fKlJpf+BxJkKqwubKKiGP5MUfQCxyUsHaFwdKvTCTHM2", Base64.DEFAULT);
            X509Certificate intCa = (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(decoded2));
            byte[] decoded3 = Base64.decode("MIIF3jCCA8agAwIBAgIQAf1tMPyjylGoG7xkDjUDLTANBgkqhkiG9w0BAQwFADCBiDELMAkGA1UEBhMCVVMxEzARBgNVBAgTCk5ldyBKZXJzZXkxFDASBgNVBAcTC0plcnNleSBDaXR5MR4wHAYDVQQKExVUaGUgVVNFUlRSVVNUIE5ldHdvcmsxLjAsBgNVBAMTJVVTRVJUcnVzdCBSU0EgQ2VydGlmaWNhdGlvbiBBdXRob3JpdHkwHhcNMTAwMjAxMDAwMDAwWhcNMzgwMTE4MjM1OTU5WjCBiDELMAkGA1UEBhMCVVMxEzARBgNVBAgTCk5ldyBKZXJzZXkxFDASBgNVBAcTC0plcnNleSBDaXR5MR4wHAYDVQQKExVUaGUgVVNFUlRSVVNUIE5ldHdvcmsxLjAsBgNVBAMTJVVTRVJUcnVzdCBSU0EgQ2VydGlmaWNhdGlvbiBBdXRob3JpdHkwggIiMA0GCSqGSIb3DQEBAQUAA4ICDwAwggIKAoICAQCAEmUXNg7D2wiz0KxXDXbtzSfTTK1Qg2HiqiBNCS1kCdzOiZ/MPans9s/B3PHTsdZ7NygRK0faOca8Ohm0X6a9fZ2jY0K2dvKpOyuR+OJv0OwWIJAJPuLodMkYtJHUYmTbf6MG8YgYapAiPLz+E/CHFHv25B+O1ORRxhFnRghRy4YUVD+8M/5+bJz/Fp0YvVGONaanZshyZ9shZrHUm3gDwFA66Mzw3LyeTP6vBZY1H1dat//O+T23LLb2VN3I5xI6Ta5MirdcmrS3ID3KfyI0rn47aGYBROcBTkZTmzNg95S+UzeQc0PzMsNT79uq/nROacdrjGCT3sTHDN/hMq7MkztReJVni+49Vv4M0GkPGw/zJSZrM233bkf6c0Plfg6lZrEpfDKEY1WJxA3Bk1QwGROs0303p+tdOmw1XNtB1xLaqUkL39iAigmTYo61Zs8liM2EuLE/pDkP2QKe6xJMlXzzawWpXhaDzLhn4ugTncxbgtNMs+1b/97lc6wjOy0AvzVVdAlJ2ElYGn+SNuZRkg7zJn0cTRe8yexDJtC/QV9AqURE9JnnV4eeUB9XVKg+/XRjL7FQZQnmWEIuQxpMtPAlR1n6BB6T1CZGSlCBst6+eLf8ZxXhyVeEHg9j1uliutZfVS7qXMYoCAQlObgOK6nyTJccBz8NUvXt7y+CDwIDAQABo0IwQDAdBgNVHQ4EFgQUU3m/WqorSs9UgOHYm8Cd8rIDZsswDgYDVR0PAQH/BAQDAgEGMA8GA1UdEwEB/wQFMAMBAf8wDQYJKoZIhvcNAQEMBQADggIBAFzUfA3P9wF9QZllDHPFUp/L+M+ZBn8b2kMVn54CVVeWFPFSPCeHlCjtHzoBN6J2/FNQwISbxmtOuowhT6KOVWKR82kV2LyI48SqC/3vqOlLVSoGIG1VeCkZ7l8wXEskEVX/JJpuXior7gtNn3/3ATiUFJVDBwn7YKnuHKsSjKCaXqeYalltiz8I+8jRRa8YFWSQEg9zKC7F4iRO/Fjs8PRF/iKz6y+O0tlFYQXBl2+odnKPi4w2r78NBc5xjeambx9spnFixdjQg3IM8WcRiQycE0xyNN+81XHfqnHd4blsjDwSXWXavVcStkNr/+XeTWYRUc+ZruwXtuhxkYzeSf7dNXGiFSeUHM9h4ya7b6NnJSFd5t0dCy5oGzuCr+yDZ4XUmFF0sbmZgIn/f3gZXHlKYC6SQK5MNyosycdiyA5d9zZbyuAlJQG03RoHnHcAP9Dc1ew91Pq7P8yF1m9/qS3fuQL39ZeatTXaw2ewh0qpKJ4jjv9cJ2vhsE/zB+4ALtRZh8tSQZXq9EfX7mRBVXyNWQKV3WKdwrnuWih0hKWbt5DHDAff9Yk2dDLWKMGwsAvgnEzDHNb842m1R0aBL6KCq9NjRHDEjf8tM7qtj3u1cIiuPhnPQCjY/MiQu12ZIvVS5ljFH4gxQ+6IHdfGjjxDah2nGN59PRbxYvnKkKj9", Base64.DEFAULT);
            X509Certificate rootCa = (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(decoded3));
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ica_ca", root);
            keyStore.setCertificateEntry("vida_ca", intCa);
            keyStore.setCertificateEntry("root_ca", rootCa);
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            TrustManager[] trustManagers = tmf.getTrustManagers();
            // The OkHttp 2 setter below takes only the socket factory. This check still runs, and
            // failing it throws IllegalStateException, which the catch below turns into the
            // HurlStack queue.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager))
            {
                throw new IllegalStateException("Unexpected default trust managers:"
                        + Arrays.toString(trustManagers));
            }
            X509TrustManager dtrustManager = (X509TrustManager) trustManagers[0];
            // Logs only the bare accepted-issuer count, with no label.
            LogService.internal("" + dtrustManager.getAcceptedIssuers().length);
            SSLContext sslContext = SSLContext.getInstance("TLSV1.2");
            sslContext.init(null, tmf.getTrustManagers(), null);
            com.squareup.okhttp.OkHttpClient okFactory = new com.squareup.okhttp.OkHttpClient();
            SSLSocketFactory customSocket = createSocketFactory(sslContext);
            // Only the socket factory is set; no trust manager is passed to this client, unlike
            // the OkHttp 3 path.
            okFactory.setSslSocketFactory(customSocket);
            // Same verifier as the other builders: date checks on the peer chain, expiry failures
            // stored in lastException, then the platform default host-name match.
            okFactory.setHostnameVerifier(new HostnameVerifier()
            {
                @Override
                public boolean verify(String requestedHost, SSLSession session)
                {
                    LogService.internal("VolleyRequestQueue" + "verify: " + requestedHost);
                    try
                    {
                        // Reject the session if any certificate in the peer chain is outside its validity period
                        final javax.security.cert.X509Certificate[] peerCertificates =
                                session.getPeerCertificateChain();
                        for (final javax.security.cert.X509Certificate peerCertificate : peerCertificates)
                        {
                            peerCertificate.checkValidity(new Date());
                        }
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(requestedHost, session);
                    }
                    catch (CertificateNotYetValidException e)
                    {
                        e.printStackTrace();
                        lastException = e;
                        return false;
                    }
                    catch (CertificateExpiredException e)
                    {
                        e.printStackTrace();
                        lastException = e;
                        return false;
                    }
                    catch (SSLPeerUnverifiedException e)
                    {
                        e.printStackTrace();
                        return false;
                    }
                }
            });
            // Wraps the configured OkHttp 2 client in OkHttpStack2x for Volley.
            return Volley.newRequestQueue(context, new OkHttpStack2x(okFactory));
        }
        catch (Exception e)
        {
            /** Fall back to the plain Volley queue */
            LogService.error("Exception occured switching to volley" + e.getMessage());
            // Any Exception here, including the trust-manager check or a certificate failure,
            // moves on to the HurlStack queue.
            return createVolleyQueue(context);
        }
        catch (java.lang.Error e)
        {
            LogService.error("Error occured switching to volley" + e.getMessage());
            // An Error also moves on to the HurlStack queue, so this builder never returns a
            // failure of its own. Only createVolleyQueue can propagate one.
            return createVolleyQueue(context);
        }
    }

    // API level 19 and below use the custom socket factory
    private SSLSocketFactory createSocketFactory(SSLContext context) throws NoSuchAlgorithmException, KeyManagementException
    {
        // Picks the socket factory by platform level. On API 19 the context is wrapped in
        // CustomSocketFactory; on API 21 the context's own factory is returned unchanged. Both
        // branches use the same SSLContext, so the trusted certificates are the same.
        return Build.VERSION.SDK_INT <= 19 ? new CustomSocketFactory(context) : context.getSocketFactory();
    }

    /**
     * Queue shared by every addToRequestQueue call. It is set by the constructor and replaced only
     * if getRequestQueue finds it null.
     */
    private RequestQueue requestQueue;
    /**
     * Lazily created singleton guarded by the synchronized getInstance. It stays null if
     * construction threw, so a later call retries.
     */
    private static RequestQueueManager instance;
    /**
     * Static and set by the constructor. It holds the first caller's application context for the life of the
     * process, and the queue builders use it.
     */
    private static Context appContext;
    /**
     * Base64 text of the certificate that each builder decodes first and stores under the alias
     * "ica_ca". Base64.DEFAULT decoding is used, and invalid content makes certificate generation
     * fail.
     */
    private static String certificateData = "MIIGEzCCA/ugAwIBAgIQfVtRJrR2uhHbdBYLvFMNpzANBgkqhkiG9w0BAQwFADCBiDELMAkGA1UEBhMCVVMxEzARBgNVBAgTCk5ldyBKZXJzZXkxFDASBgNVBAcTC0plcnNleSBDaXR5MR4wHAYDVQQKExVUaGUgVVNFUlRSVVNUIE5ldHdvcmsxLjAsBgNVBAMTJVVTRVJUcnVzdCBSU0EgQ2VydGlmaWNhdGlvbiBBdXRob3JpdHkwHhcNMTgxMTAyMDAwMDAwWhcNMzAxMjMxMjM1OTU5WjCBjzELMAkGA1UEBhMCR0IxGzAZBgNVBAgTEkdyZWF0ZXIgTWFuY2hlc3RlcjEQMA4GA1UEBxMHU2FsZm9yZDEYMBYGA1UEChMPU2VjdGlnbyBMaW1pdGVkMTcwNQYDVQQDEy5TZWN0aWdvIFJTQSBEb21haW4gVmFsaWRhdGlvbiBTZWN1cmUgU2VydmVyIENBMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA1nMz1tc8INAA0hdFuNY+B6I/x0HuMjDJsGz99J/LEpgPLT+NTQEMgg8Xf2Iu6bhIefsWg06t1zIlk7cHv7lQP6lMw0Aq6Tn/2YHKHxYyQdqAJrkjeocgHuP/IJo8lURvh3UGkEC0MpMWCRAIIz7S3YcPb11RFGoKacVPAXJpz9OTTG0EoKMbgn6xmrntxZ7FN3ifmgg0+1YuWMQJDgZkW7w33PGfKGioVrCSo1yfu4iYCBskHaswha6vsC6eep3BwEIc4gLw6uBK0u+QDrTBQBbwb4VCSmT3pDCg/r8uoydajotYuK3DGReEY+1vVv2Dy2A0xHS+5p3b4eTlygxfFQIDAQABo4IBbjCCAWowHwYDVR0jBBgwFoAUU3m/WqorSs9UgOHYm8Cd8rIDZsswHQYDVR0OBBYEFI2MXsRUrYrhd+mb+ZsF4bgBjWHhMA4GA1UdDwEB/wQEAwIBhjASBgNVHRMBAf8ECDAGAQH/AgEAMB0GA1UdJQQWMBQGCCsGAQUFBwMBBggrBgEFBQcDAjAbBgNVHSAEFDASMAYGBFUdIAAwCAYGZ4EMAQIBMFAGA1UdHwRJMEcwRaBDoEGGP2h0dHA6Ly9jcmwudXNlcnRydXN0LmNvbS9VU0VSVHJ1c3RSU0FDZXJ0aWZpY2F0aW9uQXV0aG9yaXR5LmNybDB2BggrBgEFBQcBAQRqMGgwPwYIKwYBBQUHMAKGM2h0dHA6Ly9jcnQudXNlcnRydXN0LmNvbS9VU0VSVHJ1c3RSU0FBZGRUcnVzdENBLmNydDAlBggrBgEFBQcwAYYZaHR0cDovL29jc3AudXNlcnRydXN0LmNvbTANBgkqhkiG9w0BAQwFAAOCAgEAMr9hvQ5Iw0/HukdN+Jx4GQHcEx2Ab/zDcLRSmjEzmldS+zGea6TvVKqJjUAXaPgREHzSyrHxVYbH7rM2kYb2OVG/Rr8PoLq0935JxCo2F57kaDl6r5ROVm+yezu/Coa9zcV3HAO4OLGiH19+24rcRki2aArPsrW04jTkZ6k4Zgle0rj8nSg6F0AnwnJOKf0hPHzPE/uWLMUxRP0T7dWbqWlod3zu4f+k+TY4CFM5ooQ0nBnzvg6s1SQ36yOoeNDT5++SR2RiOSLvxvcRviKFxmZEJCaOEDKNyJOuB56DPi/Z+fVGjmO+wea03KbNIaiGCpXZLoUmGv38sbZXQm2V0TP2ORQGgkE49Y9Y3IBbpNV9lXj9p5v//cWoaasm56ekBYdbqbe4oyALl6lFhd2zi+WJN44pDfwGF/Y4QA5C5BIG+3vzxhFoYt/jmPQT2BVPi7Fp2RBgvGQq6jG35LWjOhSbJuMLe/0CjraZwTiXWTb2qHSihrZe68Zk6s+go/lunrotEbaGmAhYLcmsJWTyXnW0OMGuf1pGg+pRyrbxmRE1a6Vqe8YAsOf4vmSyrcjC8azjUeqkk+B5yOGBQMkKW+ESPMFgKuOXwIlCypTPRpgSabuY0MLTDXJLR27lk8QyKGOHQ+SwMj4K00u/I5sUKUErmgQfky3xxzlIPK1aEn8=";
}
