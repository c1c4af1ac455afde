/*
 * Launches the system camera to capture a chat image into a file exposed through a FileProvider,
 * and passes the outcomes to ChatController. On a fresh start, onCreate reads the intent extras
 * and opens the camera. After recreation, it restores the conversation context and image name that
 * onSaveInstanceState stored. The lazy chain of repositories, tracker and reporter feeds
 * ChatController. Building the controller builds the repository, which captures
 * conversationContext at that moment, so the field has to be set first. The camera result returns
 * in onActivityResult, and onSuccess just finishes the activity.
 */
package dark

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast
import androidx.core.content.FileProvider as FileProviderHelper
import dark.ChatImageMessageSender as ConversationRepository
import dark.ModelProvider as ConversationRepositoryDependencyProvider
import kotlin.LazyThreadSafetyMode

internal class ImageCaptureActivity : BaseActivity(), RideListener {
    /**
     * Created without locking, since it is first read in onCreate on the main thread.
     */
    private val activityBinding by lazy(LazyThreadSafetyMode.NONE) { ImageCaptureBinding.inflate(layoutInflater) }
    private val imageStore by lazy { ImageStore(this) }
    private val schedulers by lazy { AppSchedulerProvider() }
    private var fileProviderAuthority: String? = null
    private var conversationContext: ConversationsContext? = null
    private val conversationRepository by lazy {
        ConversationRepository(
            context = conversationContext,
            manager = (applicationContext as ConversationRepositoryDependencyProvider).model
        )
    }
    private val channelRepository by lazy { ChannelRepositoryAdapter(conversationRepository) }
    private val clientBuilder by lazy {ClientBuilder(this,"pref_chat")}
    /**
     * If the factory returns null, !! throws when the reporter is first built.
     */
    private val analyticsTracker by lazy { CompositeAnalyticsTracker.FACTORY.create(this)!! }
    private val eventReporter by lazy {
        ChatEventReporter(
            analyticsTracker,
            ChatPreferenceSource(clientBuilder)
        )
    }
    private val chatController by lazy {
        ChatController(this, channelRepository, imageStore, eventReporter, SessionHolder(), schedulers)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(activityBinding.root)
        if (savedInstanceState == null) {
            readIntentExtras()
        } else {
            val restoredImageName = savedInstanceState.getString(KEY_IMAGE_NAME)
            val conversationsContext =
                savedInstanceState.getParcelable<ConversationsContext>(KEY_RESTORED_CONVERSATION_CONTEXT)
            // If either saved value is missing, for example because onSaveInstanceState had no
            // image to store, the activity starts over from the intent and opens the camera again.
            if (restoredImageName == null || conversationsContext == null) {
                readIntentExtras()
            } else {
                // This is assigned before chatController is first used, because building the
                // controller creates the repository that captures this context.
                this.conversationContext = conversationsContext
                chatController.setOrderId(restoredImageName)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On RESULT_OK, a missing image or a missing context is reported as a message, and only
        // when both exist does startImageCapture run. Result codes other than OK and CANCELED do
        // nothing. Any other request code finishes the activity.
        if (requestCode == REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val image = chatController.buildChatRequest()
                    if (image == null){
                        chatController.onImageCaptured("Image capture failed")
                    } else {
                        val context = conversationContext
                        if (context == null){
                            chatController.onImageCaptured("Conversations context is null")
                        }else{
                            chatController.startImageCapture()
                        }
                    }
                }
                Activity.RESULT_CANCELED -> onSuccess()
            }
        } else {
            onSuccess()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is stored when no image exists, which makes onCreate fall back to the intent.
        chatController.buildChatRequest()?.let { image ->
            outState.putString(KEY_IMAGE_NAME, image.file.nameWithoutExtension)
            outState.putParcelable(KEY_RESTORED_CONVERSATION_CONTEXT, conversationContext)
        }
    }

    override fun onDestroy() {
        // The chat subscription is disposed before super.onDestroy, so no callback outlives the
        // activity.
        chatController.disposeChatSubscription()
        super.onDestroy()
    }

    override fun onSuccess() {
        finish()
    }

    /**
     * It shows a toast but leaves the activity open.
     */
    override fun onFailure() {
        CompatToast.makeText(this, getString(R.string.message_image_capture_failed), Toast.LENGTH_SHORT).show()
    }

    private fun readIntentExtras() {
        with(intent.extras) {
            if (this != null) {
                conversationContext = getParcelable(KEY_CONVERSATION_CONTEXT)
                fileProviderAuthority = getString(KEY_FILE_PROVIDER)
            }
        }
        // This throws when extras are missing or lack the file provider key.
        fileProviderAuthority!!.apply { launchCamera(this) }
    }

    private fun launchCamera(authority: String) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no app handles the capture intent, a message is reported and the activity stays open.
        if (intent.resolveActivity(this.packageManager) != null) {
            try {
                // Once loadChatRequest completes, the prepared file's content URI goes into
                // EXTRA_OUTPUT so the camera writes there. On SDK 21 and lower, the URI is also
                // set as ClipData with read and write grant flags.
                chatController.loadChatRequest().subscribe({
                    chatController.buildChatRequest()?.let {
                        val uri = FileProviderHelper.getUriForFile(this, authority, it.file)
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                            intent.clipData = ClipData.newRawUri("", uri)
                            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                        startActivityForResult(intent, REQUEST_CODE)
                    }
                }, {
                    DebugUtilsKt.getClassName(this)
                    // If the image file can't be prepared, a message is reported and the activity
                    // finishes.
                    chatController.onImageCaptured("Creating image file failed")
                    onSuccess()
                })
            } catch (e: Exception) {
                // Exceptions thrown while subscribing are reported and also finish the activity.
                ErrorReporter2.report(e)
                onSuccess()
            }
        } else {
            chatController.onImageCaptured("Couldn't resolve camera activity")
        }
    }

    companion object Starter {
        /**
         * Both extras may be null, but a null authority makes readIntentExtras throw in onCreate.
         */
        fun start(context: Context, conversationContext: ConversationsContext?, authority: String?) {
            val intent = Intent(context, ImageCaptureActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(KEY_CONVERSATION_CONTEXT, conversationContext)
            bundle.putString(KEY_FILE_PROVIDER, authority)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        private const val KEY_CONVERSATION_CONTEXT = "CHAT_IMAGE_SHARING_KEY_CONVERSATION_CONTEXT"
        private const val KEY_FILE_PROVIDER = "GOJEK_FILE_PROVIDER"
        private const val KEY_IMAGE_NAME = "key_restored_image_name"
        private const val KEY_RESTORED_CONVERSATION_CONTEXT = "key_restored_conversations_context"
        /**
         * This is the code onActivityResult compares against to recognise the camera result.
         */
        private const val REQUEST_CODE = 101
    }
}
