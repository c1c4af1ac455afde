/*
 * Gson-mapped image descriptor of ID, name and type, all set together by the constructor. It has
 * no value equality, so instances compare by identity.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class ImageInfo {
    @SerializedName("image_id")
    public String imageId;

    @SerializedName("image_name")
    public String imageName;

    @SerializedName("image_type")
    public String imageType;

    public ImageInfo(String imageId, String imageName, String imageType) {
        this.imageId = imageId;
        this.imageName = imageName;
        this.imageType = imageType;
    }
}
