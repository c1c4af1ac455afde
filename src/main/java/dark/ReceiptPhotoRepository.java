package dark;

public interface ReceiptPhotoRepository {
    /**
     * In ReceiptPhotoRepositoryImpl this uploads the file, and the interactor treats its result as
     * the receipt URL.
     */
    Single<String> authenticate(ImageFile imageFile);

    Single<String> uploadImage(String image, String imageName);

    Single<Unit> uploadReceiptPhoto(String orderNo, String url);
}
