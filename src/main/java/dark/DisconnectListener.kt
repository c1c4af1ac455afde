/*
 * A stateless singleton listener that only logs a debug line on disconnect.
 */
package dark

private object DisconnectListener : cdl.iF {
    override fun onDisconnected() {
        AppLogger.d("Conversations", "Sendbird disconnect successful")
    }
}
