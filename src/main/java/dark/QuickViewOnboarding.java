/*
 * Runs a spotlight tour over on-screen views of the activity held by ActivityHolder, using
 * SpotlightManager to remember which tours were seen. showOnboarding picks the pages still to
 * show, and buildViewItems turns each page into a target anchored on the view with the page's id.
 * hasHailItem decides both the tour tag and whether the hail key is stored by the callback handed
 * to SpotlightManager.
 */
package dark;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.obvaria.driver.car.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class QuickViewOnboarding extends ActivityHolder {
  private final SpotlightManager onboardingStore;

  public QuickViewOnboarding(Activity activity) {
    super(activity);
    this.onboardingStore = SpotlightManager.Companion.getInstance((Context) activity);
  }

  /**
   * Shows nothing when the activity is gone or no target is left to show. The tag is the hail key
   * whenever any page points at the hail section, otherwise onboardingKey; both keys are stored.
   */
  public final void showOnboarding(final List<QuickViewOnBoardingModel> onBoardingPages,
      final String onboardingKey) {
    Activity activity = getActivity();
    if (activity != null) {
      List<Spotlight.Target2> items;
      if (onboardingStore.isShown(onboardingKey)) {
        // the tour itself was already seen, so only the hail section is left to point at, unless
        // it was seen too
        List<QuickViewOnBoardingModel> hailPages = new ArrayList<>();
        for (QuickViewOnBoardingModel page : onBoardingPages) {
          if (page.getViewId() == R.id.hail_section
              && !onboardingStore.isShown("onBoarding_hail_quick_view")) {
            hailPages.add(page);
          }
        }
        items = buildViewItems(activity, hailPages);
      } else {
        List<Spotlight.Target2> pendingTargets = new ArrayList<>();
        // For a fresh tour, each target is skipped when the key onboardingKey + "_" + its target
        // id is already stored; for key "home" and a target id T, the checked key is "home_T".
        for (Spotlight.Target2 target : buildViewItems(activity, onBoardingPages)) {
          if (!onboardingStore.isShown(onboardingKey + "_" + target.getTargetId())) {
            pendingTargets.add(target);
          }
        }
        items = pendingTargets;
      }

      // With key "home", pages for the performance card and the hail section, and neither
      // per-target key stored, the first call shows both targets under the hail tag and its
      // callback stores "home" and the hail key. A later call finds "home" stored, drops the hail
      // page because its key is stored too, and shows nothing.
      if (!items.isEmpty()) {
        Spotlight request = (new Spotlight.Builder())
            .setTag(resolveOnboardingKey(onBoardingPages, onboardingKey))
            .setTargets(items)
            .setActivity(activity)
            .build();
        SpotlightManager store = this.onboardingStore;
        SpotlightManager.show$default(store, request, null, (Function0) (new Function0() {
          @Override
          public Object invoke() {
            this.onFinished();
            return Unit.INSTANCE;
          }

          // onboardingKey is always stored, and the hail key too when a hail page is present.
          public final void onFinished() {
            onboardingStore.markShown(onboardingKey);
            if (hasHailItem(onBoardingPages)) {
              onboardingStore.markShown("onBoarding_hail_quick_view");
            }

          }
        }), 2, null);
      }

    }
  }

  private final String resolveOnboardingKey(List<QuickViewOnBoardingModel> onBoardingPages,
      String onboardingKey) {
    return hasHailItem(onBoardingPages) ? "onBoarding_hail_quick_view"
        : onboardingKey;
  }

  private final boolean hasHailItem(List<QuickViewOnBoardingModel> onBoardingPages) {
    Iterable<QuickViewOnBoardingModel> pages = onBoardingPages;
    boolean found;
    // An empty collection returns false straight away; otherwise the loop returns true on the
    // first hail-section page, or false once the pages run out.
    if (pages instanceof Collection && ((Collection) pages).isEmpty()) {
      found = false;
    } else {
      Iterator<QuickViewOnBoardingModel> iterator = pages.iterator();

      do {
        if (!iterator.hasNext()) {
          found = false;
          return found;
        }

        QuickViewOnBoardingModel it = iterator.next();
        if (it.getViewId() == R.id.hail_section) {
          found = true;
          return found;
        }
      } while (true);
    }

    return found;
  }

  private final List<Spotlight.Target2> buildViewItems(Activity activity,
      List<QuickViewOnBoardingModel> onBoardingPages) {
    Iterable<QuickViewOnBoardingModel> pages = onBoardingPages;
    // The list is presized to the page count, or to 10 when the pages are not a Collection.
    List<Spotlight.Target2> targets = new ArrayList<>(
        CollectionsKt.collectionSizeOrDefault(pages, 10));
    int index = 0;

    for (QuickViewOnBoardingModel model : pages) {
      int nextIndex = index + 1;
      if (index < 0) {
        CollectionsKt.throwIndexOverflow();
      }

      // the last page gets its content from a different factory than the others
      OnboardingStep content;
      // For three pages, indices 0 and 1 use OnboardingPage and index 2 uses
      // OnBoardingContentFactory; a single page, such as the lone hail page in the already-seen
      // branch, counts as the last.
      if (index == onBoardingPages.size() - 1) {
        content = OnBoardingContentFactory.Companion.create(model.getCardModel());
      } else {
        content = OnboardingPage.Companion.create(model.getCardModel());
      }

      View view = activity.findViewById(model.getViewId());
      // A page whose view id is not found in the activity makes this check throw, ending the whole
      // call before anything is shown.
      Intrinsics.checkNotNullExpressionValue(view, "activity.findViewById(model.viewId)");
      OnBoardingOffset offset = new FixedOffset(0, 1, null);
      targets.add(new Spotlight.Target2(view, content, offset, null, 8, null));
      index = nextIndex;
    }

    return targets;
  }
}
