/*
 * Serves a document form's data as RxJava Singles that are subscribed on the io scheduler:
 * fetching a form definition, uploading an image and returning its URL, and loading drop-down
 * choices for a form field. Each method builds its chain from one of four injected sources. The
 * private mappers turn raw string or bank lists into DropDownItem lists, and the MIME helpers
 * derive a content type from a file path.
 */
package dark;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.List;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.collections.CollectionsKt;

public final class DocumentFormUseCaseImpl implements DocumentRepository {

    private final FormDataSource formRepo;
    private final ImageUploadService uploadRepo;
    private final BankListApi dropDownRepo;
    private final VehicleBrandRepository vehicleRepo;

    @Override
    public Single<JsonForm> fetchJsonForm(String formPath) {
        Single<JsonForm> formSingle = this.formRepo.fetchForm(formPath)
				.subscribeOn(Schedulers.io());
        
		return formSingle;
    }

    @Override
    public Single<String> uploadImage(final String path) {
        final File file = new File(path);
        // Only the file name is sent when asking for the upload URL, while the full path is kept
        // for the upload itself and for the MIME type lookup.
        String uploadPath = file.getName();

        Single<PreSignedUrlEntity> getUrlSingle = this.uploadRepo.requestPreSignedUrl(
				new PreSignedUrlRequest(uploadPath));

        // requests an upload URL, uploads the file there and then fetches the uploaded image's details
        Single<ImageUrlEntity> getDetailSingle = getUrlSingle.flatMap(new Function<PreSignedUrlEntity, Single<? extends String>>() {
            @Override
            public Single<? extends String> apply(PreSignedUrlEntity entity) {
                // The URL and id from the pre-signed response are both passed with the file; the
                // MIME type comes from the path's extension, e.g. /tmp/scan.jpg gives jpg and then
                // image/jpeg, and it is null when the extension is not known.
                return uploadRepo.uploadFile(entity.getUrl(), entity.getId(), file, getMimeType(path));
            }
        }).flatMap(new Function<String, Single<? extends ImageUrlEntity>>() {
            @Override
            public Single<? extends ImageUrlEntity> apply(String input) {
                // The string emitted by the upload step is used as the key for the detail lookup.
                return uploadRepo.getImageDetail(input);
            }
        });

        // A raw Single is used because ImageUrlMapper has no type arguments here; it turns the
        // ImageUrlEntity into its URL string.
        Single returnSingle = getDetailSingle.map(ImageUrlMapper.INSTANCE)
				.subscribeOn(Schedulers.io());

        return returnSingle;
    }

    @Override
    public Single<List<DropDownItem>> fetchDocuments(String fieldId, String carBrand) {
        // fromKey gives null for keys it does not know; those, and any field without a case below,
        // yield an empty list rather than an error.
        DocumentField fieldValue = DocumentField.Companion.fromKey(fieldId);
        
		Single<List<DropDownItem>> dropDownSingle;
        
		if (fieldValue != null) {
            switch (fieldValue) {
                case VehicleBrand:
                    dropDownSingle = mapStringsToItems(vehicleRepo.getBrands());
                    break;
                case BankDetail:
                    dropDownSingle = mapOptionsToItems(dropDownRepo.getBankList());
                    break;
                case VehicleYear:
                    dropDownSingle = mapStringsToItems(vehicleRepo.getBrandsFromCache());
                    break;
                case VehicleModel:
                    // A model list needs a brand; with a null brand, or a null Single from the
                    // repository, control falls through to the empty list.
                    if (carBrand != null) {
                        Single<List<DropDownItem>> modelSingle = mapStringsToItems(vehicleRepo.getModelsForBrand(carBrand));
                        if (modelSingle != null) {
                            dropDownSingle = modelSingle;
                            break;
                        }
                    }
                    
					dropDownSingle = Single.just(CollectionsKt.emptyList());
					break;
                default:
                    dropDownSingle = Single.just(CollectionsKt.emptyList());
                    break;
            }
        } else {
            dropDownSingle = Single.just(CollectionsKt.emptyList());
        }

		return dropDownSingle.subscribeOn(Schedulers.io());
    }

    private Single<List<DropDownItem>> mapStringsToItems(Single<List<String>> stringsSingle) {
        Single map = stringsSingle.map(StringListMapper.INSTANCE);
        return map;
    }

    private Single<List<DropDownItem>> mapOptionsToItems(Single<List<BankDetail>> banksSingle) {
        Single map = banksSingle.map(OptionListMapper.INSTANCE);
        return map;
    }

    private String getFileExtension(String uploadPath) {
        String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(uploadPath);
        return fileExtensionFromUrl;
    }

    private String getMimeType(String uploadPath) {
        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        return singleton.getMimeTypeFromExtension(getFileExtension(uploadPath));
    }

    public DocumentFormUseCaseImpl(FormDataSource formRepo, ImageUploadService uploadRepo, BankListApi dropDownRepo, VehicleBrandRepository vehicleRepo) {
        super();
        this.formRepo = formRepo;
        this.uploadRepo = uploadRepo;
        this.dropDownRepo = dropDownRepo;
        this.vehicleRepo = vehicleRepo;
    }
}
