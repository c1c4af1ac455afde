package dark

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import kotlin.Unit

object KeyboardUtils {
  /**
   * Runs passed callback right away when the keyboard is hidden.
   * Otherwise it registers an OnGlobalLayoutListener on the content view that runs the callback
   * once on a layout where the keyboard takes more than 15% of the content view's height.
   */
  @JvmStatic fun runWhenKeyboardHidden(activity: Activity, callback: () -> Unit) {
    // When no keyboard is detected the callback runs synchronously and no listener is attached.
    if (!isKeyboardVisible(activity)) {
      callback.invoke()
      return
    }

    // The listener stays registered until a layout crosses the threshold. If none does, the
    // callback never runs.
    AndroidUtils.getContentView(activity).viewTreeObserver.addOnGlobalLayoutListener(object :
        ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        val usableViewRect = Rect()
        AndroidUtils.getRootChildView(activity).getWindowVisibleDisplayFrame(usableViewRect)
        val heightDiff =
            AndroidUtils.getContentView(activity).height - usableViewRect.height()

        // For example, a content height of 2000 and a visible frame of 1600 give a difference of
        // 400, which is above 0.15 * 2000 = 300.
        if (heightDiff > KEYBOARD_VISIBLE_THRESHOLD_RATIO * AndroidUtils.getContentView(
            activity
          ).height) {
          // if more than 15% of the screen, its probably a keyboard
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // The listener is removed before the callback runs, so a layout triggered by the
            // callback cannot fire it a second time.
            AndroidUtils.getContentView(activity)
                .viewTreeObserver
                .removeOnGlobalLayoutListener(this)
          } else {
            @Suppress("DEPRECATION")
            AndroidUtils.getContentView(activity)
                .viewTreeObserver
                .removeGlobalOnLayoutListener(this)
          }
          callback.invoke()
        }
      }
    })

    // The keyboard is requested only after the listener is attached, so the layout pass it causes
    // is observed.
    KeyboardUtils2.showKeyboard(activity, activity.currentFocus ?: AndroidUtils.getContentView(activity))
  }

  /**
   * The keyboard counts as visible when the visible window frame is more than 15% shorter
   * than the content view.
   */
  @JvmStatic fun isKeyboardVisible(activity: Activity): Boolean {
    val rect = Rect()
    AndroidUtils.getContentView(activity).getWindowVisibleDisplayFrame(rect)
    val heightDiff =
        AndroidUtils.getContentView(activity).height - rect.height()
    return heightDiff > KEYBOARD_VISIBLE_THRESHOLD_RATIO * AndroidUtils.getContentView(
        activity
    ).height
  }

  @JvmStatic fun hideKeyboard(field: EditText) {
    val imm = field.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(field.windowToken, 0)
  }

  private const val KEYBOARD_VISIBLE_THRESHOLD_RATIO = 0.15
}
