/*
 * Upload contract for receipt photos: two methods store an image and yield a string, and the third
 * reports a string against an order.
 */
package dark;

import io.reactivex.Single;
import kotlin.Unit;

public interface ReceiptPhotoRepository {
    Single<String> authenticate(ImageFile imageFile);

    Single<String> uploadImage(String image, String imageName);

    Single<Unit> uploadReceiptPhoto(String orderNo, String url);
}
