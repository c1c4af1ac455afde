/*
 * Compresses an image file using a media key and signals completion asynchronously.
 */
package dark;

import io.reactivex.Completable;

public interface ImageCompressor4 {
   Completable compress(ImageFile file, String mediaKey);
}
