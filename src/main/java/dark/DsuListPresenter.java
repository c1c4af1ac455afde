/*
 * Loads a list through the repository on each start and shows it on the view, tracking two button
 * clicks through the analytics tracker. The request is observed on the Android main thread and
 * bound to the presenter's scope, so results are delivered there and dropped once that scope ends.
 * A non-empty result is shown as items. An empty one opens a dialog and shows a view chosen by
 * vehicle type, and a failure shows its message.
 */
package dark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class DsuListPresenter extends BasePresenter5<AddressListView> {

    private final ConversationRepository useCase;

    private final CompositeAnalyticsTracker analytics;

    private final LegacyVehicleType vehicleType;

    /**
     * Static bridges let the anonymous callbacks in loadDsuList reach the private field and
     * method.
     */
    public static final LegacyVehicleType getVehicleType(DsuListPresenter presenter) {
        return presenter.vehicleType;
    }

    public static final void showVehicleView(DsuListPresenter presenter, LegacyVehicleType vehicleType) {
        presenter.showVehicleView(vehicleType);
    }

    public DsuListPresenter(
            final AddressListView view,
            final ConversationRepository useCase,
            final CompositeAnalyticsTracker analytics,
            final LegacyVehicleType vehicleType

    ) {
        super(view);
        this.useCase = useCase;
        this.analytics = analytics;
        this.vehicleType = vehicleType;
    }

    @Override
    public void onStart() {
        // The view sets up its list and buttons before the list is requested on every start.
        getView().onCreateViewComplete();
        loadDsuList();
    }

    public final void onMakeAppointmentClicked() {
        // Same tracker call as onWalkInClicked, differing only in the event name.
        CompositeAnalyticsTracker.track(this.analytics, (AnalyticsEvent) (new DSUEvent("Make Appointment Button Clicked", null, null, 6, null)), null, 2, null);
    }

    public final void onWalkInClicked() {
        CompositeAnalyticsTracker.track(this.analytics, (AnalyticsEvent) (new DSUEvent("Walk In Button Clicked", null, null, 6, null)), null, 2, null);
    }

    /**
     * Public and rerun by onStart, so each call starts a new subscription and a new round of view
     * updates.
     */
    public final void loadDsuList() {
        Single<List<DsuDetailModel>> dsuList = useCase
                .getAllChannels()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer() {
                    @Override
                    public void accept(final Object o) {
                        onSubscribe((Disposable) o);
                    }

                    public final void onSubscribe(Disposable disposable) {
                        getView().dismissDialog();
                    }
                })
                .doOnEvent(new BiConsumer() {
                    @Override
                    public void accept(final Object o, final Object o1) {
                        onResult((List) o, (Throwable) o1);
                    }

                    public final void onResult(List l, Throwable throwable) {
                        getView().hideLoading();
                    }
                });

        Intrinsics.checkExpressionValueIsNotNull(dsuList, "usecase.getDsuList()\n   \u2026 _ -> view.hideLoader() }");
        // AutoDispose disposes the subscription when the scope provider's scope ends, so no
        // callback reaches a view that has gone.
        Object client = dsuList.as(AutoDispose.autoDisposable(getScopeProvider()));
        Intrinsics.checkExpressionValueIsNotNull(client, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy<List<DsuDetailModel>>) client).subscribe(new Consumer() {
            @Override
            public void accept(final Object o) {
                onSuccess((List) o);
            }

            public final void onSuccess(List<DsuDetailModel> it) {
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                // The view gets a copy of the result list, so later changes to that copy leave the
                // repository's list as it was.
                if (!((Collection) it).isEmpty()) {
                    DsuListPresenter.this.getView().showItems(new ArrayList(it));
                    getView().showLoading();
                    getView().hideProgress();
                } else {
                    // An empty list routes to showVehicleView, which picks the view by the vehicle
                    // type given at construction.
                    getView().showDialog();
                    DsuListPresenter.showVehicleView(DsuListPresenter.this, DsuListPresenter.getVehicleType(DsuListPresenter.this));
                }
            }
        }, new Consumer() {
            @Override
            public void accept(final Object o) {
                onError((Throwable) o);
            }

            // Errors are not rethrown; they end here as a message on the view.
            public final void onError(Throwable it) {
                AddressListView view = DsuListPresenter.this.getView();
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                String message = it.getLocalizedMessage();
                // getLocalizedMessage may be null; the exception's string form is used then.
                if (message == null) {
                    message = it.toString();
                }
                view.showError(message);
            }
        });
    }

    private void showVehicleView(LegacyVehicleType vehicleType) {
        // CAR shows the empty view, BIKE shows progress, and any other type refreshes the view.
        switch (vehicleType) {
            case CAR:
                getView().showEmpty();
                break;
            case BIKE:
                getView().showProgress();
                break;
            default:
                getView().refresh();
        }
    }

}
