package dark

import android.content.Context
import android.widget.Toast
import kotlin.Unit

/** Shows a short toast with the text of the given string resource. */
fun Context.showToast(textRes: Int) = ToastFactory.makeText(this, getString(textRes), Toast.LENGTH_SHORT).show()

/** Opens the dialer with the number, or runs onNoDialer when nothing on the device can dial. */
fun Context.callPhoneNumber(phone: String, onNoDialer: () -> Unit) {
    val intent = AndroidUtils.dialIntent(phone)
    if (intent.resolveActivity(packageManager) != null) startActivity(intent) else onNoDialer()
}
