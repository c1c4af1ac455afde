/*
 * Drives the ongoing badge detail screen. loadBadge reads the badge JSON from the view, parses it
 * with Gson and renders it; rendering shows the detail and, when the target is 1, hides the
 * progress parts. The view then reports the badge back through onBadgeUpdate. That call requests
 * the badge detail from the API and, on completion, passes the badge id to the view's
 * showErrorMessage. Share clicks serialize the badge back to JSON for the share screen.
 */
package dark;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class OngoingBadgePresenter extends BasePresenter5<OngoingBadgeDetailView> {

    private final DriverApi driverRecognitionUsecase;

    public OngoingBadgePresenter(OngoingBadgeDetailView view, DriverApi DriverRecognitionUsecase) {
        super(view);
        this.driverRecognitionUsecase = DriverRecognitionUsecase;
    }

    public final void loadBadge() {
        String detailsString = this.getView().getShareText();
        // With no stored string, nothing is rendered. A JSON null yields null, which the check
        // below rejects.
        if (detailsString != null) {
            OngoingProfileBadge ongoingBadge = new Gson().fromJson(detailsString, new TypeToken<OngoingProfileBadge>() {
            }.getType());
            Intrinsics.checkExpressionValueIsNotNull(ongoingBadge, "ongoingBadge");
            this.renderBadge(ongoingBadge);
        }

    }

    public final void renderBadge(OngoingProfileBadge ongoingBadge) {
        this.getView().showBadgeDetail(ongoingBadge);
        // Only a target of exactly 1 hides the progress text, bar and steps; with a target of 5,
        // for example, they stay visible.
        if (ongoingBadge.getTargetProgress() == 1) {
            this.getView().clearShareText();
        }
    }

    public final void onBadgeUpdate(OngoingProfileBadge ongoingProfileBadge) {
        if (ongoingProfileBadge != null) {
            subscribeToProfileUpdates(ongoingProfileBadge);
        }
    }

    public final void onShareClicked(OngoingProfileBadge ongoingProfileBadge) {
        getView().setShareText(serializeBadge(ongoingProfileBadge));
    }

    private String serializeBadge(OngoingProfileBadge ongoingProfileBadge) {
        String badgeSerialised = new Gson().toJson(ongoingProfileBadge);
        Intrinsics.checkExpressionValueIsNotNull(badgeSerialised, "Gson().toJson(ongoingProfileBadge)");
        return badgeSerialised;
    }

    private void subscribeToProfileUpdates(OngoingProfileBadge ongoingProfileBadge) {
        // Results arrive on the main thread because the observer touches the view, and the
        // subscription is disposed at ON_DESTROY. Errors are ignored, so a failed request leaves
        // the screen unchanged.
        driverRecognitionUsecase.getBadgeDetail(ongoingProfileBadge.getBadgeId())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<Completable>autoDisposable(this.scopeForEvent(Lifecycle.Event.ON_DESTROY)))
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                        getView().showErrorMessage(ongoingProfileBadge.getBadgeId());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // no-op
                    }

                });

    }

}
