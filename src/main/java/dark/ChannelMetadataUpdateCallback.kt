/*
 * Completion callback for a channel metadata update that logs a debug message only when the update
 * fails and ignores success.
 */
package dark

import com.sendbird.android.SendBirdException

internal object ChannelMetadataUpdateCallback : BaseChannel.CompletionCallback {
    override fun onResult(p0: MutableMap<String, String>?, p1: SendBirdException?) {
        if(p1 != null) {
            AppLogger.d("Conversations", "Updating channel metadata failed")
        }
    }
}
