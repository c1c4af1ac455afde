package dark

import android.graphics.Rect

/** A highlight getOffset() pixels larger than its view on every side, moved down by shiftY (up when negative). */
open class OnBoardingOffsetBase(private val offset: Float = 0f, private val shiftY: Int = 0) : OnBoardingOffset() {

    open fun getOffset(): Float = offset

    override fun getBounds(): Rect? {
        val bounds = target?.getBounds() ?: return null
        val spacing = getOffset().toInt()
        bounds.inset(-spacing, -spacing)
        bounds.offset(0, shiftY)
        return bounds
    }
}
