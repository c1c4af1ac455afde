/*
 * Crop modes for image URLs, each holding a string that ImageUrlBuilder appends, except NOTHING,
 * which it skips.
 */
package dark;

public enum ImageCropType {
    NOTHING("nothing"),
    CROP("crop");
    
    private final String type;

    private ImageCropType(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
