/*
 * Marks the receipt saver that the photo upload screen uses; it adds no methods.
 */
package dark;

public interface PhotoReceiptUploadUseCase extends ReceiptPhotoSaver {
}
