package dark

import com.google.gson.Gson
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import kotlin.Unit
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory as CallAdapterFactories
import retrofit2.converter.gson.GsonConverterFactory

class NetworkFactory(private val dependencies: NetworkDependencies) {

    /**
     * Keyed by service alone, so the mode passed on the first retrofitFor call for a service
     * decides the client used for every later call to that service.
     */
    private val retrofitFactory = mutableMapOf<Service2, Retrofit>()
    /**
     * One instance is shared by every client built here.
     */
    private val headerInterceptor = TimeoutInterceptor()

    enum class Service2 {
        GOJEK, PING, GO_ID, AWS
    }

    enum class AuthMode {
        AUTH, NO_AUTH
    }

    private fun baseUrlFor(service: Service2) = dependencies.getEndpoints().run {
        var url = apiUrl
        when (service) {
            Service2.GOJEK -> url = apiUrl
            Service2.PING -> url = locationPingUrl
            Service2.GO_ID -> url = trackingUrl
            // AWS keeps the initial value and so shares the default service's base URL.
            Service2.AWS -> Unit
        }
        url
    }

    /**
     * Builds an OkHttpClient for the given service and auth mode, wiring the interceptors
     * and, where needed, the authenticator supplied by [dependencies].
     */
    private fun buildClient(service: Service2, mode: AuthMode): OkHttpClient {
        // Shared interceptors
        val tokenInterceptor = dependencies.commonInterceptor()
        val pingDataInterceptor = dependencies.pingInterceptor()
        val loggingInterceptor = dependencies.loggingInterceptor()
        val plainTextResponseInterceptor = dependencies.fingerprintInterceptor()
        val awsHeaderInterceptor = dependencies.noAuthInterceptor()
        val hostInterceptor = dependencies.userAgentInterceptor()
        val oauthTrackerId = dependencies.traceInterceptor()

        // Logging and host network interceptors go on every client, logging first; OkHttp runs
        // interceptors in the order they were added.
        val clientBuilder = OkHttpClient.Builder()
            .addNetworkInterceptor(loggingInterceptor)

        clientBuilder.addNetworkInterceptor(hostInterceptor)

        val cache = dependencies.cache2()

        when (service) {
            Service2.GOJEK -> {
                clientBuilder.addInterceptor(headerInterceptor)
                clientBuilder.addInterceptor(tokenInterceptor)
                clientBuilder.addNetworkInterceptor(plainTextResponseInterceptor)
                clientBuilder.addNetworkInterceptor(oauthTrackerId)
                // Only this service gets the HTTP cache.
                clientBuilder.cache(cache)

                if (mode == AuthMode.AUTH) {
                    // AUTH requires dependencies to implement AuthDependencies; otherwise this cast
                    // throws ClassCastException.
                    val authDeps = dependencies as AuthDependencies
                    clientBuilder.authenticator(authDeps.authenticator())
                    clientBuilder.addInterceptor(authDeps.authInterceptor())
                } else if (mode == AuthMode.NO_AUTH) {
                    clientBuilder.addInterceptor(awsHeaderInterceptor)
                }
            }

            Service2.PING -> {
                clientBuilder.addInterceptor(tokenInterceptor)
                // PING casts to AuthDependencies whatever the mode; mode only changes the default
                // service's setup.
                clientBuilder.authenticator((dependencies as AuthDependencies).authenticator())
            }

            Service2.GO_ID -> clientBuilder.addInterceptor(pingDataInterceptor)
            // AWS gets only the shared network interceptors.
            Service2.AWS -> Unit
        }

        return clientBuilder.build()
    }

    /**
     * Passes each request on to okClient with an equal URL.
     */
    private fun callFactoryFor(okClient: OkHttpClient): Call.Factory {
        return object : Call.Factory {
            override fun newCall(request: Request): okhttp3.Call {
                val url = request.url()
                val newUrl = url.newBuilder().build()
                val newRequest = request.newBuilder().url(newUrl).build()
                return okClient.newCall(newRequest)
            }
        }
    }

    /**
     * Returns the [Retrofit] cached for [service], building it with a client for [mode]
     * on first use.
     */
    fun retrofitFor(service: Service2, mode: AuthMode): Retrofit {
        if (retrofitFactory[service] == null) {
            val client = buildClient(service, mode)
            val retrofit = Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrlFor(service))
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .addCallAdapterFactory(CallAdapterFactories.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .callFactory(callFactoryFor(client))
                .build()
            retrofitFactory[service] = retrofit
        }
        // Non-null here, because the branch above stores an entry when it is missing.
        return retrofitFactory[service]!!
    }

    /**
     * Builds a new client on each call; it is not taken from the Retrofit cache.
     */
    fun defaultClient(): OkHttpClient = buildClient(Service2.GOJEK, AuthMode.AUTH)

    fun <T> createService(service: Service2, mode: AuthMode, serviceClass: Class<T>): T {
        return retrofitFor(service, mode).create(serviceClass)
    }

    /**
     * Uses the default service with AUTH, so dependencies must implement AuthDependencies.
     */
    fun <T> createDefaultService(serviceClass: Class<T>): T {
        return createService(Service2.GOJEK, AuthMode.AUTH, serviceClass)
    }

    companion object {
        /**
         * createService as the Java callers call it: mask bit 1 leaves the service at GOJEK, bit 2
         * the mode at AUTH.
         */
        @JvmStatic
        fun <T> `createService$default`(factory: NetworkFactory, service: Service2?, mode: AuthMode?, serviceClass: Class<T>, mask: Int, marker: Any?): T =
            factory.createService(if (mask and 1 != 0 || service == null) Service2.GOJEK else service,
                if (mask and 2 != 0 || mode == null) AuthMode.AUTH else mode, serviceClass)
    }

    /** Dependencies used to build the network clients. */
    interface NetworkDependencies {
        fun commonInterceptor(): Interceptor
        fun pingInterceptor(): Interceptor
        fun loggingInterceptor(): HttpLoggingInterceptor
        fun fingerprintInterceptor(): Interceptor
        fun userAgentInterceptor(): Interceptor
        fun noAuthInterceptor(): Interceptor
        fun cache2(): Cache
        fun traceInterceptor(): Interceptor
        fun getEndpoints(): NetworkEndpointsConfig
    }

    /** Dependencies that also supply the auth interceptor and the authenticator. */
    interface AuthDependencies : NetworkDependencies {
        fun authInterceptor(): Interceptor
        fun authenticator(): Authenticator
    }

    /** Marker interface extending [NetworkDependencies]. */
    interface RetrofitDependencies : NetworkDependencies
}
