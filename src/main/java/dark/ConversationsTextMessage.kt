/*
 * Text message sent through Gson. Each instance gets a fresh random UUID unless an id is passed.
 */
package dark

import com.google.gson.annotations.SerializedName

import java.util.UUID

data class ConversationsTextMessage(

        val id: String = UUID.randomUUID().toString(),
        var message: String,
        @SerializedName("tracking_id") val trackingId: String? = null

)
