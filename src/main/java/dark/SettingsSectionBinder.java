/*
 * Contract for the settings onboarding: report whether onboarding applies and accept the tooltip
 * items to show.
 */
package dark;

import java.util.List;

public abstract interface SettingsSectionBinder
{
  public abstract boolean isOnBoardingEnabled();
  
  public abstract void setItems(List<OnboardingTooltips.TooltipItem> paramList);
}
