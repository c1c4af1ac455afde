/*
 * Bundles two boolean flags with a batch size for verifying contacts, as an immutable value.
 */
package dark

data class ConversationsConfig(
    val isSendBirdBlocked: Boolean,
    val isBabbleEnabled: Boolean,
    val contactsVerifyingBatchSize: Int
){

    /**
     * Lets callers omit the batch size and fills in 100, the same size DEFAULT uses.
     */
    constructor(isSendBirdBlocked: Boolean, isBabbleEnabled: Boolean) : this(isSendBirdBlocked, isBabbleEnabled, 100)

    companion object {
        val DEFAULT =
            ConversationsConfig(isSendBirdBlocked = false, isBabbleEnabled = false, contactsVerifyingBatchSize = 100)
    }
}
