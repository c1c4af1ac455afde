package dark;

public final class AngleInterpolator {

    /**
     * Same logic as [LatLngInterpolator], but handling the angle specific conversion
     */
    public final float interpolate(float fraction, float a, float b) {
        // Signed shortest turn in [-180, 180). With a=10 and b=350 this gives -20, so at fraction
        // 1 the result is -10, not 350.
        float diff = (((b - a) % 360) + 540) % 360 - 180;
        return a + (diff * fraction);
    }
}
