/*
 * Lists the four objects a phone-update graph must expose: use case, repository, analytics tracker
 * and resources.
 */
package dark;

public interface PhoneUpdateDependencies {

    PhoneUpdateUsecase getUsecase();

    DriverSessionRepository getRepository();

    DriverAnalyticsTracker getAnalytics();

    AppResourceProvider getResources();
}
