/*
 * OcrDataSource that never extracts anything. extractOcr ignores its arguments and the stored
 * source, and returns a Single that fails with a Throwable whose message is "not supported".
 */
package dark;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class UnsupportedBankDetailSource implements OcrDataSource {
    private final BankDetailDataSource source;

    public UnsupportedBankDetailSource(BankDetailDataSource source) {
        this.source = source;
    }

    @Override
    public Single<OcrDataEntity> extractOcr(String image, String type, String key) {
        Single<OcrDataEntity> error = Single.error(new Throwable("not supported"));
        Intrinsics.checkNotNullExpressionValue(error, "Single.error(Throwable(\"not supported\"))");
        return error;
    }
}
