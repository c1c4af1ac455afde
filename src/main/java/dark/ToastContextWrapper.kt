/*
 * Wraps a Context so that addView calls reached through its application context cannot throw.
 * getApplicationContext returns an inner wrapper whose WINDOW_SERVICE lookup yields
 * WindowManagerWrapper. That manager delegates to the real one but catches BadTokenException and
 * any other Throwable from addView. Other services and the base context itself are untouched.
 */
package dark

import android.content.Context
import android.content.ContextWrapper
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

class ToastContextWrapper(base: Context?, private val toast: Toast) : ContextWrapper(base) {
    private var callbackHandler: ProviderMarker? = null

    override fun getApplicationContext(): Context {
        return WindowContextWrapper(baseContext.applicationContext)
    }

    private inner class WindowContextWrapper(context: Context) : ContextWrapper(context) {
        /**
         * Each lookup builds a new WindowManagerWrapper around the base context's manager.
         */
        override fun getSystemService(name: String): Any? {
            if (WINDOW_SERVICE == name) {
                val windowManager = baseContext.getSystemService(name) as WindowManager
                return WindowManagerWrapper(windowManager)
            }
            return super.getSystemService(name)
        }
    }

    private inner class WindowManagerWrapper(private val baseManager: WindowManager) : WindowManager by baseManager {
        override fun addView(view: View, params: ViewGroup.LayoutParams) {
            try {
                baseManager.addView(view, params)
            } catch (e: WindowManager.BadTokenException) {
                // ignore
                e.message
                if (callbackHandler != null && callbackHandler != null) {
                    toast
                }
            } catch (e: Throwable) {
                // ignore
            }
        }

        /**
         * removeView is routed to removeViewImmediate, so the view is removed synchronously
         * instead of being scheduled.
         */
        override fun removeView(view: View) {
            baseManager.removeViewImmediate(view)
        }

        override fun updateViewLayout(view: View, params: ViewGroup.LayoutParams) {
            baseManager.updateViewLayout(view, params)
        }

        override fun removeViewImmediate(view: View) {
            baseManager.removeViewImmediate(view)
        }

        override fun getDefaultDisplay(): Display {
            return baseManager.defaultDisplay
        }
    }
}
