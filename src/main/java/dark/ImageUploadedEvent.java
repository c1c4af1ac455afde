/*
 * Analytics event named by the screen followed by " image uploaded". Its parameters extend those
 * of the base event with upload time, OCR time, OCR flags and file size. getParams writes these
 * five keys into the map returned by super.getParams and returns that same map.
 */
package dark;

import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ImageUploadedEvent extends RegistrationEvent {
    public static final dark.ImageUploadedEvent.Factory FACTORY = new dark.ImageUploadedEvent.Factory(null);
    private final long imageUploadTimeMs;
    private final long ocrTimeMs;
    private final String ocrEnabled;
    private final String ocrSuccess;
    private final long fileSizeKb;

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = super.getParams();
        // The long values are autoboxed to Long when stored in the Object-valued map.
        params.put("image_upload_time_ms", this.imageUploadTimeMs);
        params.put("ocr_time_ms", this.ocrTimeMs);
        params.put("ocr_enabled", this.ocrEnabled);
        params.put("ocr_success", this.ocrSuccess);
        params.put("file_size_kb", this.fileSizeKb);
        return params;
    }

    /**
     * The arguments come in the order upload time, OCR time, size, then the two OCR strings. The
     * size sits before the strings, so swapping adjacent long arguments would silently mislabel
     * the values.
     */
    public ImageUploadedEvent(String screen, long uploadTimeMs, long ocrTimeMs, long sizeKb, String ocrEnabled, String ocrSuccess) {
        super(screen + " image uploaded", null, null, 6, null);
        this.imageUploadTimeMs = uploadTimeMs;
        this.ocrTimeMs = ocrTimeMs;
        this.fileSizeKb = sizeKb;
        this.ocrEnabled = ocrEnabled;
        this.ocrSuccess = ocrSuccess;
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Factory() {
        }
    }
}
