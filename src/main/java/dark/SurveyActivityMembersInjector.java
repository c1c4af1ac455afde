package dark;

import com.obvaria.driver.survey.SurveyActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector that sets SurveyActivity's driverProfileService from its provider.
 * injectMembers casts its argument, so any other type throws ClassCastException.
 */
public final class SurveyActivityMembersInjector implements MembersInjector {
    private Provider<DriverProfilePrefs> driverProfileServiceProvider;

    @Override
    public void injectMembers(Object obj) {
        injectFields((SurveyActivity) obj);
    }

    public void injectFields(SurveyActivity surveyActivity) {
        injectDriverProfileService(surveyActivity, this.driverProfileServiceProvider.get());
    }

    public static void injectDriverProfileService(SurveyActivity surveyActivity, DriverProfilePrefs driverProfilePrefs) {
        surveyActivity.driverProfileService = driverProfilePrefs;
    }
}
