/*
 * Drives a badge collection screen. On start it sets the view mode from a feature toggle and loads
 * the achieved and favourite badge lists together, keeping both in fields that the edit, save and
 * click handlers read later. Loading zips two repository calls into one Pair, resets the view at
 * subscription, and on the main thread either shows the retry state for an empty achieved list or
 * stores and renders both lists. Saving maps edited items back to achieved summaries, persists
 * them, and replaces and re-renders the favourites only on success. Both subscriptions are bound
 * to the ON_DESTROY lifecycle event, and user actions and loads emit analytics events.
 */
package dark;

import java.util.List;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.CompletableSubscribeProxy;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Completable;
import io.reactivex.CompletableConverter;
import io.reactivex.Single;
import io.reactivex.SingleConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeCollectionPresenter extends BasePresenter5<BadgeCollectionView> {

    private final BadgeSummaryRepository badgeUseCase;
    private final BadgeListConverter badgeListMapper;
    private final BadgeSelectionMapper badgeSelectionMapper;
    private final FeatureToggles featureFlags;
    private final BadgeTracker analytics;
    /**
     * Holds the achieved list from the last non-empty load; it starts as an empty list rather than
     * null, so size counts and the editor work before any load finishes.
     */
    private List<BadgeSummary> achievedBadges;
    private List<BadgeSummary> favouriteBadges;
    /**
     * When true, a non-empty load reopens the favourite editor right after rendering; within this
     * class it changes only through its setter.
     */
    private boolean editingFavourites;

    public BadgeCollectionPresenter(BadgeCollectionView view, BadgeSummaryRepository badgeUseCase, BadgeListConverter badgeListMapper,
                                    BadgeSelectionMapper badgeSelectionMapper, FeatureToggles featureFlags2, BadgeTracker analytics2) {
        super((MvpView2) view);
        this.badgeUseCase = badgeUseCase;
        this.badgeListMapper = badgeListMapper;
        this.badgeSelectionMapper = badgeSelectionMapper;
        this.featureFlags = featureFlags2;
        this.analytics = analytics2;
        this.achievedBadges = CollectionsKt.emptyList();
        this.favouriteBadges = CollectionsKt.emptyList();
    }

    public final void setAchievedBadges(List<BadgeSummary> list) {
        this.achievedBadges = list;
    }

    public final List<BadgeSummary> getAchievedBadges() {
        return this.achievedBadges;
    }

    public final List<BadgeSummary> getFavouriteBadges() {
        return this.favouriteBadges;
    }

    public final void setFavouriteBadges(List<BadgeSummary> list) {
        this.favouriteBadges = list;
    }

    public final void setEditingFavourites(boolean editing) {
        this.editingFavourites = editing;
    }

    public final boolean isEditingFavourites() {
        return this.editingFavourites;
    }

    @Override
    public void onStart() {
        super.onStart();
        updateFavouriteEditMode();
        // Runs on every start, so returning to the screen resets the view and fetches both lists
        // again.
        loadBadges();
    }

    public final void updateFavouriteEditMode() {
        if (this.featureFlags.isEnabled("feature_recognition_edit_favourite_badges")) {
            getView().refresh();
        } else {
            getView().showLoading();
        }
    }

    public final void loadBadges() {
        // The Pair arrives only if both requests succeed; if either fails, the error consumer runs
        // and the stored lists keep their earlier values. The achieved call takes the repository's
        // default for its first argument, and the favourite call passes 6.
        Single badgesSingle =
                Single.zip(BadgeSummaryRepository.DefaultImpls.getAchievedBadgeSummaryList$default(this.badgeUseCase, null, 1, null),
                        this.badgeUseCase.getFavouriteBadgeSummaryList(6),
                        ListPairZipper.INSTANCE).observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public final void accept(Disposable disposable) {
                                // Runs on each subscription, before any result, so a retry also
                                // clears the badges shown earlier.
                                resetView();
                            }
                        });
        Intrinsics.checkNotNullExpressionValue(badgesSingle, "Single.zip(\n            \u2026ading()\n                }");
        // Disposes the subscription when the lifecycle reaches ON_DESTROY, so no view callback
        // runs after that event.
        Object obj = badgesSingle.as((SingleConverter) AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkNotNullExpressionValue(obj, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy) obj).subscribe(new Consumer<Pair<? extends List<BadgeSummary>, ? extends List<BadgeSummary>>>() {
            @Override
            public final void accept(Pair<? extends List<BadgeSummary>, ? extends List<BadgeSummary>> pair) {
                List achieved = pair.component1();
                List favourites = pair.component2();
                getView().hideContent();
                // With an empty achieved list, neither field is updated and the favourites from
                // this load are dropped, so data from an earlier load stays in the fields.
                if (achieved.isEmpty()) {
                    getView().onRetry();
                } else {
                    setAchievedBadges(achieved);
                    setFavouriteBadges(favourites);
                    getView().dismiss();
                    renderAchieved(getAchievedBadges());
                    renderFavourites(getFavouriteBadges());
                    // The editor reads both fields, so it must open only after they are set above.
                    if (isEditingFavourites()) {
                        openFavouriteEditor();
                    }
                }
                // Runs in both branches; a true result from hasBadges is reported as "deeplink",
                // false as "click".
                trackAchievedSectionViewed(getView().hasBadges());
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable it) {
                BadgeCollectionView badgeListView = getView();
                // Same hide-then-show sequence for any load failure; the throwable itself is not
                // used.
                badgeListView.hideContent();
                badgeListView.showContent();
            }
        });
    }

    public final void openFavouriteEditor() {
        final List editableFavourites = this.favouriteBadges;
        final List<BadgeSummary> newSelection = this.achievedBadges;
        // Needs at least two achieved badges: with exactly one, showError runs and no page-view
        // event is sent.
        if (newSelection.size() > 1) {
            trackEditPageViewed(editableFavourites);
            // The selection mapper compares the current favourites against the full achieved list
            // to build what the editor shows.
            getView().applyChanges(this.badgeSelectionMapper.diffBadges(editableFavourites, newSelection));
            return;
        }
        getView().showError();
    }

    public final void onEditFavouritesClicked() {
        openFavouriteEditor();
    }

    public final void onRetryClicked() {
        loadBadges();
    }

    public final void saveFavourites(List<BadgeImageItem> itemsToFavourite) {
        // Maps the edited items back onto stored achieved summaries, so only badges present in the
        // last loaded achieved list can be saved.
        final List<BadgeSummary> finalFavourites = this.badgeSelectionMapper.selectMatching(itemsToFavourite, this.achievedBadges);
        Completable observeOn = this.badgeUseCase.saveFavouriteBadges(finalFavourites).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observeOn, "driverRecognitionUsecase\u2026dSchedulers.mainThread())");
        Object obj = observeOn.as((CompletableConverter) AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkNotNullExpressionValue(obj, "this.`as`(AutoDispose.au\u2026isposable<Any>(provider))");
        ((CompletableSubscribeProxy) obj).subscribe(new Action() {
            @Override
            public final void run() {
                // The field changes only after the save completes; on error ErrorLogger gets the
                // throwable and the earlier favourites stay stored and shown.
                setFavouriteBadges(finalFavourites);
                trackFavouritesEdited(getFavouriteBadges());
                renderFavourites(getFavouriteBadges());
            }
        }, (Consumer) ErrorLogger.INSTANCE);
    }

    private final void resetView() {
        BadgeCollectionView badgeListView = getView();
        // Called from doOnSubscribe, so this empty, cleared state is what shows while both
        // requests are in flight.
        badgeListView.showEmpty();
        badgeListView.clearBadges();
        badgeListView.hideLoading();
    }

    private final void renderAchieved(List<BadgeSummary> achievedBadges2) {
        getView().showBadges(this.badgeListMapper.toListItems(achievedBadges2));
    }

    private final void renderFavourites(List<BadgeSummary> favouriteBadges2) {
        getView().showIcons(this.badgeListMapper.toIconItems(favouriteBadges2));
    }

    public final void onAchievedBadgeClicked(BadgeListItem badge) {
        trackAchievedBadgeClick(badge);
        getView().updateBadgeState(badge, BadgeStatus.ACHIEVED);
    }

    private final void trackAchievedBadgeClick(BadgeListItem badge) {
        AnalyticsEvent event = new AnalyticsEvent("RECOG Individual Achieved Badge Detail in Badge Library Clicked", null, null, 6, null);
        // Counts the achieved list stored at click time, which is empty if no non-empty load has
        // finished yet.
        event.putAttribute("achieved_badges_count", Integer.valueOf(this.achievedBadges.size()));
        event.putAttribute("badge_id", badge.getId());
        BadgeTracker.TrackDefaults.track$default(this.analytics, event, null, 2, null);
    }

    private final void trackFavouritesEdited(List<BadgeSummary> favouriteBadges2) {
        AnalyticsEvent event = new AnalyticsEvent("Favourite badges Edited", null, null, 6, null);
        // Counts the favourites passed in, which saveFavourites supplies only after a successful
        // save.
        event.putAttribute("favourite_badges_count", Integer.valueOf(favouriteBadges2.size()));
        BadgeTracker.TrackDefaults.track$default(this.analytics, event, null, 2, null);
    }

    private final void trackEditPageViewed(List<BadgeSummary> favouriteBadges2) {
        AnalyticsEvent event = new AnalyticsEvent("Edit favourite badges page Viewed", null, null, 6, null);
        event.putAttribute("favourite_badges_count", Integer.valueOf(favouriteBadges2.size()));
        BadgeTracker.TrackDefaults.track$default(this.analytics, event, null, 2, null);
    }

    public final void trackAchievedSectionViewed(boolean fromBadgeLib) {
        AnalyticsEvent event = new AnalyticsEvent("Achieved Section Page Appeared", null, null, 6, null);
        event.putAttribute("source_of_arrival", fromBadgeLib ? "deeplink" : "click");
        BadgeTracker.TrackDefaults.track$default(this.analytics, event, null, 2, null);
    }
}
