package dark

import android.graphics.Rect

/** A highlight a fixed number of pixels larger than its view on every side. */
class FixedOffset(private val offset: Int = 0) : OnBoardingOffset() {

    override fun getBounds(): Rect? =
        target?.getBounds()?.apply { inset(-offset, -offset) }
}
