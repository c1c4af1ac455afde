package dark

import android.content.Context

/**
 * The SOS prompt of a booking screen: shows the SOS button only while SOS is on, and asks the
 * driver for a reason before an SOS is sent.
 */
class SosPromptComponent(private val context: Context, private val sosConfig: SosConfig) {

    fun checkSosStatus(onEnabled: () -> Unit) {
        if (sosConfig.isSosEnabled) onEnabled()
    }

    fun dispatchSos(onReasonSubmitted: (String) -> Unit, onDismiss: () -> Unit) {
        SosReasonDialog(context, onReasonSubmitted, onDismiss).show()
    }
}
