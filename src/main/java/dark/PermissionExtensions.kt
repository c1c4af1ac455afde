/*
 * Runtime permission helpers for activities and fragments. A request drops permissions already
 * granted and calls onGranted at once if none remain. Otherwise it registers the PermissionBuilder
 * with PendingRequestRegistry to get a request code, and that code goes either to a rationale task
 * or to the system dialog. The matching handlePermissionResult must then be called with that code
 * from the host's result callback, so the same builder receives onGranted, onRationale or
 * onDenied. getPermissionState also keeps a flag for each permission in private preferences to
 * tell a first permanent denial from later ones.
 */
package dark

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import kotlin.Unit

fun Activity.requestPermissions(
    permissions: Array<String>,
    builder: PermissionBuilder.() -> Unit
) {
    val permissionBuilder = PermissionBuilder().apply(builder)

    // Example: asking for two permissions where one is already granted leaves a one-element list;
    // if both are granted, onGranted runs and nothing is registered.
    val notGranted = permissions.filter { !isGranted(it) }
    if (notGranted.isEmpty()) {
        permissionBuilder.onGranted()
        return
    }

    val rationaleNeeded = notGranted.filter { ActivityCompat.shouldShowRequestPermissionRationale(this, it) }
    val normalPermissions = notGranted - rationaleNeeded

    // Registered before branching, so the rationale path and the direct request share one code
    // that handlePermissionResult later looks up with take.
    val requestCode = PendingRequestRegistry.instance.register(permissionBuilder)

    // When any permission needs a rationale, no system request is made here; the task gets every
    // ungranted permission.
    if (rationaleNeeded.isNotEmpty()) {
        permissionBuilder.showRationale(PermissionRequestTask(this, notGranted, requestCode))
        return
    }

    if (normalPermissions.isNotEmpty()) {
        ActivityCompat.requestPermissions(this, normalPermissions.toTypedArray(), requestCode)
    }
}

fun Fragment.requestPermissions(
    permissions: Array<String>,
    builder: PermissionBuilder.() -> Unit
) {
    val permissionBuilder = PermissionBuilder().apply(builder)

    // requireActivity throws if the fragment is not attached, so this must be called while it is.
    val notGranted = permissions.filter { !requireActivity().isGranted(it) }
    if (notGranted.isEmpty()) {
        permissionBuilder.onGranted()
        return
    }

    val rationaleNeeded = notGranted.filter { shouldShowRequestPermissionRationale(it) }
    val normalPermissions = notGranted - rationaleNeeded

    val requestCode = PendingRequestRegistry.instance.register(permissionBuilder)

    if (rationaleNeeded.isNotEmpty()) {
        permissionBuilder.showRationale(FragmentPermissionRequester(this, notGranted, requestCode))
        return
    }

    if (normalPermissions.isNotEmpty()) {
        // Uses the fragment's own request, so the result is delivered to the fragment, where
        // Fragment.handlePermissionResult should be called.
        requestPermissions(normalPermissions.toTypedArray(), requestCode)
    }
}

fun Activity.handlePermissionResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
) {
    val receiver = PendingRequestRegistry.instance.take(requestCode)

    val denied = mutableListOf<String>()
    val rationale = mutableListOf<String>()
    // An empty grantResults, which Android delivers when the request is interrupted, leaves
    // allGranted false while both lists stay empty, so no callback fires.
    var allGranted = grantResults.isNotEmpty()

    permissions.forEachIndexed { index, permission ->
        if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
            // After a denial, a rationale flag of true means the user may be asked again; false
            // means the denial is permanent, so the permission goes to denied.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) denied.add(permission) else rationale.add(permission)
            allGranted = false
        }
    }

    if (allGranted) {
        receiver?.onGranted()
    } else {
        // Both callbacks can fire for one result, rationale first, when some denials are permanent
        // and others are not.
        if (rationale.isNotEmpty()) {
            receiver?.onRationale(rationale)
        }
        if (denied.isNotEmpty()) {
            receiver?.onDenied(denied)
        }
    }
}

fun Fragment.handlePermissionResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
) {
    val receiver = PendingRequestRegistry.instance.take(requestCode)

    val denied = mutableListOf<String>()
    val rationale = mutableListOf<String>()
    var allGranted = grantResults.isNotEmpty()

    permissions.forEachIndexed { index, permission ->
        if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
            if (!shouldShowRequestPermissionRationale(permission)) denied.add(permission) else rationale.add(permission)
            allGranted = false
        }
    }

    if (allGranted) {
        receiver?.onGranted()
    } else {
        if (rationale.isNotEmpty()) {
            receiver?.onRationale(rationale)
        }
        if (denied.isNotEmpty()) {
            receiver?.onDenied(denied)
        }
    }
}

fun Context.isGranted(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

// A denial without rationale counts as DENIED once; after that the permission is reported as DISABLED.
fun Activity.getPermissionState(permission: String): PermissionStatus {
    return when {
        !isRuntimeDenied(permission) -> PermissionStatus.GRANTED
        ActivityCompat.shouldShowRequestPermissionRationale(this, permission) -> PermissionStatus.DENIED
        // The flag is stored in the private "permissions" preferences under the permission name
        // and reads true when never written. The first check of a permanently denied permission
        // therefore returns DENIED and clears the flag.
        wasRequested(permission) -> {
            setRequestedBefore(permission, false)
            PermissionStatus.DENIED
        }
        else -> PermissionStatus.DISABLED
    }
}

/**
 * Opens this app's details page in system settings, where the user can switch on a permission
 * reported as DISABLED.
 */
fun Context.createAppSettingsIntent(): Intent =
    Intent().apply {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        data = Uri.fromParts("package", packageName, null)
    }

/**
 * False whenever AndroidVersion.isAtLeastMarshmallow() is false, which makes getPermissionState
 * report GRANTED there.
 */
private fun Context.isRuntimeDenied(permission: String): Boolean =
    AndroidVersion.isAtLeastMarshmallow() &&
            ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED

private fun Context.setRequestedBefore(permission: String, requested: Boolean) {
    getSharedPreferences("permissions", Context.MODE_PRIVATE).edit().putBoolean(permission, requested).apply()
}

private fun Context.wasRequested(permission: String): Boolean =
    getSharedPreferences("permissions", Context.MODE_PRIVATE).getBoolean(permission, true)
