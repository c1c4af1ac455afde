/*
 * Loads the driver's achieved badge summaries together with the driver profile, renders them on a
 * share view, and records analytics when the page appears and when share is clicked. `onStart`
 * calls `loadAchievedBadges`. That method zips the two requests and delivers the result on the
 * main thread. While the request is subscribing, the badge list is hidden and a shimmer is shown.
 * On success the shimmer is hidden, the driver and the mapped badge list are rendered, and the
 * page view is tracked. On failure an error dialog is shown. The mapped list is kept in
 * `shareBadges` so that `onShareClicked` can report its size before asking the view to share an
 * image built with `imageFactory`.
 */
package dark;

import com.uber.autodispose.SingleSubscribeProxy;
import java.util.Map;
import com.uber.autodispose.AutoDispose;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.lifecycle.Lifecycle;
import kotlin.collections.CollectionsKt;
import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.SingleConverter;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AchievedBadgesSharePresenter extends BasePresenter5<ShareBadgeView> {
   private final ImageStore imageFactory;
   private final BadgeSummaryRepository badgeRepository;
   private final DriverSessionRepository driverRepository;
   private final BadgeTracker analytics;
   /**
    * Holds the items last passed to the view. It starts empty, so a share click before any
    * successful load reports a count of 0.
    */
   private List<BadgeListItem> shareBadges;

   /**
    * Static bridge for the `doOnSubscribe` consumer. It runs `hideLoadingState`, which hides the
    * badge list and shows the shimmer.
    */
   public static final void showLoadingState(AchievedBadgesSharePresenter presenter) {
      presenter.hideLoadingState();
   }

   /**
    * Static bridge that lets the success consumer reach the private `renderData`.
    */
   public static final void showShareContent(AchievedBadgesSharePresenter presenter, Driver driver, List achievedBadges) {
      presenter.renderData(driver, achievedBadges);
   }

   public AchievedBadgesSharePresenter(ShareBadgeView view, DriverSessionRepository driverRepository, BadgeSummaryRepository badgeRepository, ImageStore imageFactory, BadgeTracker analytics) {
      super((MvpView2)view);
      this.driverRepository = driverRepository;
      this.badgeRepository = badgeRepository;
      this.imageFactory = imageFactory;
      this.analytics = analytics;
      this.shareBadges = CollectionsKt.emptyList();
   }

   @Override
   public void onStart() {
      super.onStart();
      this.loadAchievedBadges();
   }

   public final void loadAchievedBadges() {
      // `zip` emits only after both requests succeed, and either failure goes to the error
      // consumer, so nothing partial is rendered. The badge call uses the repository's default for
      // its first argument. `doOnSubscribe` switches the view to its loading state before either
      // request emits.
      Single single = Single.zip((SingleSource)BadgeSummaryRepository.DefaultImpls.getAchievedBadgeSummaryList$default(this.badgeRepository, (Integer)null, 1, (Object)null), (SingleSource)this.driverRepository.getDriverProfile(), (BiFunction)PairCombiner.INSTANCE).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe((Consumer)(new Consumer() {
         @Override
         public void accept(Object o) {
            this.onSubscribed((Disposable)o);
         }

         public final void onSubscribed(Disposable it) {
            AchievedBadgesSharePresenter.showLoadingState(AchievedBadgesSharePresenter.this);
         }
      }));
      Intrinsics.checkNotNullExpressionValue(single, "Single.zip(\n            \u2026ading()\n                }");
      // AutoDispose ends the subscription at `ON_DESTROY`, so neither callback reaches the view
      // after the presenter's scope is destroyed.
      Object converted = single.as((SingleConverter)AutoDispose.autoDisposable(this.scopeForEvent(Lifecycle.Event.ON_DESTROY)));
      Intrinsics.checkNotNullExpressionValue(converted, "this.`as`(AutoDispose.autoDisposable(provider))");
      ((SingleSubscribeProxy)converted).subscribe((Consumer)(new Consumer() {
         @Override
         public void accept(Object o) {
            this.onBadgesLoaded((Pair)o);
         }

         // Order on success: the shimmer is hidden first, then `renderData` shows the list and the
         // driver, then the page view is tracked using the count of raw summaries.
         public final void onBadgesLoaded(Pair<? extends List<BadgeSummary>, Driver> result) {
            List<BadgeSummary> achievedBadges = result.component1();
            Driver driver = result.component2();
            AchievedBadgesSharePresenter.this.getView().hideShimmer();
            AchievedBadgesSharePresenter.showShareContent(AchievedBadgesSharePresenter.this, driver, achievedBadges);
            AchievedBadgesSharePresenter.this.trackPageAppeared(achievedBadges);
         }
      }), (Consumer)(new Consumer() {
         @Override
         public void accept(Object o) {
            this.onLoadFailed((Throwable)o);
         }

         // The failure path also hides the shimmer, so the loading placeholder does not stay
         // behind the error dialog.
         public final void onLoadFailed(Throwable it) {
            AchievedBadgesSharePresenter.this.getView().hideShimmer();
            AchievedBadgesSharePresenter.this.getView().showErrorDialog();
         }
      }));
   }

   private final void renderData(Driver driver, List<BadgeSummary> achievedBadges) {
      this.getView().showBadges();
      this.getView().renderDriver(driver);
      // Besides rendering, `mapAndShowBadges` replaces `shareBadges`, which `onShareClicked` reads
      // later.
      this.mapAndShowBadges(achievedBadges);
   }

   private final void hideLoadingState() {
      this.getView().hideBadges();
      this.getView().showShimmer();
   }

   /**
    * The tracked count comes from the last successful load, and tracking happens before the share
    * request goes to the view.
    */
   public final void onShareClicked() {
      this.trackShareClicked(this.shareBadges);
      this.getView().shareBadgeImage(this.imageFactory);
   }

   private final void trackShareClicked(List<BadgeListItem> badges) {
      // The event's two map arguments take the constructor defaults, and the count attribute is
      // added afterwards. Example: three mapped badges give an `achieved_badges_count` of 3.
      AnalyticsEvent e = new AnalyticsEvent("RECOG Share All Achieved Badges Share button Clicked", (Map) null, (Map) null, 6, (DefaultConstructorMarker)null);
      e.putAttribute("achieved_badges_count", Integer.valueOf(badges.size()));
      BadgeTracker.TrackDefaults.track$default(this.analytics, e, null, 2, (Object)null);
   }

   private final void mapAndShowBadges(List<BadgeSummary> achievedBadges) {
      Iterable<BadgeSummary> badgeSummaries = (Iterable)achievedBadges;
      // The list is pre-sized to the source size, or to 10 if the source is not a Collection. Each
      // summary becomes exactly one item, in the same order.
      Collection<BadgeListItem> items = (Collection)(new ArrayList<>(CollectionsKt.collectionSizeOrDefault(badgeSummaries, 10)));
      for (BadgeSummary badgeSummary : badgeSummaries) {
         items.add(BadgeListItemMapper.fromBadgeResponse(badgeSummary));
      }

      this.shareBadges = (List)items;
      this.getView().renderBadgeList(this.shareBadges);
   }

   public final void trackPageAppeared(List<BadgeSummary> achievedBadges) {
      AnalyticsEvent e = new AnalyticsEvent("Share All Achieved Badges Page Appeared", (Map) null, (Map) null, 6, (DefaultConstructorMarker)null);
      // `source_of_arrival` is "deeplink" when the view reports a deep-link entry, and "click"
      // otherwise.
      e.putAttribute("source_of_arrival", this.getView().isDeeplink() ? "deeplink" : "click");
      e.putAttribute("achieved_badges_count", Integer.valueOf(achievedBadges.size()));
      BadgeTracker.TrackDefaults.track$default(this.analytics, e, null, 2, (Object)null);
   }
}
