package dark

import kotlin.Unit

/**
 * The callbacks that a requestPermissions block sets for one request. The registry keeps the
 * builder until the result comes back: a plain denial goes to onDenied, a denial that the system
 * will not ask again goes to onNeverAskAgain.
 */
class PermissionBuilder : PendingRequest {
    private var granted: () -> Unit = {}
    private var denied: (List<String>) -> Unit = {}
    private var rationale: (PermissionAction) -> Unit = { it.execute() }
    private var neverAskAgain: (List<String>) -> Unit = {}

    fun onGranted(callback: () -> Unit) {
        granted = callback
    }

    fun onDenied(callback: (List<String>) -> Unit) {
        denied = callback
    }

    fun onShowRationale(callback: (PermissionAction) -> Unit) {
        rationale = callback
    }

    fun onNeverAskAgain(callback: (List<String>) -> Unit) {
        neverAskAgain = callback
    }

    override fun onGranted() = granted()

    fun showRationale(action: PermissionAction) = rationale(action)

    override fun onRationale(permissions: List<String>) = denied(permissions)

    override fun onDenied(permissions: List<String>) = neverAskAgain(permissions)
}
