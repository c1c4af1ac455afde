/*
 * Inflates the text_item layout into a TextView holding the given text.
 */
package dark

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

class TextItemFactory(
    private val context: Context,
    private val text: String?,
    private val parent: ViewGroup?,
) {

    fun createView(): View {

        // The parent only supplies layout params and the view stays unattached; the cast throws
        // unless the layout root is a TextView.
        val textView = (LayoutInflater.from(context)
            .inflate(R.layout.text_item, parent, false) as TextView)
            .also {
                it.text = text
            }

        return textView
    }
}
