package dark

import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/** Asks for the permissions from a fragment, so that the result comes back to that fragment. */
internal class FragmentPermissionRequester(fragment: Fragment, private val permissions: List<String>, private val requestCode: Int) :
  PermissionAction {
  private val fragmentRef: WeakReference<Fragment> = WeakReference(fragment)
  override fun execute() {
    fragmentRef.get()?.requestPermissions(permissions.toTypedArray(), requestCode)
  }
}
