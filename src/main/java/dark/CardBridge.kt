package dark

import android.app.Activity
import android.view.LayoutInflater
import android.widget.FrameLayout

/**
 * The card that CardOverlay puts its body in: a card container shown as a full-screen bottom-sheet
 * card over the activity's content, which opens, closes and reports whether it is open.
 */
class CardBridge(activity: Activity) : FrameLayout(activity) {
    private val card: FullScreenCardController

    init {
        LayoutInflater.from(activity).inflate(R.layout.card_bridge, this)
        card = FullScreenCardController(activity, this, null, false)
    }

    fun open(onOpened: (() -> Unit)?) = card.show(onOpened)

    fun close(onClosed: (() -> Unit)?) = card.hide(onClosed)

    fun isOpen(): Boolean = card.isShowing
}
