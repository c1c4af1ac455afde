/*
 * Connects the settings screen to the tooltip walkthrough. Both interfaces' queries answer from
 * the spotlight manager's "onBoarding_setting_screen" record, and tooltip items are passed
 * straight to OnboardingTooltips.
 */
package dark;

import java.util.List;

public final class OnboardingSettingsBinder
  implements SettingsSectionBinder, VehicleListView
{
  private final SpotlightManager spotlightManager;
  private final OnboardingTooltips onboardingTooltips;
  
  public OnboardingSettingsBinder(SpotlightManager paramSpotlightManager, OnboardingTooltips paramOnboardingTooltips)
  {
    spotlightManager = paramSpotlightManager;
    onboardingTooltips = paramOnboardingTooltips;
  }
  
  @Override
  public boolean isOnBoardingEnabled()
  {
    // The key must match the tag OnboardingTooltips gives the spotlight it builds, or this check
    // will never see that walkthrough.
    return spotlightManager.isShown("onBoarding_setting_screen");
  }
  
  /** The vehicle list's tooltips follow the settings screen's: they show only while it has not. */
  @Override
  public boolean hasItems()
  {
    return isOnBoardingEnabled();
  }
  
  @Override
  public void setItems(List<OnboardingTooltips.TooltipItem> paramList)
  {
    // Shows the tooltips at once without consulting isOnBoardingEnabled; that decision is left to
    // the caller.
    onboardingTooltips.showTooltips(paramList);
  }
}
