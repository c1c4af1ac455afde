/*
 * Turns a list of Item descriptors into one onboarding Spotlight over views in an Activity and
 * shows it through the SpotlightManager obtained from that Activity. bindItems picks which card to
 * build from whether the vehicle-submission key is already shown. It converts each Item into a
 * Spotlight.Target2 by finding its view, either by id in the Activity or, for recycled rows, by
 * tag inside a RecyclerView. When any item is explicitly non-default, it attaches a callback that
 * marks the regular-submission key. Views are looked up at call time, so they must already be in
 * the Activity's layout when bindItems runs.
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
import java.lang.Integer;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.SequencesKt;

public final class SubmissionItemBinder {
    /**
     * Used both to look up target views and to build each Spotlight; the constructor also derives
     * the SpotlightManager from it.
     */
    private final Activity activity;
    /**
     * isShown decides which card bindItems builds, and markShown is called from the completion
     * callback.
     */
    private final SpotlightManager toggles;

    /**
     * Static accessor that lets the inner ToCardItem reach the private activity field.
     */
    public static final Activity getActivity(SubmissionItemBinder binder) {
        return binder.activity;
    }

    public static final SpotlightManager getToggles(SubmissionItemBinder binder) {
        return binder.toggles;
    }

    /**
     * Static bridge so ToCardItem can call the private buildTaggedItem.
     */
    public static final Spotlight.Target2 createTaggedItem(SubmissionItemBinder binder, Item item) {
        return binder.buildTaggedItem(item);
    }

    /**
     * Works in three steps: find the first item whose isDefault is exactly FALSE, build one card,
     * then show it. For flags [TRUE, null, FALSE] the scan stops at the third item and the
     * callback is created; for [TRUE, null] no callback is made, because a null flag does not
     * count in this scan.
     */
    public final void bindItems(List<Item> list) {
        Object nonDefaultItem = null;
        Function0 callback = (Function0) null;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            Item it = (Item) element;
            // The null check comes first, so both null and TRUE flags are skipped here.
            if (it.isDefault() != null && Intrinsics.areEqual(it.isDefault(), Boolean.valueOf(false))) {
                nonDefaultItem = element;
                break;
            }
        }
        // Once a non-default item is present, showing the card also marks the regular submission spotlight as shown
        if (nonDefaultItem != null) {
            // Function0 whose invoke records the regular-submission key as shown and returns Unit,
            // the shape show expects for its callback.
            final class MarkRegularShown extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    this.markShown();
                    return Unit.INSTANCE;
                }

                public final void markShown() {
                    SubmissionItemBinder.getToggles(SubmissionItemBinder.this).markShown("onBoarding_regular_submission_v2");
                }

                MarkRegularShown() {
                    super(0);
                }
            }

            callback = (Function0) (new MarkRegularShown());
        }

        // If the vehicle card was already shown, the regular card is built from the non-default
        // items; otherwise the vehicle card covers the whole list. Either builder returns null
        // when it has no targets.
        Spotlight spotlight = this.toggles.isShown("onBoarding_vehicle_submissions_v2")
                ? buildRegularSubmissionCard(list)
                : buildVehicleSubmissionCard(list);

        // A null card shows nothing. When no non-default item was found, NoOpCallback.INSTANCE is
        // passed, so show never receives a null callback; the mask 2 leaves the null second
        // argument at its declared default.
        if (spotlight != null) {
            SpotlightManager.show$default(this.toggles, spotlight, null,
                    callback == null ? (Function0) NoOpCallback.INSTANCE : callback, 2, null);
        }

    }

    /**
     * Keeps every item whose isDefault is not TRUE, so a null flag counts as non-default here,
     * unlike the scan in bindItems. For flags [TRUE, null, FALSE] two items remain and become
     * targets, and an all-TRUE list gives null.
     */
    private final Spotlight buildRegularSubmissionCard(List<Item> cards) {
        Iterable<Item> items = (Iterable) cards;
        Collection destination = (Collection) (new ArrayList());

        for (Object element : items) {
            Boolean isDefault = ((Item) element).isDefault();
            if (!(isDefault != null ? isDefault.booleanValue() : false)) {
                destination.add(element);
            }
        }
        List nonDefaultCards = (List) destination;

        return !((Collection) nonDefaultCards).isEmpty()
                ? this.userOnboardingCard(toCardItems(nonDefaultCards), "onBoarding_regular_submission_v2")
                : null;
    }

    /**
     * Converts every item with no filtering; an empty input list yields null instead of an empty
     * Spotlight.
     */
    private final Spotlight buildVehicleSubmissionCard(List<Item> cards) {
        List cardItems = (List) this.toCardItems(cards);

        return !cardItems.isEmpty()
                ? userOnboardingCard(cardItems, "onBoarding_vehicle_submissions_v2")
                : null;
    }

    /**
     * Maps each item through ToCardItem lazily, and toList then forces every view lookup in list
     * order. A recycled item whose tagged row is not found maps to null, so the list can contain
     * null entries.
     */
    private final List<Spotlight.Target2> toCardItems(List<Item> items) {
        return SequencesKt.toList(
                SequencesKt.map(CollectionsKt.asSequence((Iterable) items),
                        (Function1) new ToCardItem()));
    }

    /**
     * Assembles one Spotlight for the activity, tagged with the same key string that isShown and
     * markShown use elsewhere in this class.
     */
    private final Spotlight userOnboardingCard(List<Spotlight.Target2> targets, String tag) {
        return (new Spotlight.Builder())
                .setActivity(activity)
                .setTag(tag)
                .setTargets(targets)
                .build();
    }

    /**
     * Resolves a recycled item: its viewId must name a RecyclerView in the activity, and the row
     * inside it is matched by viewTag. Returns null when the item has no tag or no attached view
     * carries that tag. The labelled block lets the success path skip the null assignment.
     */
    private final Spotlight.Target2 buildTaggedItem(Item normalNotTaggedTarget) {
        View view;
        Spotlight.Target2 target;
        build:
        {
            Object tag = normalNotTaggedTarget.getViewTag();

            if (tag != null) {
                // The cast throws ClassCastException if the id names a view that is not a
                // RecyclerView, and a missing id gives null, so the next call fails.
                RecyclerView recyclerView = (RecyclerView) this.activity.findViewById(normalNotTaggedTarget.getViewId());
                view = recyclerView.findViewWithTag(tag);
                OnboardingStep step = OnboardingPage.Companion.create(normalNotTaggedTarget.getCardModel());
                if (view != null) {
                    // Same FixedOffset as the non-recycled path in ToCardItem; the trailing mask 8
                    // leaves the fourth Target2 argument at its default.
                    target = new Spotlight.Target2(view, step,
                            (OnBoardingOffset) new FixedOffset(0, 1, (DefaultConstructorMarker) null), null, 8, null);
                    break build;
                }
            }

            target = null;
        }

        return target;
    }

    /**
     * Resolves the SpotlightManager once, here, from the activity's context, and keeps it for the
     * binder's lifetime.
     */
    public SubmissionItemBinder(Activity activity) {
        super();
        this.activity = activity;
        this.toggles = SpotlightManager.Companion.getInstance((Context) activity);
    }

    /**
     * Describes one target: the id of its view or of the RecyclerView holding it, whether to
     * search by tag, the tag, a nullable default flag and the page model shown over it.
     */
    public static final class Item {
        private final int viewId;
        private final boolean isRecycled;
        private final Object viewTag;
        private final Boolean isDefault;
        private final PageContent cardModel;

        public final int getViewId() {
            return this.viewId;
        }

        public final boolean isRecycled() {
            return this.isRecycled;
        }

        public final Object getViewTag() {
            return this.viewTag;
        }

        public final Boolean isDefault() {
            return this.isDefault;
        }

        public final PageContent getCardModel() {
            return this.cardModel;
        }

        public Item(int viewId, boolean isRecycled, Object viewTag, Boolean isDefault, PageContent cardModel) {
            super();
            this.viewId = viewId;
            this.isRecycled = isRecycled;
            this.viewTag = viewTag;
            this.isDefault = isDefault;
            this.cardModel = cardModel;
        }

        /**
         * Value equality over all five fields, null-safe through Intrinsics.areEqual, so two items
         * built from the same data compare equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Item) {
                    Item item = (Item) other;
                    if (this.viewId == item.viewId && this.isRecycled == item.isRecycled
                            && Intrinsics.areEqual(this.viewTag, item.viewTag)
                            && Intrinsics.areEqual(this.isDefault, item.isDefault)
                            && Intrinsics.areEqual(this.cardModel, item.cardModel)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Folds the fields in declaration order with factor 31, consistent with equals. Example:
         * viewId 5, isRecycled true, the rest null gives (5*31+1)*31*31*31 = 4647396.
         */
        @Override
        public int hashCode() {
            int result = Integer.hashCode(viewId) * 31;
            int recycled = isRecycled ? 1 : 0;
            // The ternary yields 1 for true and 0 for false.
            result = (result + (recycled != 0 ? 1 : recycled)) * 31;
            Object tag = viewTag;
            result = (result + (tag != null ? tag.hashCode() : 0)) * 31;
            Boolean defaultFlag = isDefault;
            result = (result + (defaultFlag != null ? defaultFlag.hashCode() : 0)) * 31;
            PageContent model = cardModel;
            return result + (model != null ? model.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Item(viewId=" + viewId + ", isRecycled=" + isRecycled + ", viewTag=" + viewTag + ", isDefault="
                    + isDefault + ", cardModel=" + cardModel + ")";
        }
    }



    /**
     * Function1 handed to the sequence map in toCardItems; it reaches the binder's private state
     * only through the static accessors above.
     */
    private final class ToCardItem extends Lambda implements Function1 {
        public final Spotlight.Target2 buildItem(Item normalItem) {
            Spotlight.Target2 target;
            View view;
            // Recycled items go through buildTaggedItem, which finds the row by its tag. Other
            // items are looked up directly in the activity. Both show an OnboardingPage.
            if (normalItem.isRecycled()) {
                target = SubmissionItemBinder.createTaggedItem(SubmissionItemBinder.this, normalItem);
                return target;
            } else {
                View it = SubmissionItemBinder.getActivity(SubmissionItemBinder.this).findViewById(normalItem.getViewId());
                // Throws IllegalStateException with this message when no view has the id, so one
                // missing non-recycled view aborts the whole bindItems call.
                Intrinsics.checkExpressionValueIsNotNull(it, "activity.findViewById(item.viewId)");
                view = it;
                OnboardingStep step = OnboardingPage.Companion.create(normalItem.getCardModel());
                OnBoardingOffset offset = (OnBoardingOffset) (new FixedOffset(0, 1, (DefaultConstructorMarker) null));
                // Same offset and default fourth argument as buildTaggedItem, so both paths build
                // targets the same way.
                target = new Spotlight.Target2(view, step, offset, null, 8, null);
                return target;
            }
        }

        ToCardItem() {
            super(1);
        }

        @Override
        public Object invoke(Object item) {
            return buildItem((SubmissionItemBinder.Item) item);
        }
    }

}
