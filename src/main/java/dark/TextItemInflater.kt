/*
 * Inflates text_item against the parent without attaching it, sets the given text and returns the
 * view for the caller to add.
 */
package dark

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

fun createTextView(text: String, parent: ViewGroup): TextView {
    val view = inflateTextView(text, parent)
    return view
}

private fun inflateTextView(text: String, parent: ViewGroup): TextView {
    val textView = LayoutInflater.from(parent.context).inflate(
        R.layout.text_item,
        parent,
        false
    ) as TextView
    textView.text = text
    return textView
}
