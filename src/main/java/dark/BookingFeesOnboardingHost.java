/*
 * Contract for querying and showing the booking fees onboarding.
 */
package dark;

public interface BookingFeesOnboardingHost {
     boolean isOnboardingShown();

     void showOnboarding(int bookingFeesId);
}
