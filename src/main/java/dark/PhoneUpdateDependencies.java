/*
 * Four getters exposing a use case, repository, analytics tracker and resource provider.
 */
package dark;

public interface PhoneUpdateDependencies {

    PhoneUpdateUsecase getUsecase();

    BookingRepository3 getRepository();

    DriverAnalyticsTracker getAnalytics();

    ResourceProvider2 getResources();
}
