package dark

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils2 {
    /** Opens the soft keyboard for the given view, which should hold the focus. */
    @JvmStatic fun showKeyboard(context: Context, view: View) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
