package dark;

import android.content.res.Resources;

import com.obvaria.driver.common.error.NetworkError;

import java.util.List;

public final class ShipmentsRemoteSourceImpl implements ShipmentsRemoteSource {
  @Override
  public Single<HttpResponse<List<KilatBooking>>> fetchPendingShipments() {
    // ResponseChecker turns non-2xx responses into HttpException first, so the error mapper below
    // sees them.
    Single subscribeOn = this.apiClient.getPendingRoutes().flatMap(ResponseChecker.INSTANCE).onErrorResumeNext(new Function() {
      @Override
      public Object apply(Object obj) {
        return mapError((Throwable) obj);
      }

      public final SingleMapper<? extends HttpResponse<List<KilatBooking>>> mapError(Throwable t) {
        // Timeouts, IO errors and HTTP errors are wrapped in NetworkError with resources. Any
        // other error passes through unchanged.
        if (!HttpErrors.isTimeoutOrIoException(t)) {
          if (!HttpErrors.isHttpException(t)) {
            return (SingleMapper) Single.error(t);
          }
        }
        return (SingleMapper) Single.error(new NetworkError(t, ShipmentsRemoteSourceImpl.access$getResources$p(ShipmentsRemoteSourceImpl.this)));
      }
    }).subscribeOn(Schedulers.io());
    Intrinsics.checkNotNullExpressionValue(subscribeOn, "endpoint\n               …scribeOn(Schedulers.io())");
    return subscribeOn;
  }

  public static final Resources access$getResources$p(ShipmentsRemoteSourceImpl $this) {
    return $this.resources;
  }

  public ShipmentsRemoteSourceImpl(RouteApi apiClient, Resources resources) {
    this.apiClient = apiClient;
    this.resources = resources;
  }

  private final RouteApi apiClient;
  private final Resources resources;
}
