/*
 * Chooses one spotlight onboarding card for a list of submission-screen items and passes it to a
 * shared SpotlightManager, which tracks by tag which cards have been shown. While the manager does
 * not report the vehicle-submissions tag as shown, every item becomes a candidate target. Once it
 * does, only items whose tag is a non-default VehicleSubmission are used. Items are resolved to
 * views either by id in the activity or, when recycled, by tag inside a RecyclerView. Items that
 * resolve to no view are dropped, and if no card can be built nothing is shown.
 */
package dark;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Builds and shows the onboarding [Spotlight] cards for vehicle submissions
 */
public final class SubmissionOnboarding {
  private final Activity activity;
  /**
   * The manager comes from a getInstance call using the activity as Context, and it holds the
   * shown-state for both onboarding tags.
   */
  private final SpotlightManager cardManager;

  public SubmissionOnboarding(Activity activity) {
    this.activity = activity;
    this.cardManager = SpotlightManager.Companion.getInstance((Context) this.activity);
  }

  public final void showOnboarding(List<SubmissionOnboarding.Item> data) {
    Function0 callback = null;
    List<SubmissionOnboarding.Item> regularSubmissionItems = data;

    Iterator submissionIterator = (Iterator) ((Iterable) regularSubmissionItems).iterator();
    SubmissionOnboarding.Item submissionOnboardingItem;
    VehicleSubmission submission;

    boolean atLeastOneRegularSubmissionExist;

    // Walks the items until it reaches the first one whose tag is a non-default VehicleSubmission.
    // If the iterator runs out first, the item is set to null, so the flag below is true only when
    // such an item exists.
    do {
      if (!submissionIterator.hasNext()) {
        submissionOnboardingItem = null;
        break;
      }

      submissionOnboardingItem = (SubmissionOnboarding.Item) submissionIterator.next();
      Object viewTag = submissionOnboardingItem.getViewTag();
      if (!(viewTag instanceof VehicleSubmission)) {
        viewTag = null;
      }

      submission = (VehicleSubmission) viewTag;
    } while (submission == null || submission.isDefault());

    atLeastOneRegularSubmissionExist = submissionOnboardingItem != null;


    // Whenever a non-default submission is present, the callback passed to show marks the
    // regular-submission tag as shown.
    if (atLeastOneRegularSubmissionExist) {
      callback = new Function0() {
        @Override
        public Object invoke() {
          cardManager.markShown("onBoarding_regular_submission");
          return Unit.INSTANCE;
        }
      };
    }

    Spotlight card;
    // A shown vehicle-submissions tag switches to the filtered regular-submission card; otherwise
    // the card covering every item is built.
    if (this.cardManager.isShown("onBoarding_vehicle_submissions")) {
      card = this.buildRegularSubmissionCard((List<Item>) regularSubmissionItems);
    } else {
      card = this.buildVehicleSubmissionCard((List<Item>) regularSubmissionItems);
    }

    if (card != null) {
      SpotlightManager manager = this.cardManager;
      Function0 showCallback = callback;
      if (callback == null) {
        // NoOpCallback stands in when no regular submission exists, so show always receives a
        // callback.
        showCallback = (Function0) NoOpCallback.INSTANCE;
      }

      // mask 2 leaves the second parameter at its default value
      SpotlightManager.show$default(manager, card, null, showCallback, 2, null);
    }

  }

  private final Spotlight buildRegularSubmissionCard(List<SubmissionOnboarding.Item> items) {
    Collection regularItems;
    List regularItemList;
    label24:
    {
      Iterable iterable = (Iterable) items;
      regularItems = (Collection) (new ArrayList());
      Iterator iterator = iterable.iterator();

      Object item;
      Object viewTag;
      VehicleSubmission submission;
      boolean isRegular;
      // Keeps only items whose tag is a non-default VehicleSubmission, the same test
      // showOnboarding uses.
      while (iterator.hasNext()) {
        item = iterator.next();
        viewTag = ((SubmissionOnboarding.Item) item).getViewTag();
        if (!(viewTag instanceof VehicleSubmission)) {
          viewTag = null;
        }

        submission = (VehicleSubmission) viewTag;
        if (submission != null && !submission.isDefault()) {
          isRegular = true;
        } else {
          isRegular = false;
        }

        if (isRegular) {
          regularItems.add(item);
        }
      }

      regularItemList = (List) regularItems;
      // XOR with true negates the test, so a non-empty list leaves the block with the list intact.
      // An empty list falls through, is set to null, and results in no card.
      if (regularItems.isEmpty() ^ true) {
        break label24;
      }

      regularItemList = null;
    }

    return regularItemList != null ? this.buildCard(this.toCardItems(regularItemList), "onBoarding_regular_submission") : null;
  }

