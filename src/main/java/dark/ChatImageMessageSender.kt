package dark

import com.google.gson.Gson
import io.reactivex.Completable

/**
 * Puts a captured image into the order's conversation as a transient image message (shown before
 * it is sent), under the image's file name: the image sharing extension recognises the message and
 * its transient view uploads the image and sends it.
 */
class ChatImageMessageSender(
    private val context: ConversationsContext?,
    private val manager: ConversationsManager
) : ChannelResolver {

    override fun resolve(channelUrl: String): Completable = Completable.fromAction {
        val conversation = context ?: throw IllegalStateException("ConversationsContext should not be null")
        val payload = Gson().toJson(TransientImagePayload(channelUrl, true))
        val repository = manager.repository ?: throw IllegalStateException("The chat is not started")
        repository.addTransientMessage(
            conversation.channel.dialogChatUrl,
            ExtensionMessage2(IMAGE_EXTENSION_ID, IMAGE_EXTENSION_ID, 1, payload, null, transientId = channelUrl)
        )
    }

    private companion object {
        /** The id that ChatImageSharingExtension recognises as its own. */
        const val IMAGE_EXTENSION_ID = "gochat.picture"
    }
}
