/*
 * Runs after the hail state has been cleared. It records the hail point through the presenter,
 * then clears the route and shows the driver's location, in that order.
 */
package dark;

import io.reactivex.functions.Consumer;
import kotlin.Unit;

final class HailFlowPresenterCallback<T> implements Consumer {

    final HailFlowPresenter presenter;
    final HailMapView view;
    final HailInformation hailInfo;

    @Override
    public void accept(Object result) {
        handleResult((Unit) result);
    }

    public final void handleResult(Unit unit) {
        HailFlowPresenter.saveHailPoint(presenter, hailInfo);
        this.view.clearRoute();
        this.view.showMyLocation();

    }

    HailFlowPresenterCallback(HailMapView view, HailFlowPresenter presenter, HailInformation hailInfo) {
        this.view = view;
        this.presenter = presenter;
        this.hailInfo = hailInfo;
    }
}
