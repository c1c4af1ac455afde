/*
 * Holds a fleet's verified, exclusive and active flags plus an optional label and code, derives
 * the driver's activation state from the flags, and compares instances by value across all five
 * properties.
 */
package dark

class FleetDetail(
    private val verified: Boolean,
    private val isExclusive: Boolean,
    private val isActive: Boolean,
    private val label: String?,
    val code: String?
) {
    /**
     * Exactly one of isExclusiveActive, isSharedActive and isInactive is true for any instance.
     */
    val isExclusiveActive: Boolean
        get() = isActive && isExclusive

    val isSharedActive: Boolean
        get() = isActive && !isExclusive

    /** The fleet has not activated the driver yet. */
    val isInactive: Boolean
        get() = !isActive

    /**
     * Equality covers all five properties, the private ones included, and two null labels or codes
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FleetDetail

        if (verified != other.verified) return false
        if (isExclusive != other.isExclusive) return false
        if (isActive != other.isActive) return false
        if (label != other.label) return false
        return code == other.code
    }

    /**
     * Uses the same five properties as equals, so equal instances hash alike; a null label or code
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = verified.hashCode()
        result = 31 * result + isExclusive.hashCode()
        result = 31 * result + isActive.hashCode()
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (code?.hashCode() ?: 0)
        return result
    }
}
