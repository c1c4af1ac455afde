/*
 * Entry point for OCR in the registration flow. uploadOcr forwards to the data source on the IO
 * scheduler. isEligible checks a lead's driver type against a comma-separated list of allowed
 * types. toOcrKey derives a key by appending "_ocr", turning "name" into "name_ocr".
 */
package dark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import kotlin.text.StringsKt;

public final class OcrUseCase {

    private final OcrDataSource ocrDataSource;
    private final DriverRegistrationClient.RegistrationEnvironment preferences;

    public OcrUseCase(OcrDataSource ocrDataSource, DriverRegistrationClient.RegistrationEnvironment preferences) {
        this.ocrDataSource = ocrDataSource;
        this.preferences = preferences;
    }

    public final Single<OcrDataEntity> uploadOcr(
            String leadId,
            String docType,
            String imageUrl
    ) {
        Single<OcrDataEntity> upload = this.ocrDataSource
                .extractOcr(leadId, docType, imageUrl)
                .subscribeOn(Schedulers.io());
        return upload;
    }

    /**
     * Check if ocr feature is enabled for current vehicle type.
     * The comma separated value of getApiKey() holds the eligible driver vehicle types.
     */
    public final boolean isEligible(Lead lead, DocumentImage image) {
        // Non-editable images and leads without a driver type are never eligible.
        if (image.isEditable()) {
            DriverType driverType = lead.getDriverType();
            if (driverType != null) {
                CharSequence typeList = (CharSequence) this.preferences.getApiKey();
                String delimiter = ",";
                boolean ignoreCase = false;
                int limit = 0;
                // A limit of 0 means no cap on the number of parts; for example "1,2,x,4" splits
                // into four parts.
                List parts = (List) StringsKt.split(typeList, new String[]{delimiter}, ignoreCase, limit);
                Collection parsedTypes = (Collection) (new ArrayList());

                for (Iterator iterator = parts.iterator(); iterator.hasNext(); ) {
                    // Parts that do not parse as integers are dropped, such as "x", " 3" with a
                    // space, or the empty string produced by an empty value. For example,
                    // "1,2,x,4" yields [1, 2, 4].
                    Integer type = StringsKt.toIntOrNull((String) iterator.next());
                    if (type != null) {
                        parsedTypes.add(type);
                    }
                }

                List eligibleDrivers = (List) parsedTypes;
                // An empty configured value leaves no eligible types, so the result is false.
                return eligibleDrivers.contains(driverType.getTipe());
            }
        }

        return false;
    }

    public final String toOcrKey(String key) {
        return key + "_ocr";
    }

}
