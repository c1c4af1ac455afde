/*
 * Room relation result that pairs one chat dialog row with every ConversationUser row whose chatId
 * equals the dialog's chatId.
 */
package dark

import androidx.room.Embedded
import androidx.room.Relation

data class ConversationsChatDialogWithUsers(
    @Embedded var dialog: ConversationsChatDialog = ConversationsChatDialog(),
    @Relation(
        parentColumn = "chatId",
        entityColumn = "chatId",
    )
    var members: List<ConversationUser> = arrayListOf()
)
