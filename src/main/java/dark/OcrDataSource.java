/*
 * Contract for asking OCR to extract data from one lead's document image.
 */
package dark;

import io.reactivex.Single;

public interface OcrDataSource {

    Single<OcrDataEntity>
    extractOcr(
            String leadId,
            String docType,
            String imageUrl
    );

}
