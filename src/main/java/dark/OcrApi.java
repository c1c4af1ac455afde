package dark;

/**
 * Ocr Api retrofit interface
 */
public interface OcrApi {

    /**
     * The only OCR call, and its sole argument is a whole OcrRequest.
     */
    @cKa(ɩ = "/agent/v1/ocr")
    crc<cJv<OcrResponse>> postOcr(@cJT OcrRequest ocrRequest);

}
