/*
 * Registers a chat conversation extension when a push token exists, and tears the conversation
 * state down on request. onSessionCheck records an analytics event and then builds the extension
 * from two authenticated Retrofit clients, a file-provider authority and the analytics tracker.
 * clearSession is the reverse path and runs in GlobalScope.
 */
package dark

import android.content.Context
import com.obvaria.conversations.ConversationsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BookingLogoutHandler(
    private val conversationsManager: ConversationsManager,
    private val context: Context,
    private val fcmTokenManager: FcmTokenManager,
    private val networkFactory: NetworkFactory,
    private val analytics: DriverAnalyticsTracker,
    private val analyticsTracker: CompositeAnalyticsTracker
) {
    fun onSessionCheck() {
        // With an empty token the method returns before tracking, so no extension is added.
        if (fcmTokenManager.getFcmToken().isEmpty()) {
            return
        }
        analytics.trackChatInitializing()
        finishSession()
    }

    fun clearSession() {
        // The repository destroy is launched on the IO dispatcher only after clearAll returns on
        // the main thread. Neither job is tied to a lifecycle.
        GlobalScope.launch(Dispatchers.Main) {
            conversationsManager.clearAll()
            GlobalScope.launch(Dispatchers.IO) {
                ConversationsRepository.destroy()
            }
        }
    }

    private fun finishSession() {
        conversationsManager.getRepository()
        scheduleFileCleanup()
    }

    private fun scheduleFileCleanup() {
        // Both clients use authenticated mode: one for the chat service and one for AWS storage.
        val chatAuthenticatedRetrofit =
            networkFactory.retrofitFor(NetworkFactory.Service2.GOJEK, NetworkFactory.AuthMode.AUTH)
        val chatS3Retrofit =
            networkFactory.retrofitFor(NetworkFactory.Service2.AWS, NetworkFactory.AuthMode.AUTH)
        val fileProviderAuthority = context.getString(R.string.gojek_file_provider)
        val conversationExtension = ConversationsExtensionFactory(
            context, conversationsManager, chatAuthenticatedRetrofit, chatS3Retrofit, fileProviderAuthority, analyticsTracker
        )
        conversationsManager.addConversation(conversationExtension)
    }
}
