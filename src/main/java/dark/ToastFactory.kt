package dark

import android.content.Context
import android.widget.Toast

/** Makes the app's short messages at the bottom of the screen. */
class ToastFactory {
    companion object {
        @JvmStatic
        fun makeText(context: Context, text: CharSequence, duration: Int): Toast =
            Toast.makeText(context, text, duration)
    }
}
