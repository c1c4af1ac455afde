package dark

/**
 * Because the class is sealed, a when over these states can be exhaustive without an else.
 */
sealed class SocketConnectionState {

    object Idle : SocketConnectionState()

    data class Disconnected(val reason: String?) : SocketConnectionState()

    data class Disconnecting(val reason: String?) : SocketConnectionState()

    data class Failed(val error: Throwable?) : SocketConnectionState()
}
