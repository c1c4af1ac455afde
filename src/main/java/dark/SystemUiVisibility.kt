package dark

import android.app.Activity
import android.view.View

/**
 * Gives the screen a light status bar (dark icons over the screen's light background) and returns
 * the window's flags from before, which [resetSystemUiVisibility] puts back.
 */
fun Activity.setSystemUiVisiblity(): Int {
    val decorView = window.decorView
    val savedFlags = decorView.systemUiVisibility
    decorView.systemUiVisibility = savedFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    return savedFlags
}

fun Activity.resetSystemUiVisibility(flags: Int) {
    window.decorView.systemUiVisibility = flags
}
