package dark

/** A highlight with the given spacing around its view, shifted vertically by shiftY. */
class RelativeOnBoardingOffset(offset: Float, shiftY: Int) : OnBoardingOffsetBase(offset, shiftY)
