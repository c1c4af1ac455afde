/*
 * Holds a user id and a mutable flag for whether that user is blocked.
 */
package dark

data class BlockedUser(
    var userId: String = "",
    var isBlocked: Boolean = false
)
