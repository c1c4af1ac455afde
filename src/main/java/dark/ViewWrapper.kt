package dark

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

/** The view a spotlight highlight is drawn around, measured in the coordinates of the activity's content, where the overlay sits. */
class ViewWrapper(val view: View) {

    fun getBounds(): Rect {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val content = view.rootView.findViewById<ViewGroup>(android.R.id.content)
        if (content != null) {
            val origin = IntArray(2)
            content.getLocationInWindow(origin)
            location[0] -= origin[0]
            location[1] -= origin[1]
        }
        return Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
    }
}