  private final Spotlight buildCard(List<Spotlight.Target2> targets, String tag) {
    return (new Spotlight.Builder()).setActivity(this.activity).setTag(tag).setTargets(targets).build();
  }

  private final Spotlight buildVehicleSubmissionCard(List<SubmissionOnboarding.Item> items) {
    List<Spotlight.Target2> targets = this.toCardItems(items);
    // An empty target list, for example when no item's view could be found, gives null, and
    // showOnboarding then shows nothing.
    return !targets.isEmpty() ? this.buildCard(targets, "onBoarding_vehicle_submissions") : null;
  }

  private final List<Spotlight.Target2> toCardItems(List<SubmissionOnboarding.Item> items) {
    // mapNotNull drops items that resolve to no target. For example, three items where one
    // recycled tag is not found give two targets, in their original order.
    Sequence targets = (Sequence) SequencesKt.mapNotNull(CollectionsKt.asSequence((Iterable) items), (Function1) (new Function1() {
      @Override
      public Object invoke(Object item) {
        return toTarget((Item) item);
      }

      public final Spotlight.Target2 toTarget(SubmissionOnboarding.Item item) {
        // Non-recycled items are looked up by id in the activity and use ContentFactory content.
        // Recycled items go through a tag lookup that uses the hand-pointer content. Mask 8 leaves
        // the fourth Target2 parameter at its default, and mask 1 leaves the first
        // CenterPositioner parameter at its default.
        return item.isRecycled() ? findTaggedItemView(item) : new Spotlight.Target2(
            activity.findViewById(item.getViewId()),
            (OnboardingContent) ContentFactory.Companion.create(item.getCardModel()),
            (OnboardingPositioner) (new CenterPositioner(0, 1, null)),
            null,
            8,
            null
        );
      }
    }));
    return SequencesKt.toList(targets);
  }

  private final Spotlight.Target2 findTaggedItemView(SubmissionOnboarding.Item item) {
    Spotlight.Target2 target = null;
    Object viewTag = item.getViewTag();
    // A null tag cannot identify a row, so such an item yields no target.
    if (viewTag != null) {
      // The cast assumes the item's viewId names a RecyclerView. findViewWithTag searches only
      // that view's current child hierarchy, so a row with the tag that is not currently laid out
      // is not found and yields null.
      RecyclerView recyclerView = (RecyclerView) this.activity.findViewById(item.getViewId());
      View taggedView = recyclerView.findViewWithTag(viewTag);
      OnboardingContent content = HandPointerContentFactory.Companion.create(item.getCardModel());
      if (taggedView != null) {
        target = new Spotlight.Target2(taggedView, (OnboardingContent) content, (OnboardingPositioner) (new CenterPositioner(0, 1, null)), null, 8, null);
      } else {
        target = null;
      }
    }

    return target;
  }

  /**
   * One onboarding target description. viewId is looked up in the activity, isRecycled switches to
   * a tag lookup inside that view, viewTag identifies the row and decides whether a submission
   * counts as regular, and cardModel supplies the card content.
   */
  public static final class Item {
    private final int viewId;
    private final boolean isRecycled;
    private final Object viewTag;
    private final PageContent cardModel;

    public Item(int viewId, boolean isRecycled, Object viewTag, PageContent cardModel) {
      this.viewId = viewId;
      this.isRecycled = isRecycled;
      this.viewTag = viewTag;
      this.cardModel = cardModel;
    }

    public final int getViewId() {
      return this.viewId;
    }

    public final boolean isRecycled() {
      return this.isRecycled;
    }

    public final Object getViewTag() {
      return this.viewTag;
    }

    public final PageContent getCardModel() {
      return this.cardModel;
    }

    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof SubmissionOnboarding.Item) {
          SubmissionOnboarding.Item otherItem = (SubmissionOnboarding.Item) other;
          if (this.viewId == otherItem.viewId && this.isRecycled == otherItem.isRecycled && Intrinsics.areEqual(this.viewTag, otherItem.viewTag) && Intrinsics.areEqual(this.cardModel, otherItem.cardModel)) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }

    public int hashCode() {
      // Combines all four fields with the 31-multiplier scheme, counting the boolean as 1 or 0 and
      // null references as 0, so equal Items hash equally.
      int result = HashUtils.hash(this.viewId) * 31;
      int recycledHash = this.isRecycled ? 1 : 0;
      result = (result + recycledHash) * 31;
      Object viewTag = this.viewTag;
      result = (result + (viewTag != null ? viewTag.hashCode() : 0)) * 31;
      PageContent cardModel = this.cardModel;
      return result + (cardModel != null ? cardModel.hashCode() : 0);
    }

    public String toString() {
      return "Item(viewId=" + this.viewId + ", isRecycled=" + this.isRecycled + ", viewTag=" + this.viewTag + ", cardModel=" + this.cardModel + ")";
    }
  }
}
