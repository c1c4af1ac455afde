/*
 * Turns a Throwable into the title, message and illustration for an error screen, resolving all
 * three once during construction. For a NetworkException, the code selects which of the three
 * optional providers on ProviderInterface supplies string ids and the illustration. Built-in
 * resources are used whenever a provider or its field is null. Any other throwable uses the first
 * provider. Equality and hashing compare only title and message, so instances that differ only in
 * illustration are equal.
 */
package dark

import android.content.res.Resources
import com.obvaria.helpcenter.error.NetworkException

class ErrorDetails(private val throwable: Throwable, private val resources: Resources, private val errorStrings: ProviderInterface) {
    /**
     * These are assigned only in resolveError, which runs from init, so they are always set before
     * any outside read.
     */
    lateinit var title: String private set
    lateinit var message: String private set
    lateinit var illustration: SpotIllustration private set
    private fun resolveError() {
        if (throwable is NetworkException) {
            when (throwable.code) {

                // Code 2 uses the third provider, falling back to server-error resources.
                2 -> {
                    title = resources.getString(errorStrings.thirdProvider?.count ?: R.string.titleServerError)
                    message = resources.getString(errorStrings.thirdProvider?.size ?: R.string.serverErrorMessage)
                    illustration = errorStrings.thirdProvider?.item ?: SpotIllustration.COMMON_SPOT_HERO_SERVER_ERROR
                }

                // Code 3 uses the second provider, falling back to no-connection resources.
                3 -> {
                    title = resources.getString(errorStrings.secondProvider?.count ?: R.string.noInternetConnectionTitle)
                    message = resources.getString(errorStrings.secondProvider?.size ?: R.string.noInternetConnectionMessage)
                    illustration = errorStrings.secondProvider?.item ?: SpotIllustration.COMMON_SPOT_HERO_NO_INTERNET_CONNECTION
                }

                // Code 5 matches the else branch, except that it never shows the exception's own
                // message.
                5 -> {
                    title = resources.getString(errorStrings.firstProvider?.count ?: R.string.genericServerErrorTitle)
                    message = resources.getString(errorStrings.firstProvider?.size ?: R.string.genericServerError)
                    illustration = errorStrings.firstProvider?.item ?: SpotIllustration.COMMON_SPOT_HERO_SERVER_ERROR
                }

                else -> {
                    title = resources.getString(errorStrings.firstProvider?.count ?: R.string.genericServerErrorTitle)
                    // A non-empty exception message is shown; a null or empty one falls back to
                    // the provider or generic string.
                    message = throwable.message?.takeIf { it.isNotEmpty() } ?: resources.getString(errorStrings.firstProvider?.size ?: R.string.genericServerError)
                    illustration = errorStrings.firstProvider?.item ?: SpotIllustration.COMMON_SPOT_HERO_SERVER_ERROR
                }
            }
        } else {
            title = resources.getString(errorStrings.firstProvider?.count ?: R.string.genericServerErrorTitle)
            // Unlike the network branch, a non-null but empty message is used as is here.
            message = throwable.message ?: resources.getString(errorStrings.firstProvider?.size ?: R.string.genericServerError)
            illustration = errorStrings.firstProvider?.item ?: SpotIllustration.COMMON_SPOT_HERO_SERVER_ERROR
        }
    }

    /**
     * Resolution is eager, so getString runs at construction, and an unknown resource id throws
     * Resources.NotFoundException here.
     */
    init {
        resolveError()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        // Classes must match exactly, so a subclass instance never equals an ErrorDetails.
        if (other?.javaClass != javaClass) {
            return false
        }
        other as ErrorDetails
        return other.message == message && other.title == title
    }

    override fun hashCode(): Int {
        return computeHash()
    }

    private fun computeHash(): Int {
        // Uses the same two fields as equals, so equal instances hash alike.
        val result = 31 + message.hashCode()
        return result * 31 + title.hashCode()
    }
}
