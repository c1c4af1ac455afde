/*
 * Drives the in-progress badges screen. Marketplace and recognition badge summaries are loaded
 * together on an IO thread, cached in two mutable lists, turned into list items by the mapper, and
 * shown on the view on the main thread. The cached lists feed later work: refreshMarketplaceBadges
 * updates the marketplace list's viewed state, and the analytics events report counts and ids
 * taken from them. Every subscription is disposed when the view emits ON_DESTROY.
 */
package dark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import androidx.lifecycle.Lifecycle;
import kotlin.collections.CollectionsKt;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class InProgressBadgesPresenter extends BasePresenter5<OngoingBadgesView> {
    private final BadgeSummaryRepository badgeUseCase;
    private final BadgeTracker analytics;
    private final BadgeItemsBuilder mapper;
    /**
     * Both lists are replaced in place after each successful load and are never reassigned, so the
     * getters always hand out these same live instances.
     */
    private final List<BadgeSummary> marketplaceBadges = new ArrayList();
    private final List<BadgeSummary> recognitionBadges = new ArrayList();

    /**
     * Static bridge that lets the anonymous consumers below call the private publishBadges.
     */
    public static final void access$publishBadgesFor(InProgressBadgesPresenter inProgressBadgesPresenter, List list, List list2) {
        inProgressBadgesPresenter.publishBadges(list, list2);
    }

    public InProgressBadgesPresenter(OngoingBadgesView ongoingBadgesView, BadgeSummaryRepository badgeSummaryRepository, BadgeItemsBuilder badgeItemsBuilder, BadgeTracker badgeTracker) {
        super(ongoingBadgesView);
        this.badgeUseCase = badgeSummaryRepository;
        this.mapper = badgeItemsBuilder;
        this.analytics = badgeTracker;
    }

    public final List<BadgeSummary> getMarketplaceBadges() {
        return this.marketplaceBadges;
    }

    public final List<BadgeSummary> getRecognitionBadges() {
        return this.recognitionBadges;
    }

    @Override
    public void onStart() {
        super.onStart();
        fetchBadges();
    }

    /**
     * Results arrive on the main thread because of observeOn, so the consumers below can touch the
     * view and the lists directly. AutoDispose ties the subscription to ON_DESTROY, so a response
     * that arrives after that is dropped.
     */
    public final void fetchBadges() {
        // zip needs both requests to succeed. If either fails, the error consumer runs and neither
        // list changes. The error view hides and loading shows when the subscription starts.
        Single single = Single.zip((SingleSource) BadgeSummaryRepository.DefaultImpls.getInProgressBadgeSummaryList$default(this.badgeUseCase, BadgeCategory.MARKETPLACE, null, 2, null), (SingleSource) BadgeSummaryRepository.DefaultImpls.getInProgressBadgeSummaryListWithNewLabel$default(this.badgeUseCase, BadgeCategory.RECOGNITION, null, 2, null), (BiFunction) BadgeZipCombiner.INSTANCE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable disposable) {
                InProgressBadgesPresenter.this.getView().hideError();
                InProgressBadgesPresenter.this.getView().showLoading();
            }
        });
        Intrinsics.checkNotNullExpressionValue((Object) single, "Single.zip(marketPlaceBa…creen()\n                }");
        Object converted = single.as(AutoDispose.autoDisposable(getView().observeEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkNotNullExpressionValue(converted, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy) converted).subscribe(new Consumer<Pair<? extends List<BadgeSummary>, ? extends List<BadgeSummary>>>() {
            @Override
            public final void accept(Pair<? extends List<BadgeSummary>, ? extends List<BadgeSummary>> pair) {
                List list = (List) pair.component1();
                List list2 = (List) pair.component2();
                ListCopyUtils.replaceAll(InProgressBadgesPresenter.this.getMarketplaceBadges(), list);
                ListCopyUtils.replaceAll(InProgressBadgesPresenter.this.getRecognitionBadges(), list2);
                InProgressBadgesPresenter.this.getView().hideLoading();
                // The empty view appears only when both lists are empty. If either list has items,
                // both are passed to the mapper, so a single marketplace badge with no recognition
                // badges is still published.
                if (list.isEmpty() && list2.isEmpty()) {
                    InProgressBadgesPresenter.this.getView().showEmpty();
                } else {
                    InProgressBadgesPresenter.access$publishBadgesFor(InProgressBadgesPresenter.this, list, list2);
                }
                // Runs after every successful load, including an empty one, so the ids sent
                // reflect the lists that were just stored. A failed load sends no event.
                InProgressBadgesPresenter.this.trackSectionAppeared();
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {
                InProgressBadgesPresenter.this.getView().hideLoading();
                InProgressBadgesPresenter.this.getView().showError();
            }
        });
    }

    public final void refresh() {
        fetchBadges();
    }

    /**
     * The item's state string is matched against each BadgeStatus's toString in declaration order,
     * and the first match wins. If no status matches, nothing happens: no tracking and no
     * navigation.
     */
    public final void onBadgeClicked(BadgeListItem badgeListItem) {
        BadgeStatus badgeStatus;
        BadgeStatus[] values = BadgeStatus.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                badgeStatus = null;
                break;
            }
            badgeStatus = values[i];
            if (Intrinsics.areEqual((Object) badgeStatus.toString(), (Object) badgeListItem.getState())) {
                break;
            } else {
                i++;
            }
        }
        if (badgeStatus != null) {
            trackBadgeDetailClick(badgeListItem);
            getView().openBadge(badgeListItem, badgeStatus);
        }
    }

    /**
     * Sends the current cached marketplace list to the repository and gets back a list with viewed
     * state applied. Unlike fetchBadges, it shows no loading and hides none, and an empty result
     * is published as items rather than switching to the empty view.
     */
    public final void refreshMarketplaceBadges() {
        Single single = this.badgeUseCase.getBadgeSummaryListWithViewedState(this.marketplaceBadges).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single, "driverRecognitionUsecase…scribeOn(Schedulers.io())");
        Object converted = single.as(AutoDispose.autoDisposable(getView().observeEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkNotNullExpressionValue(converted, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy) converted).subscribe(new Consumer<List<BadgeSummary>>() {
            @Override
            public final void accept(List<BadgeSummary> list) {
                Collection marketplaceBadges = InProgressBadgesPresenter.this.getMarketplaceBadges();
                Intrinsics.checkNotNullExpressionValue(list, "refreshedMarketplaceBadges");
                ListCopyUtils.replaceAll(marketplaceBadges, list);
                InProgressBadgesPresenter inProgressBadgesPresenter = InProgressBadgesPresenter.this;
                // The recognition list is reused from the cache, so only the marketplace half of
                // the screen changes.
                InProgressBadgesPresenter.access$publishBadgesFor(inProgressBadgesPresenter, list, inProgressBadgesPresenter.getRecognitionBadges());
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {
                InProgressBadgesPresenter.this.getView().showError();
            }
        });
    }

    private final void trackBadgeDetailClick(BadgeListItem badgeListItem) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("RECOG Individual In Progress Badge Detail in Badge Library Clicked", null, null, 6, null);
        // The count comes from the cached lists as of the last successful load: 3 marketplace and
        // 2 recognition badges give 5.
        analyticsEvent.putAttribute("in_progress_badges_count", Integer.valueOf(this.marketplaceBadges.size() + this.recognitionBadges.size()));
        analyticsEvent.putAttribute("badge_id", badgeListItem.getId());
        BadgeTracker.TrackDefaults.track$default(this.analytics, analyticsEvent, null, 2, null);
    }

    private final void publishBadges(List<BadgeSummary> list, List<BadgeSummary> list2) {
        getView().showBadges(this.mapper.buildItems(list, list2));
    }

    private final String marketplaceBadgeIdsText() {
        // Arguments are separator ", ", empty prefix and postfix, limit -1 and "..." as the
        // truncation text. With a limit of -1 every element is joined, so "..." never appears. An
        // empty list gives an empty string.
        return CollectionsKt.joinToString(this.marketplaceBadges, ", ", "", "", -1, "...", BadgeIdMapper.INSTANCE);
    }

    /**
     * Like the method above, but only marketplace badges whose isNew is true are kept. Recognition
     * badges are never included.
     */
    private final String newLabelBadgeIdsText() {
        Collection arrayList = new ArrayList();
        for (Object next : this.marketplaceBadges) {
            if (((BadgeSummary) next).isNew()) {
                arrayList.add(next);
            }
        }
        return CollectionsKt.joinToString((List) arrayList, ", ", "", "", -1, "...", NewLabelBadgeIdMapper.INSTANCE);
    }

    /**
     * Keeps only marketplace badges that have a non-null expiry time before joining.
     */
    private final String timerBadgeIdsText() {
        Collection arrayList = new ArrayList();
        for (Object next : this.marketplaceBadges) {
            if (((BadgeSummary) next).getExpiryTime() != null) {
                arrayList.add(next);
            }
        }
        return CollectionsKt.joinToString((List) arrayList, ", ", "", "", -1, "...", TimerBadgeIdMapper.INSTANCE);
    }

    public final void trackSectionAppeared() {
        // The source is "deeplink" when the view reports a deeplink arrival and "click" otherwise.
        // All three id fields are built only from the marketplace list.
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("InProgress Section Page Appeared", (Map<String, ? extends Object>) MapsKt.mutableMapOf(TuplesKt.to("source_of_arrival", getView().isDeeplink() ? "deeplink" : "click"), TuplesKt.to("marketplace_badge_ids", marketplaceBadgeIdsText()), TuplesKt.to("marketplace_badge_ids_with_new_label", newLabelBadgeIdsText()), TuplesKt.to("marketplace_badge_ids_with_timer", timerBadgeIdsText())), null, 4, null);
        BadgeTracker.TrackDefaults.track$default(this.analytics, analyticsEvent, null, 2, null);
    }
}
