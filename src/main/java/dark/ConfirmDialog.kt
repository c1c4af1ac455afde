package dark

import android.content.Context
import androidx.appcompat.app.AlertDialog
import kotlin.Unit

/**
 * Asks the driver to confirm an action: an optional illustration, a title, a message and two
 * buttons, each running its action. Closing the dialog any other way runs the dismiss action.
 */
class ConfirmDialog(
    private val context: Context,
    private val title: String,
    private val message: String,
    private val illustration: Int?,
    private val positiveLabel: String,
    private val positiveAction: () -> Unit,
    private val negativeLabel: String,
    private val negativeAction: () -> Unit
) {
    private var dismissAction: () -> Unit = {}

    fun setDismissAction(action: () -> Unit) {
        dismissAction = action
    }

    @Suppress("UNUSED_PARAMETER")
    fun show(tag: String? = null) {
        var answered = false
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .apply { if (illustration != null) setIcon(illustration) }
            .setPositiveButton(positiveLabel) { _, _ -> answered = true; positiveAction() }
            .setNegativeButton(negativeLabel) { _, _ -> answered = true; negativeAction() }
            .setOnDismissListener { if (!answered) dismissAction() }
            .show()
    }
}
