package dark;

public class ColorInterpolator {

    // Method to encode a linear RGB value to sRGB
    private static float encodeGamma(float component) {
        return component <= 0.0031308f
                ? component * 12.92f
                : (float) (1.055f * Math.pow(component, 1.0f / 2.4f) - 0.055f);
    }

    // Method to decode an sRGB value to linear RGB
    private static float decodeGamma(float component) {
        return component <= 0.04045f
                ? component / 12.92f
                : (float) Math.pow((component + 0.055f) / 1.055f, 2.4f);
    }

    /**
     * Colour channels are blended in linear light, so midpoints keep their brightness. Halfway
     * from black to white gives about 188 per channel rather than 128. t of 0 returns start and 1
     * returns end. Nothing is clamped, so t outside 0..1 can push a channel past 255 into the
     * neighbouring bits.
     */
    public static int interpolateColor(float t, int startColor, int endColor) {
        // Decode the start and end colors
        float startRed = decodeGamma(((startColor >> 16) & 0xFF) / 255.0f);
        float startGreen = decodeGamma(((startColor >> 8) & 0xFF) / 255.0f);
        float startBlue = decodeGamma((startColor & 0xFF) / 255.0f);
        float startAlpha = ((startColor >> 24) & 0xFF) / 255.0f;

        float endRed = decodeGamma(((endColor >> 16) & 0xFF) / 255.0f);
        float endGreen = decodeGamma(((endColor >> 8) & 0xFF) / 255.0f);
        float endBlue = decodeGamma((endColor & 0xFF) / 255.0f);
        float endAlpha = ((endColor >> 24) & 0xFF) / 255.0f;

        // Interpolate in linear RGB space
        float linearRed = startRed + t * (endRed - startRed);
        float linearGreen = startGreen + t * (endGreen - startGreen);
        float linearBlue = startBlue + t * (endBlue - startBlue);
        // Alpha is already linear, so it is blended without gamma conversion.
        float alpha = startAlpha + t * (endAlpha - startAlpha);

        // Encode back to sRGB space
        int red = Math.round(encodeGamma(linearRed) * 255.0f);
        int green = Math.round(encodeGamma(linearGreen) * 255.0f);
        int blue = Math.round(encodeGamma(linearBlue) * 255.0f);

        // Handle alpha interpolation
        int interpolatedAlpha = Math.round(alpha * 255.0f) << 24;

        // Return the interpolated color
        return interpolatedAlpha | (red << 16) | (green << 8) | blue;
    }
}
