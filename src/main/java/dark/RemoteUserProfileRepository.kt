package dark

import com.obvaria.conversations.network.ConversationsNetworkError
import rx.Single

/**
 * The user's chat profile as the chat server gives it (its ids and SendBird token); a failed
 * request is reported to analytics and reaches the caller as the error.
 */
class RemoteUserProfileRepository(
    private val conversationsApi: ConversationsServerApi,
    private val analyticsEventSender: AnalyticsEventSender,
    schedulerProvider: SchedulerProvider
) {
    private val converter = SendbirdUserConverter()

    fun getUserProfile(): Single<UserClientData> =
        conversationsApi.getOwnProfile().toSingle()
            .map { response ->
                response.data?.let { converter.decode(it) }
                    ?: throw ConversationsNetworkError(Throwable("No chat profile in the response"))
            }
            .doOnError { analyticsEventSender.sendConsumerApiFailEvent("v1/users/profile", it.message) }
}
