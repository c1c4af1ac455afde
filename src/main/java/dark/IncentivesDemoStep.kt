package dark

import kotlin.Unit

/**
 * Holds the information about a step shown in the incentives demo.
 *
 * Equality and hash code only take the resource ids into account, not [action].
 */
class IncentivesDemoStep(
    val titleRes: Int,
    val subtitleRes: Int,
    val imageRes: Int,
    val buttonRes: Int,
    val action: () -> Unit
) {

    /**
     * Uses the same four resource ids as equals(), so equal steps hash alike. Steps that differ
     * only in action are equal.
     */
    override fun hashCode(): Int {
        var result = titleRes
        result = 31 * result + subtitleRes
        result = 31 * result + imageRes
        result = 31 * result + buttonRes
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as IncentivesDemoStep
        if (titleRes != other.titleRes) return false
        if (subtitleRes != other.subtitleRes) return false
        if (imageRes != other.imageRes) return false
        return buttonRes == other.buttonRes
    }
}
