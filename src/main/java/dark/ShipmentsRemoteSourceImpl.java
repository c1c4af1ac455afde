/*
 * Fetches pending shipments from RouteApi and normalizes failures. ResponseChecker turns a
 * non-successful status into an HttpException error, and mapError wraps errors that HttpErrors
 * classes as timeout, I/O or HTTP into a NetworkError built with the app Resources. Any other
 * error is passed through unchanged, and the request is subscribed on the io scheduler.
 */
package dark;

import android.content.res.Resources;

import com.obvaria.driver.network.NetworkError;

import java.util.List;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class ShipmentsRemoteSourceImpl implements ShipmentsRemoteSource {
  @Override
  public Single<Response<List<KilatBooking>>> fetchPendingShipments() {
    Single subscribeOn = this.apiClient.getPendingRoutes().flatMap(ResponseChecker.INSTANCE).onErrorResumeNext(new Function() {
      @Override
      public Object apply(Object obj) {
        return mapError((Throwable) obj);
      }

      public final SingleSource<? extends Response<List<KilatBooking>>> mapError(Throwable t) {
        // Both checks fail only for errors outside those classes, and those errors keep their
        // original type.
        if (!HttpErrors.isTimeoutOrIoException(t)) {
          if (!HttpErrors.isHttpException(t)) {
            return (SingleSource) Single.error(t);
          }
        }
        return (SingleSource) Single.error(new NetworkError(t, ShipmentsRemoteSourceImpl.access$getResources$p(ShipmentsRemoteSourceImpl.this)));
      }
    }).subscribeOn(Schedulers.io());
    Intrinsics.checkNotNullExpressionValue(subscribeOn, "endpoint\n               …scribeOn(Schedulers.io())");
    return subscribeOn;
  }

  /**
   * Lets the anonymous mapper read the private resources field.
   */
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
