/*
 * Keeps the channel record and order id of the currently open chat and attaches them to analytics
 * events about sent, failed and retried messages. registerCurrentChannel must run first. For a
 * non-null URL it loads the record in a GlobalScope coroutine on the database dispatcher, so
 * dispatch calls made before the load finishes still see the earlier state. Every dispatch method
 * sends nothing while chatDialog is null.
 */
package dark

import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ChatDialogTracker @Inject constructor(
    private val channelDao: ChannelDao,
    private val d2cConfig: ConversationsGroupBookingConfig,
    private val analyticsEventDispatcher: AnalyticsEventSender,
    private val dispatcher: CoroutineDispatcherProvider
) {
    /**
     * Written from the database coroutine and read by the dispatch methods.
     */
    private var chatDialog: ConversationsChatDialog? = null
    private var orderId: String = ""

    fun registerCurrentChannel(channelUrl: String?) {
        channelUrl?.let { url ->
            GlobalScope.launch(dispatcher.database()) {
                // If the DAO finds no channel, chatDialog becomes null and orderId keeps its
                // earlier value.
                chatDialog = channelDao.getChannelFor(url)
                    ?.also { orderId = getOrderId(it) }
            }
        }
            ?: run {
                chatDialog = null
                orderId = ""
            }
    }

    fun dispatchMessageSentSuccessEvent(messageId: String?) {
        chatDialog?.run {
            analyticsEventDispatcher.sendMessageSentEvent(
                orderId,
                dialogChatUrl,
                messageId
            )
        }
    }

    fun dispatchMessageSentFailedEvent(messageId: String?, error: String?) {
        chatDialog?.run {
            analyticsEventDispatcher.sendMessageFailedEvent(
                orderId,
                dialogChatUrl,
                error,
                messageId
            )
        }
    }

    /**
     * Unlike the other events, null custom type and message id are sent as empty strings.
     */
    fun dispatchMessageRetriedEvent(messageId: String?, message: ConversationsMessage) {
        chatDialog?.run {
            analyticsEventDispatcher.sendMessageRetriedEvent(
                orderId,
                dialogChatUrl,
                message.customType.orEmpty(),
                messageId.orEmpty()
            )
        }
    }

    fun dispatchMessageRetrySuccessEvent(messageId: String?, message: ConversationsMessage) {
        chatDialog?.run {
            analyticsEventDispatcher.sendMessageRetrySuccessEvent(
                orderId,
                dialogChatUrl,
                message.customType.orEmpty(),
                messageId
            )
        }
    }

    /**
     * Only a dialog whose type equals the configured type yields an order id, its dialog name; any
     * other type yields "".
     */
    private fun getOrderId(dialog: ConversationsChatDialog) =
        if (dialog.dialogType == d2cConfig.type) dialog.chatDialogName else ""
}
