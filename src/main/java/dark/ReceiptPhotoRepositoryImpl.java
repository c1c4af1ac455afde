/*
 * Uploads receipt images to Firebase Storage and sends a photo URL to the backend for an order.
 * Both storage uploads run an anonymous sign-in first and build the storage path only after
 * sign-in completes, so the path uses the uid of the user the sign-in produced. uploadReceiptPhoto
 * sends a URL with the order number and the driver's profile id. authenticate and
 * uploadReceiptPhoto run on the io scheduler. uploadImage sets no scheduler.
 */
package dark;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.storage.StorageReference;

import java.util.concurrent.Callable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiptPhotoRepositoryImpl implements ReceiptPhotoRepository {
    private final FirebaseAuthenticator firebaseAuthenticator;
    private final FoodPhotoCompressor database;
    private final ErrorHandler4 errorMapper;
    private final String rootPath;
    private final ReceiptPhotoApi endpoint;
    private final BookingErrorMapper defaultUrlResolver;
    private final ProfileRepository driverProvider;

    public ReceiptPhotoRepositoryImpl(FirebaseAuthenticator authenticator2, FoodPhotoCompressor foodPhotoCompressor, ErrorHandler4 errorHandler, String rootPath, ReceiptPhotoApi api, BookingErrorMapper bookingErrorMapper, ProfileRepository profileRepository) {
        this.firebaseAuthenticator = authenticator2;
        this.database = foodPhotoCompressor;
        this.errorMapper = errorHandler;
        this.rootPath = rootPath;
        this.endpoint = api;
        this.defaultUrlResolver = bookingErrorMapper;
        this.driverProvider = profileRepository;
    }

    @Override
    public Single<String> authenticate(ImageFile imageFile) {
        // The upload is built inside a Callable chained after signInAnonymously. That way
        // getUserReference runs when the Callable is called, not when authenticate is called.
        Single single = this.firebaseAuthenticator.signInAnonymously().andThen(Single.defer((Callable) new Callable() {
            @Override
            public Object call() {
                return uploadFile();
            }

            public final Single<String> uploadFile() {
                FoodPhotoCompressor compressor = database;
                ImageFile file = imageFile;
                // The trailing 4 and null leave the flag argument at its default.
                return FoodPhotoCompressor.uploadImage$default(compressor, file, getUserReference(file.getName()), false, 4, null);
            }
        })).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single, "firebaseAuthenticator.au\u2026scribeOn(Schedulers.io())");
        return single;
    }

    @Override
    public Single<String> uploadImage(String image, String imageName) {
        Single single = this.firebaseAuthenticator.signInAnonymously().andThen(Single.defer((Callable) new Callable() {
            @Override
            public Object call() {
                return upload();
            }

            public final Single<String> upload() {
                return FoodPhotoCompressor.uploadUrl$default(database, image, getUserReference(imageName), false, 4, null);
            }
        })).onErrorResumeNext((Function) new Function() {
            @Override
            public Object apply(Object o) {
                return toError((Throwable) o);
            }

            public final Single<String> toError(Throwable e) {
                return Single.error((Throwable) errorMapper.toNetworkError(e));
            }
        });
        Intrinsics.checkNotNullExpressionValue(single, "firebaseAuthenticator.au\u2026or(it))\n                }");
        return single;
    }

    @Override
    public Single<Unit> uploadReceiptPhoto(String orderNo, String url) {
        PhotoReceiptUploadRequest photoReceiptUploadRequest = new PhotoReceiptUploadRequest(url);
        // The driver's profile id is read when this method is called, not when the Single is
        // subscribed. The mapper turns the HTTP response into a Response<Unit> before the order's
        // error transformer is applied.
        Single single = this.endpoint.uploadReceiptPhoto(orderNo, this.driverProvider.getProfile().getId(), photoReceiptUploadRequest).flatMap((Function) ReceiptUploadResultMapper.INSTANCE).compose(this.defaultUrlResolver.bookingErrorTransformer(orderNo)).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single, "endpoint.photoReceiptUpl\u2026scribeOn(Schedulers.io())");
        return single;
    }

    /**
     * Builds the path "users/all/<uid>_<name>" under rootPath. For example, uid abc and name r.jpg
     * give users/all/abc_r.jpg.
     */
    private final StorageReference getUserReference(String name) {
        FoodPhotoCompressor foodPhotoCompressor = this.database;
        String root = this.rootPath;
        StringBuilder sb = new StringBuilder();
        sb.append("users/all/");
        FirebaseUser user = this.firebaseAuthenticator.getCurrentUser();
        // With no signed-in user, StringBuilder appends the text "null", which gives
        // users/all/null_r.jpg.
        sb.append(user != null ? user.getUid() : null);
        sb.append('_');
        sb.append(name);
        return foodPhotoCompressor.getStorageReference(root, sb.toString());
    }
}
