package dark;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.Unit;

/** Tells the server that the driver has arrived at the pickup, for one order or for pooled ones. */
public interface DriverArrivalActions {
    Single<Unit> driverArrived(String orderId);

    Completable driverArrivedV2(List<String> orderIds);
}
