package dark;

import io.reactivex.Single;

/**
 * Repository for exploring scanned QR code strings.
 */
public interface QrExploreRepository {

    /**
     * QrExploreRepositoryImpl emits every failure as a PayByQRError.
     */
    Single<ExploreQRCodeResponse> explore(String qrCodeString);
}
