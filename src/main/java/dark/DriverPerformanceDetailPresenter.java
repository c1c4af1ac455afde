/*
 * Loads the driver's overall performance and shows it in the fragment as a list of items.
 * loadPerformanceItems takes the details Single from the use case, maps the result through
 * itemMapper and switches to the UI scheduler. It then subscribes with a scope that ends on the
 * view's ON_DESTROY and hands the list to the fragment's setItems.
 */
package dark;

import com.obvaria.driver.ulysses.performanceSummary.ui.performanceDetail.DriverPerformanceDetailFragment;

import java.util.List;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import io.reactivex.Single;
import io.reactivex.SingleConverter;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DriverPerformanceDetailPresenter extends BasePresenter5<DriverPerformanceDetailFragment> {
    /**
     * Turns the overall performance into Countable rows. It runs on whichever thread emits the
     * details, because it comes before observeOn.
     */
    private final BookingSummaryMap<DriverOverallPerformance, List<Countable>> itemMapper;
    private final PerformanceDetailPresenter driverPerformanceUseCase;
    private final InputTypeProvider schedulersProvider;

    public DriverPerformanceDetailPresenter(DriverPerformanceDetailFragment driverPerformanceDetailFragment, PerformanceDetailPresenter performanceDetailPresenter, BookingSummaryMap<DriverOverallPerformance, List<Countable>> itemMapper, InputTypeProvider schedulersProvider) {
        super(driverPerformanceDetailFragment);
        this.driverPerformanceUseCase = performanceDetailPresenter;
        this.itemMapper = itemMapper;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Each call starts a new subscription, and only the ON_DESTROY scope disposes an earlier one.
     * Only a success consumer is given, so an error from the Single goes to RxJava's global error
     * handler, not to the view.
     */
    public final void loadPerformanceItems() {
        Single<DriverOverallPerformance> details = this.driverPerformanceUseCase.getDetails();
        Function1 performanceItemsMapFunction = new PerformanceItemsMapFunction(this.itemMapper);
        // The Kotlin function reference is wrapped in FunctionApplier because Single.map takes an
        // RxJava Function.
        Single observeOn = details.map((Function) new FunctionApplier(performanceItemsMapFunction)).observeOn(this.schedulersProvider.ui());
        Intrinsics.checkNotNullExpressionValue(observeOn, "driverPerformanceUseCase\u2026(schedulersProvider.ui())");
        // getView() must not return null here, or observeEvent throws. The scope disposes the
        // subscription when ON_DESTROY fires, so setItems is not called after that.
        Object autoDisposed = observeOn.as((SingleConverter) AutoDispose.autoDisposable((LifecycleScopeProvider) getView().observeEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkNotNullExpressionValue(autoDisposed, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy) autoDisposed).subscribe((Consumer) new Consumer() {
            @Override
            public void accept(Object obj) {
                acceptItems((List) obj);
            }

            public final void acceptItems(List<? extends Countable> list) {
                DriverPerformanceDetailFragment fragment = DriverPerformanceDetailPresenter.this.getView();
                // Throws NullPointerException if the mapper returned null instead of a list.
                Intrinsics.checkNotNullExpressionValue(list, "items");
                fragment.setItems(list);
            }
        });
    }
}
