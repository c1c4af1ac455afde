/*
 * Presents a badge share screen. On start, it pairs the badge the view already holds with the
 * driver profile from the repository, switches to the main thread, and gives the view the stats
 * and then the badge. The subscription is disposed at ON_DESTROY. A share click logs an analytics
 * event chosen by the badge's subtype and then binds the view with the image store.
 */
package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.SingleConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeSharePresenter extends BasePresenter5<AchievedBadgeView> {
   private final BadgeTracker tracker;
   private final DriverSessionRepository repository;
   /**
    * Despite its name, this holds the ImageStore from the constructor, not the MVP view returned
    * by getView().
    */
   private final ImageStore view;

   @Override
   public void onStart() {
      super.onStart();
      this.subscribeToState();
   }

   public final void subscribeToState() {
      // The badge is read once, while the chain is built, and is not read again when the profile
      // arrives. StateZipper combines the two results into the Pair that showState unpacks.
      Single single = Single.zip(Single.just(this.getView().getBadge()), this.repository.getDriverProfile(), StateZipper.INSTANCE).observeOn(AndroidSchedulers.mainThread());
      Intrinsics.checkExpressionValueIsNotNull(single, "Single.zip(Single.just(v…dSchedulers.mainThread())");
      // Tying disposal to ON_DESTROY means a profile result arriving after destroy never reaches
      // the view.
      Object converted = single.as((SingleConverter)AutoDispose.autoDisposable(this.scopeForEvent(Lifecycle.Event.ON_DESTROY)));
      Intrinsics.checkExpressionValueIsNotNull(converted, "this.`as`(AutoDispose.autoDisposable(provider))");
      ((SingleSubscribeProxy)converted).subscribe((Consumer)(new Consumer() {
         @Override
         public void accept(Object o) {
            this.showState((Pair)o);
         }

         public final void showState(Pair<? extends BadgeDetailBase, Driver> pair) {
            BadgeDetailBase badge = pair.component1();
            Driver driver = pair.component2();
            // The stats are shown before the badge is set, in this order on every emission.
            BadgeSharePresenter.this.getView().showStats(driver);
            BadgeSharePresenter.this.getView().setBadge(badge);
         }
      }), (Consumer)(new Consumer() {
         @Override
         public void accept(Object o) {
            this.onError((Throwable)o);
         }

         public final void onError(Throwable t) {
            DebugUtilsKt.getClassName(BadgeSharePresenter.this);
         }
      }));
   }

   public final void onShareClicked() {
      BadgeDetailBase badge = this.getView().getBadge();
      // A null badge, or one of neither known subtype, skips tracking, but bindState below still
      // runs.
      if(badge != null) {
         if(badge instanceof AchievedBadgeDetail) {
            this.trackAchievedShare((AchievedBadgeDetail)badge);
         } else if(badge instanceof InProgressBadgeDetail) {
            this.trackIndividualShare((InProgressBadgeDetail)badge);
         }
      }

      this.getView().bindState(this.view);
   }

   public final void trackIndividualShare(InProgressBadgeDetail badge) {
      // The trailing 6 and null follow the Kotlin default-argument convention: bits 2 and 4 mark
      // the second and third constructor arguments as defaulted.
      AnalyticsEvent event = new AnalyticsEvent("RECOG Individual In Progress Badge in Badge Library Share Button Clicked", null, null, 6, null);
      event.putAttribute("badge_id", badge.getId());
      // Mask 2 makes track use its default for the second parameter, so only the event is passed.
      BadgeTracker.TrackDefaults.track$default(this.tracker, event, null, 2, null);
   }

   public final void trackAchievedShare(AchievedBadgeDetail badge) {
      AnalyticsEvent event = new AnalyticsEvent("RECOG Individual Achieved Badge in Badge Library Share Button Clicked", null, null, 6, null);
      event.putAttribute("badge_id", badge.getId());
      BadgeTracker.TrackDefaults.track$default(this.tracker, event, null, 2, null);
   }

   public BadgeSharePresenter(AchievedBadgeView view, DriverSessionRepository repository, ImageStore imageStore, BadgeTracker tracker) {
      super((MvpView2)view);
      this.repository = repository;
      this.view = imageStore;
      this.tracker = tracker;
   }
}
