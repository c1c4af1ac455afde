package dark

/**
 * The kind of a chat message, by the type name the chat server uses.
 */
sealed class MessageType3(val type: String) {

    object Text : MessageType3("text")

    object Extension : MessageType3("extension")

    object ThirdPartyType : MessageType3("third_party")

    object Default : MessageType3("default")

    companion object {
        @JvmStatic
        fun of(type: String?): MessageType3 = when (type) {
            Text.type -> Text
            Extension.type -> Extension
            ThirdPartyType.type -> ThirdPartyType
            else -> Default
        }
    }
}

/**
 * The custom type that a sent message carries and its tracking events report.
 */
object MessageTypeConverter {
    @JvmStatic
    fun toCustomType(type: MessageType3): String = type.type
}

fun MessageType3.toCustomType(): String = MessageTypeConverter.toCustomType(this)
