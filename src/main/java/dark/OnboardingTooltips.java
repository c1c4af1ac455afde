/*
 * Turns a list of tooltip descriptions into a spotlight walkthrough over the activity's views.
 * showTooltips maps each TooltipItem to a target: plain views are found by id, and recycled views
 * are found by tag inside a RecyclerView. Items that yield no target are dropped. It then builds a
 * spotlight tagged "onBoarding_setting_screen" and hands it to the manager. The activity is the
 * root for every view lookup, so its layout must already hold the ids named by the items.
 */
package dark;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.lang.Integer;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

public final class OnboardingTooltips
{
  private final Activity activity;
  
  private final SpotlightManager spotlightManager;
  
  public OnboardingTooltips(Activity paramActivity)
  {
    activity = paramActivity;
    // The spotlight manager is fetched once, when the instance is built, using the activity as the
    // context.
    spotlightManager = SpotlightManager.Companion.getInstance((Context)activity);
  }
  
  public final void showTooltips(List<TooltipItem> paramList)
  {
    // The tag ties this walkthrough to the key that OnboardingSettingsBinder checks.
    Spotlight spotlight = buildSpotlight(accessTargets(paramList), "onBoarding_setting_screen");
    // the dismiss callback does nothing
    SpotlightManager.show$default(spotlightManager, spotlight, null, (Function0) () -> Unit.INSTANCE, 2, null);
  }
  
  private final Spotlight buildSpotlight(List<Spotlight.Target2> paramList, String paramString)
  {
    return new Spotlight.Builder().setActivity(activity).setTag(paramString).setTargets(paramList).build();
  }
  
  // Items whose view cannot be found are left out.
  private final List<Spotlight.Target2> accessTargets(List<TooltipItem> paramList)
  {
    // Mapping over a sequence keeps the input order and drops nulls. For example, three items
    // where the middle one's tagged view is absent yield two targets, the first and the third.
    return SequencesKt.toList(SequencesKt.mapNotNull(CollectionsKt.asSequence((Iterable)paramList), (Function1) item -> toTarget((TooltipItem)item)));
  }
  
  private Spotlight.Target2 toTarget(TooltipItem paramTooltipItem)
  {
    Spotlight.Target2 target;
    // Only the recycled branch can return null. In the other branch a missing view throws from the
    // not-null check instead of being skipped.
    if (paramTooltipItem.isRecycled()) {
      target = createTaggedTarget(paramTooltipItem);
    } else {
      View localView = activity.findViewById(paramTooltipItem.getViewId());
      Intrinsics.checkExpressionValueIsNotNull(localView, "activity.findViewById(item.viewId)");
      // Non-recycled items build their step with OnBoardingContentFactory, while recycled items
      // use OnboardingPage; both work from the item's card model.
      OnboardingStep localOnboardingStep = OnBoardingContentFactory.Companion.create(paramTooltipItem.getCardModel());
      OnBoardingOffset localOffset = (OnBoardingOffset)new FixedOffset(0, 1, null);
      target = new Spotlight.Target2(localView, localOnboardingStep, localOffset, null, 8, null);
    }
    return target;
  }
  
  // Recycled items are looked up by their tag inside the RecyclerView.
  private final Spotlight.Target2 createTaggedTarget(TooltipItem paramTooltipItem)
  {
    Object localObject = paramTooltipItem.getViewTag();
    Spotlight.Target2 target = null;
    // A null tag yields no target, so the item is left out.
    if (localObject != null)
    {
      // The view id must name a RecyclerView, or the cast throws ClassCastException.
      // findViewWithTag searches only the rows currently attached, so a row that is scrolled away
      // is not found and the item is skipped.
      View localView = ((RecyclerView)activity.findViewById(paramTooltipItem.getViewId())).findViewWithTag(localObject);
      OnboardingStep localOnboardingStep = OnboardingPage.Companion.create(paramTooltipItem.getCardModel());
      if (localView != null) {
        target = new Spotlight.Target2(localView, localOnboardingStep, (OnBoardingOffset)new FixedOffset(0, 1, null), null, 8, null);
      }
    }
    return target;
  }
  
  /**
   * Describes one tooltip: the view id to look up, whether the view sits in a RecyclerView row and
   * must be found by viewTag, and the card content to show.
   */
  public static final class TooltipItem
  {
    private final int viewId;
    private final boolean isRecycled;
    private final Object viewTag;
    private final PageContent cardModel;
    
    public TooltipItem(int paramInt, boolean paramBoolean, Object paramObject, PageContent paramPageContent)
    {
      viewId = paramInt;
      isRecycled = paramBoolean;
      viewTag = paramObject;
      cardModel = paramPageContent;
    }
    
    public final int getViewId()
    {
      return viewId;
    }
    
    public final boolean isRecycled()
    {
      return isRecycled;
    }
    
    public final Object getViewTag()
    {
      return viewTag;
    }
    
    public final PageContent getCardModel()
    {
      return cardModel;
    }
    
    @Override
    public boolean equals(Object paramObject)
    {
      if (this != paramObject)
      {
        if ((paramObject instanceof TooltipItem) && viewId == ((TooltipItem)paramObject).viewId && isRecycled == ((TooltipItem)paramObject).isRecycled && Intrinsics.areEqual(viewTag, ((TooltipItem)paramObject).viewTag) && Intrinsics.areEqual(cardModel, ((TooltipItem)paramObject).cardModel)) {
          return true;
        }
        return false;
      }
      return true;
    }
    
    @Override
    public int hashCode()
    {
      // Worked example: viewId 7, isRecycled true, both references null. That gives 7 * 31 = 217,
      // then (217 + 1) * 31 = 6758, then 6758 * 31 = 209498, plus 0 = 209498.
      int hashcode = Integer.hashCode(viewId) * 31;
      hashcode = (hashcode + (isRecycled ? 1 : 0)) * 31;
      hashcode = (hashcode + (viewTag != null ? viewTag.hashCode() : 0)) * 31;
      return hashcode + (cardModel != null ? cardModel.hashCode() : 0);
    }
    
    @Override
    public String toString()
    {
      return "Item(viewId=" + viewId + ", isRecycled=" + isRecycled + ", viewTag=" + viewTag + ", cardModel=" + cardModel + ")";
    }
  }
}
