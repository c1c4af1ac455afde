package dark

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.obvaria.driver.car.R

/**
 * A dimmed layer over the screen's content that tells more about the tooltip it was opened from
 * (the drop-off map's chained-booking tooltip). A tap anywhere on it closes it.
 */
class TooltipOverlay(private val parent: ViewGroup, @LayoutRes private val layoutRes: Int = R.layout.layout_tooltip_overlay) {
    private val overlay: View by lazy {
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, false).apply { setOnClickListener { dismiss() } }
    }

    fun isShowing(): Boolean = overlay.parent != null

    fun show() {
        if (!isShowing()) {
            parent.addView(overlay)
        }
    }

    fun dismiss() {
        parent.removeView(overlay)
    }
}
