/*
 * Opens a system chooser that lets the user navigate to a coordinate with Google Maps or Waze.
 * openNavigationChooser keeps only the intents whose app resolves, then startChooser makes the
 * first of them the chooser's main target and adds the rest as initial intents. If the package
 * lookup throws, both intents are offered unfiltered. If neither app resolves, a toast is shown
 * instead.
 */
@file:JvmName("NavigationIntentLauncher")

package dark

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.obvaria.driver.common.utils.PackageManagerFailureException
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics

fun openNavigationChooser(
    context: Context,
    lng: LatLng,
    title: String
) {
    val intents = try {
        queryNavigationApps(context, lng).toMutableList()
    } catch (e: PackageManagerFailureException) {
        e.printStackTrace()
        FirebaseCrashlytics.getInstance().recordException(e)
        startChooser(
            context = context,
            intents = buildNavigationIntents(lng),
            title = title,
            failureMessage = ContextResourceUtils.getString(context, R.string.navigation_failed)
        )
        return
    }
    // Empty means neither package resolved an activity, so startChooser is never reached with an
    // empty list from here.
    if (intents.isEmpty()) {
        showToast(
            context = context,
            message = ContextResourceUtils.getString(context, R.string.no_navigation_app)
        )
    } else {
        startChooser(
            context = context,
            intents = intents,
            title = title,
            failureMessage = ContextResourceUtils.getString(context, R.string.navigation_failed)
        )
    }
}

private fun startChooser(
    context: Context,
    intents: List<Intent>,
    title: String,
    failureMessage: String
) {
    try {
        val defaultIntent = intents.first()
        val otherIntents = intents.subList(1, intents.size)
        val chooser = Intent
            .createChooser(defaultIntent, title)
            .putExtra(Intent.EXTRA_INITIAL_INTENTS, otherIntents.toTypedArray())
        context.startActivity(chooser)
    } catch (e: Exception) {
        e.printStackTrace()
        FirebaseCrashlytics.getInstance().recordException(e)
        showToast(
            context = context,
            message = failureMessage
        )
    }
}

private fun showToast(
    context: Context,
    message: String
) {
    CompatToast
        .makeText(
            context,
            message,
            Toast.LENGTH_LONG
        )
        .show()
}

private fun queryNavigationApps(
    context: Context,
    lng: LatLng
): List<Intent> {
    // Wrapping every exception lets openNavigationChooser catch a single type and fall back to the
    // unfiltered intents.
    return try {
        buildNavigationIntents(lng)
            .filter { intent -> context.packageManager.resolveActivity(intent, 0) != null }
    } catch (e: Exception) {
        throw PackageManagerFailureException(e)
    }
}

private fun buildNavigationIntents(lng: LatLng): List<Intent> {
    // Maps is listed first, so when it resolves it becomes the chooser's main target.
    return listOf(
        buildMapsIntent(lng),
        buildWazeIntent(lng)
    )
}

private fun buildMapsIntent(lng: LatLng): Intent {
    return Intent(Intent.ACTION_VIEW)
        .setPackage("com.google.android.apps.maps")
        .setData(buildNavigationUri("com.google.android.apps.maps", lng))
}

private fun buildWazeIntent(lng: LatLng): Intent {
    return Intent(Intent.ACTION_VIEW)
        .setPackage("com.waze")
        .setData(buildNavigationUri("com.waze", lng))
}

private fun buildNavigationUri(packageName: String, lng: LatLng): Uri? {
    val latitude = lng.latitude
    val longitude = lng.longitude
    return when (packageName) {
        "com.google.android.apps.maps" -> {
            val request = "google.navigation:q=$latitude" + "," + longitude
            Uri.parse(request)
        }
        "com.waze" -> {
            val request = "https://waze.com/ul?ll=$latitude" + "," + longitude + "&navigate=yes"
            Uri.parse(request)
        }
        else -> null
    }
}
