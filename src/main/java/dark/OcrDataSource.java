package dark;

/**
 * OCR extraction for one image URL, keyed by lead id and document type.
 */
public interface OcrDataSource {

    crc<OcrDataEntity>
    extractOcr(
            String leadId,
            String docType,
            String imageUrl
    );

}
