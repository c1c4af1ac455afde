/*
 * Carries a nullable profileId, sendBirdId and sendBirdToken together.
 */
package dark

data class UserClientData(
    val profileId: String?,
    val sendBirdId: String?,
    val sendBirdToken: String?
)
