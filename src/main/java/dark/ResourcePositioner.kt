package dark

import android.content.res.Resources
import android.graphics.Rect

/** A highlight whose padding and vertical shift come from dimension resources. */
open class ResourcePositioner(private val resources: Resources) : OnBoardingOffset() {

    open fun getOffset(): Int = resources.getDimensionPixelSize(R.dimen.spotlight_offset)

    open fun getPadding(): Int = resources.getDimensionPixelSize(R.dimen.spotlight_padding)

    /** The view's bounds with getPadding() added on every side. */
    open fun getPaddedRect(): Rect {
        val rect = target?.getBounds() ?: Rect()
        rect.inset(-getPadding(), -getPadding())
        return rect
    }

    override fun getBounds(): Rect? =
        if (target == null) null else getPaddedRect().apply { offset(0, getOffset()) }
}
