/*
 * Drives a badge detail screen. onStart reads an id and status pair from the view, checks it and
 * loads the badge; the loaded detail is cached in badgeDetail, rendered as either an achieved or
 * an in-progress badge, and then marked viewed through the repository. badgeId and state are set
 * only by a valid onStart, so reload depends on it, and refreshBadge and getBadgeDetail need a
 * completed load. Both async calls are bound to the view's ON_DESTROY event, and in-progress views
 * and share clicks are reported through the BadgeTracker.
 */
package dark;

import java.util.Collection;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.CompletableSubscribeProxy;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeDetailPresenter extends BasePresenter5<BadgeDetailView> {
    private final BadgeTracker analytics;
    /**
     * Null until the first successful load; the getter and refreshBadge throw
     * UninitializedPropertyAccessException while it is unset.
     */
    public BadgeDetailBase badgeDetail;
    /**
     * Set together with state only after isValidArgs passes in onStart; reload reuses both.
     */
    private String badgeId;
    private final BadgeSummaryRepository recognitionUsecase;
    private BadgeStatus state;

    // Lets the subscriber callbacks reach the private renderBadge.
    public static final void showDetailFor(BadgeDetailPresenter presenter, BadgeDetailBase detail) {
        presenter.renderBadge(detail);
    }

    public BadgeDetailPresenter(BadgeDetailView badgeDetailView, BadgeSummaryRepository badgeSummaryRepository, BadgeTracker badgeTracker) {
        super(badgeDetailView);
        this.recognitionUsecase = badgeSummaryRepository;
        this.analytics = badgeTracker;
    }

    public final void setBadgeDetail(BadgeDetailBase badgeDetailBase) {
        this.badgeDetail = badgeDetailBase;
    }

    public final BadgeDetailBase getBadgeDetail() {
        BadgeDetailBase badgeDetailBase = this.badgeDetail;
        if (badgeDetailBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("badgeDetail");
        }
        return badgeDetailBase;
    }

    /**
     * A missing pair, or one failing isValidArgs, shows the error view and leaves badgeId and
     * state unset, so a later reload would throw.
     */
    public void onStart() {
        super.onStart();
        Pair args = getView().getArgs();
        if (args != null) {
            if (isValidArgs(args)) {
                this.badgeId = (String) args.getFirst();
                this.state = BadgeStatus.valueOf((String) args.getSecond());
                String str = this.badgeId;
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("id");
                }
                BadgeStatus badgeStatus = this.state;
                if (badgeStatus == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("state");
                }
                loadBadge(str, badgeStatus);
            } else {
                getView().showError();
            }
        } else {
            getView().showError();
        }
    }

    /**
     * Re-renders the cached detail without refetching and without sending the in-progress view
     * event again; for an achieved badge the share event is sent first when the view asks for it.
     * Any other subtype renders nothing.
     */
    public final void refreshBadge() {
        BadgeDetailBase badgeDetailBase = this.badgeDetail;
        if (badgeDetailBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("badgeDetail");
        }
        if (badgeDetailBase instanceof InProgressBadgeDetail) {
            getView().showInProgressBadge((InProgressBadgeDetail) badgeDetailBase);
        } else if (badgeDetailBase instanceof AchievedBadgeDetail) {
            if (getView().shouldTrackShare()) {
                trackShare((AchievedBadgeDetail) badgeDetailBase);
            }
            getView().showFavouriteBadge((AchievedBadgeDetail) badgeDetailBase);
        }
    }

    /**
     * Repeats the last load with the id and status saved by onStart; calling it before a valid
     * onStart throws.
     */
    public final void reload() {
        String str = this.badgeId;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("id");
        }
        BadgeStatus badgeStatus = this.state;
        if (badgeStatus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("state");
        }
        loadBadge(str, badgeStatus);
    }

    /**
     * Shows the placeholder and spinner first, then fetches. subscribeOn runs the fetch on the io
     * scheduler while observeOn delivers results on the main thread, so both callbacks can touch
     * the view. The subscription is disposed at ON_DESTROY, so no callback reaches a destroyed
     * view.
     */
    public final void loadBadge(String str, BadgeStatus badgeStatus) {
        getView().showPlaceholder();
        getView().showLoadingIndicator();
        Single observeOn = this.recognitionUsecase.getBadgeDetail(str, badgeStatus).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(observeOn, "recognitionUsecase.getBa\u2026scribeOn(Schedulers.io())");
        Object autoDisposed = observeOn.as(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(autoDisposed, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy) autoDisposed).subscribe(new Consumer<BadgeDetailBase>() {
            public final void onBadgeLoaded(BadgeDetailBase detail) {
                BadgeDetailPresenter.this.getView().hideLoading();
                Intrinsics.checkExpressionValueIsNotNull(detail, "it");
                // The detail is stored before rendering so a later refreshBadge sees it, and the
                // badge is marked viewed only after a successful load.
                BadgeDetailPresenter.this.setBadgeDetail(detail);
                BadgeDetailPresenter badgeDetailPresenter = BadgeDetailPresenter.this;
                BadgeDetailPresenter.showDetailFor(badgeDetailPresenter, badgeDetailPresenter.getBadgeDetail());
                BadgeDetailPresenter.this.markBadgeViewed(str);
            }

            public void accept(BadgeDetailBase detail) {
                onBadgeLoaded(detail);
            }
        }, new Consumer<Throwable>() {
            // Every load failure, whatever the throwable, ends in the same error view; badgeDetail
            // keeps its previous value.
            public final void onLoadError(Throwable th) {
                BadgeDetailPresenter.this.getView().hideLoading();
                BadgeDetailPresenter.this.getView().showError();
            }

            public void accept(Throwable th) {
                onLoadError(th);
            }
        });
    }

    /**
     * Only the success path updates the view, with the same id passed in; no subscribeOn is
     * applied here, only delivery on the main thread.
     */
    public final void markBadgeViewed(String str) {
        Completable observeOn = this.recognitionUsecase.markBadgeViewed(str).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(observeOn, "recognitionUsecase.markB\u2026dSchedulers.mainThread())");
        Object autoDisposed = observeOn.as(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(autoDisposed, "this.`as`(AutoDispose.au\u2026isposable<Any>(provider))");
        ((CompletableSubscribeProxy) autoDisposed).subscribe(new Action() {
            public final void run() {
                BadgeDetailPresenter.this.getView().showMarkedBadge(str);
            }
        }, new Consumer<Throwable>() {
            public final void onMarkError(Throwable th) {
                DebugUtilsKt.getClassName(BadgeDetailPresenter.this);
                th.getMessage();
            }

            public void accept(Throwable th) {
                onMarkError(th);
            }
        });
    }

    /**
     * True only when both strings are non-empty and the second equals the toString of some
     * BadgeStatus constant. The scan sets values to null when it runs past the end without a
     * match, and the final check reads that. For example, a pair with an empty first string
     * returns false without scanning.
     */
    private final boolean isValidArgs(Pair<String, String> pair) {
        boolean z = false;
        if (pair.getFirst().length() > 0 && pair.getSecond().length() > 0) {
            BadgeStatus[] values = BadgeStatus.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    values = null;
                    break;
                } else if (Intrinsics.areEqual(values[i].toString(), pair.getSecond())) {
                    break;
                } else {
                    i++;
                }
            }
            if (values != null) {
                z = true;
            }
        }
        return z;
    }

    /**
     * Only the in-progress branch records a view event, and it does so before drawing; other
     * subtypes draw nothing.
     */
    private final void renderBadge(BadgeDetailBase badgeDetailBase) {
        if (badgeDetailBase instanceof AchievedBadgeDetail) {
            renderFavBadge((AchievedBadgeDetail) badgeDetailBase);
        } else if (badgeDetailBase instanceof InProgressBadgeDetail) {
            InProgressBadgeDetail inProgressDetail = (InProgressBadgeDetail) badgeDetailBase;
            trackInProgressView(inProgressDetail);
            renderInProgressBadge(inProgressDetail);
        }
    }

    /**
     * Passes false to showDescription where the in-progress form passes true, and always ends with
     * showLoading and showNoEvents, since no progress or steps are read from an achieved badge.
     */
    private final void renderFavBadge(AchievedBadgeDetail achievedDetail) {
        BadgeDetailView view = getView();
        view.setBadgeId(achievedDetail.getTitle());
        view.showName(achievedDetail.getDescription());
        view.showDescription(achievedDetail.getImageUrl(), false);
        view.showBadgeImage();
        view.showLoading();
        view.showNoEvents();
    }

    private final void renderInProgressBadge(InProgressBadgeDetail inProgressDetail) {
        boolean z;
        BadgeDetailView view = getView();
        view.setBadgeId(inProgressDetail.getTitle());
        view.showName(inProgressDetail.getDescription());
        view.showDescription(inProgressDetail.getImageUrl(), true);
        view.showBadgeImage();
        // Null or negative progress, or a null or non-positive target, falls back to showLoading,
        // which also keeps the division away from a zero target.
        if (inProgressDetail.getProgress() == null || inProgressDetail.getProgress().intValue() < 0 || inProgressDetail.getTarget() == null || inProgressDetail.getTarget().intValue() <= 0) {
            view.showLoading();
        } else {
            // The percentage is computed in float and truncated by the int cast: progress 3 of
            // target 8 gives 37.5, shown as 37. Progress above the target gives more than 100 and
            // is not clamped.
            view.setProgress(inProgressDetail.getProgress().intValue(), inProgressDetail.getTarget().intValue(), (int) (((float) inProgressDetail.getProgress().intValue()) / ((float) inProgressDetail.getTarget().intValue()) * 100.0f));
        }
        Collection steps = inProgressDetail.getSteps();
        // A null step list is treated like an empty one.
        if (steps == null || steps.isEmpty()) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            view.showNoEvents();
        } else {
            view.showEvents(inProgressDetail.getSteps());
        }
    }

    /**
     * badge_id takes the detail's id, not the title passed to setBadgeId; the tracker's default
     * callback is used.
     */
    private final void trackShare(AchievedBadgeDetail achievedDetail) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("RECOG Individual Fav Badge on Profile Section Share Button Click", null, null, 6, null);
        analyticsEvent.putAttribute("badge_id", achievedDetail.getId());
        BadgeTracker.TrackDefaults.track$default(this.analytics, analyticsEvent, null, 2, null);
    }

    public final void trackInProgressView(InProgressBadgeDetail inProgressDetail) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("InProgress Badge Details Page Appeared", null, null, 6, null);
        // These flags are read from the view when the load completes and the badge is rendered,
        // not when the screen opened.
        analyticsEvent.putAttribute("source_of_arrival", getView().isFromDeeplink() ? "deeplink" : "click");
        analyticsEvent.putAttribute("is_marketplace_badge", Boolean.valueOf(BadgeCategory.MARKETPLACE == inProgressDetail.getType()));
        analyticsEvent.putAttribute("has_new_label", Boolean.valueOf(getView().isNewLabel()));
        analyticsEvent.putAttribute("has_timer", Boolean.valueOf(inProgressDetail.getExpiryTime() != null));
        BadgeTracker.TrackDefaults.track$default(this.analytics, analyticsEvent, null, 2, null);
    }
}
