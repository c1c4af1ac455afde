/*
 * Requests runtime permissions from an activity when executed, holding that activity only weakly.
 */
package dark

import android.app.Activity
import java.lang.ref.WeakReference
import androidx.core.app.ActivityCompat

internal class PermissionRequestTask(activity: Activity, private val permissions: List<String>, private val requestCode: Int) :
  PermissionAction {
  /**
   * A weak reference keeps a pending task from holding a finished activity in memory.
   */
  private val activityRef: WeakReference<Activity> = WeakReference(activity)
  override fun execute() {
    val activity = activityRef.get()
    // Does nothing if the activity has been collected.
    if (activity == null) return
    ActivityCompat.requestPermissions(activity, permissions.toTypedArray(), requestCode)
  }
}
