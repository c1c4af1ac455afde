/*
 * Idle, disconnected or disconnecting with an optional reason, or failed with an optional error.
 */
package dark

sealed class ConnectionState2 {

    object Idle : ConnectionState2()

    data class Disconnected(val reason: String?) : ConnectionState2()

    data class Disconnecting(val reason: String?) : ConnectionState2()

    data class Failed(val error: Throwable?) : ConnectionState2()
}
