package dark

import android.view.MotionEvent
import android.view.View

// Consumes every touch so nothing beneath the overlay receives it.
internal object TouchConsumer : View.OnTouchListener {
    /**
     * Returning true for the down event also routes the rest of the gesture here.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        return true
    }
}
