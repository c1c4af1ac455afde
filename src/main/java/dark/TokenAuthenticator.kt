/*
 * Answers HTTP authentication challenges for OkHttp by returning the failed request with a fresh
 * token, or by signing the user out and returning null so OkHttp gives up. Each challenge goes
 * through authenticate, which uses usesStandardHeader to pick one of two header schemes. It either
 * resends with the stored token when the request carried a stale one, or gets new tokens through
 * fetchClientCredentials or requestNewToken and saves them to authStore. Both fetchers recurse
 * through their failure handlers and share retryCount, which authenticate resets first, while
 * bearerToken lets hasTokenHeader tell a stale request from a rejected current token.
 */
package dark

import android.app.Application
import com.obvaria.driver.GoDriverApp
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.HttpException

class TokenAuthenticator(
        private val application: Application,
        private val sessionStore: ShipmentApi,
        private val authStore: LegacyTokenStore,
        private val credentials: LocalizedStrings,
        legacyTokenService: LoginSession
) : Authenticator {

    /**
     * Last access token written into a retried request; while it is null or empty, hasTokenHeader
     * returns false and the flow goes to a fresh fetch.
     */
    private var bearerToken: String? = null
    private val tokenService: LoginSession = legacyTokenService
    /**
     * Attempt counter shared by retryOnUnauthorized and handleCredentialFailure, so only one fetch
     * chain may run at a time, which the synchronized authenticate provides.
     */
    private var retryCount = 0

    fun setRetryCount(retryCount: Int) {
        this.retryCount = retryCount
    }

    fun setBearerToken(bearerToken: String?) {
        this.bearerToken = bearerToken
    }

    /**
     * Synchronized so concurrent 401 responses refresh one at a time and see each other's saved
     * token and bearerToken instead of racing on the shared counter.
     */
    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        // Gives each challenge the full retry budget, since a chain that succeeded after a retry
        // leaves the counter nonzero.
        setRetryCount(0)

        if (authStore.isLoggedIn()) {
            val authedRequest = response.request().newBuilder()

            // The request carries a token other than the current one, so retry it with the stored token
            return if (hasTokenHeader(response.request())) {
                if (usesStandardHeader()) authedRequest.header(AUTHORIZATION, "Bearer ${authStore.getAccessToken()}").build()
                else authedRequest.header(decode(7, intArrayOf(179404757, -1506516407, 1594760339, 191169955)).intern(),
                        authStore.getAccessToken()).build()
            } else {
                // After using a token, request repeatedly fails, may mean user is no longer logged in
                // So count prior responses and sign out after 2 tries
                if (countPriorResponses(response) >= 2) {
                    // Example: the first 401 has no prior response and counts 1; a 401 to the
                    // retried request carries that one as prior and counts 2, so the second
                    // rejection signs the user out.
                    forceSignOut()
                    return null
                }

                if (usesStandardHeader()) {
                    // Null means the fetch got a 401 or ran out of attempts.
                    val credentials = fetchClientCredentials() ?: run {
                        forceSignOut()
                        return null
                    }

                    setBearerToken(credentials.accessToken)
                    authStore.saveTokens(LegacyTokenPair(credentials.accessToken!!,
                            credentials.refreshToken!!))
                    authedRequest.header(AUTHORIZATION, "Bearer ${credentials.accessToken}").build()
                } else {
                    tokenService.setAutoFillEnabled(false)
                    requestNewToken()?.let {
                        setBearerToken(it.accessToken)
                        authStore.saveTokens(it.toCredentials())
                        authedRequest.header(decode(7, intArrayOf(179404757, -1506516407, 1594760339, 191169955)).intern(),
                                it.accessToken).build()
                    } ?: run {
                        forceSignOut()
                        return null
                    }
                }
            }

        } else {
            forceSignOut()
            return null
        }
    }

    /**
     * Requests a new token with the stored refresh token.
     * On failure the request is retried, see [retryOnUnauthorized].
     */
    fun requestNewToken(): AuthResponse? {
        return try {
            // Blocks the calling OkHttp thread until the first emitted value; any error, including
            // an empty stream, falls into the catch.
            sessionStore.updateRoute(decode(21, intArrayOf(1517727675, 1543158712, -712523577, -598393059,
                    142435619, -1522385453, 449592062, -1928606329, 179404757, -1506516407, 294964589,
                    -1086798552)).intern(), buildRefreshRequest()).toBlocking().first()
        } catch (error: Throwable) {
            retryOnUnauthorized(error)
        }
    }

    /**
     * Fetches the client [ValidateOtpInfo] credentials, retrying on failure
     * the same way [requestNewToken] does.
     */
    fun fetchClientCredentials(): ValidateOtpInfo? {
        return try {
            tokenService.sendOtp(false).blockingGet()
        } catch (error: Throwable) {
            handleCredentialFailure(error)
        }
    }

    fun retryOnUnauthorized(error: Throwable): AuthResponse? {
        // A 401 means the refresh itself was rejected, so there is no retry; other failures,
        // including non-HTTP ones mapped to 0, are retried.
        if (error.statusCodeOf() == 401) return null

        // Try to fetch three times, otherwise return null
        return if (retryCount < 2) {
            // Trace: counter 0 fails and becomes 1, then retry; a failure at 1 becomes 2, then
            // retry; a failure at 2 resets the counter to 0 and returns null.
            setRetryCount(retryCount + 1)
            requestNewToken()
        } else {
            setRetryCount(0)
            null
        }
    }

    fun handleCredentialFailure(error: Throwable): ValidateOtpInfo? {
        // Mirrors retryOnUnauthorized for the credential fetch and draws on the same counter.
        if (error.statusCodeOf() == 401) return null

        // Try to fetch three times, otherwise return null
        return if (retryCount < 2) {
            setRetryCount(retryCount + 1)
            fetchClientCredentials()
        } else {
            setRetryCount(0)
            null
        }
    }

    /**
     * Non-HTTP failures such as I/O errors map to 0, so they count as retryable.
     */
    private fun Throwable.statusCodeOf(): Int = if (this is HttpException) {
        this.code()
    } else {
        0
    }

    fun hasTokenHeader(request: Request): Boolean {
        val tokenHeaderName = if (usesStandardHeader()) AUTHORIZATION
        else decode(7, intArrayOf(179404757, -1506516407, 1594760339, 191169955)).intern()
        // A missing header means the request never had a token, so it takes the fresh-fetch path.
        var token = request.header(tokenHeaderName) ?: return false
        // Strips the scheme, so "Bearer abc" yields "abc".
        if (usesStandardHeader()) token = token.split(" ")[1]
        // True only when a token was installed before and the request's differs, e.g. bearerToken
        // "new" with header "old"; a request already carrying the current token gives false.
        return !bearerToken.isNullOrEmpty() && token != bearerToken
    }

    private fun buildRefreshRequest(): TokenRequest = TokenRequest(
            "refresh_token",
            credentials.getLabel05(),
            credentials.getLabel08(),
            credentials.getLabel01(),
            TokenRequest.TokenData(authStore.getRefreshToken())
    )

    /**
     * `or` does not short-circuit, so once isChallengeRequired is false, both isResendAllowed and
     * the && pair are evaluated.
     */
    private fun usesStandardHeader(): Boolean =
            tokenService.isChallengeRequired() ||
                    (tokenService.isResendAllowed() or (tokenService.isAuthenticated() && tokenService.isGoIdEnabled()))

    /**
     * Requires the Application to be a GoDriverApp; any other type throws ClassCastException.
     */
    private fun forceSignOut() {
        (application as GoDriverApp).signOutAndRedirect("ForceSignOut")
    }

    fun countPriorResponses(response: Response): Int {
        // Counts the current response as 1 and adds one for each prior response OkHttp chained
        // from earlier attempts.
        var result = 1
        var r = response.priorResponse()
        while(r != null) {
            result++
            r = r.priorResponse()
        }
        return result
    }

    companion object {
        private const val AUTHORIZATION = "Authorization"

        // Key for decoding the encrypted strings (placeholder)
        private val STRING_KEY = IntArray(18)

        // Decodes an encrypted string, two ints (four chars) per block
        private fun decode(length: Int, data: IntArray): String {
            val block = CharArray(4)
            val chars = CharArray(data.size shl 1)
            // Passes a copy, so whatever blowfishCrypt does to the array leaves STRING_KEY
            // untouched for later calls.
            val key = STRING_KEY.clone()
            var i = 0
            while (i < data.size) {
                // The high 16 bits of each int become the first char of its pair and the low 16
                // bits the second.
                block[0] = (data[i] shr 16).toChar()
                block[1] = data[i].toChar()
                block[2] = (data[i + 1] shr 16).toChar()
                block[3] = data[i + 1].toChar()
                // Works on block in place, since its chars are read back right after.
                BlowfishCipher.blowfishCrypt(block, key, false)
                val offset = i shl 1
                chars[offset] = block[0]
                chars[offset + 1] = block[1]
                chars[offset + 2] = block[2]
                chars[offset + 3] = block[3]
                i += 2
            }
            // Trims to the requested length; e.g. 4 ints give 8 chars, and length 7 keeps the
            // first 7 and drops the rest.
            return String(chars, 0, length)
        }
    }

}
