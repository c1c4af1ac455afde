package dark

import android.app.Activity
import android.app.Dialog
import android.view.View

/**
 * A card that shows a given view in a dialog over the activity: the pulsa payment confirmation and
 * the pulsa order details. Dismissing it in any way runs the callback set last.
 */
class DialogCard(private val activity: Activity, private val contentView: View) {
    private var onDismiss: (() -> Unit)? = null

    private val dialog by lazy {
        Dialog(activity).apply {
            setContentView(contentView)
            setOnDismissListener { onDismiss?.invoke() }
        }
    }

    fun showDialog() = dialog.show()

    fun dismissDialog() = dialog.dismiss()

    fun setOnDismissCallback(callback: () -> Unit) {
        onDismiss = callback
    }
}
