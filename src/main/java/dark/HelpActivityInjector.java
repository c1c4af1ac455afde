/*
 * A Dagger members injector that sets the help activity's vehicle-type helper field from its
 * provider. injectMembers casts its target to that activity, so any other type throws
 * ClassCastException.
 */
package dark;

import com.obvaria.driver.help.HelpActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HelpActivityInjector implements MembersInjector {
    private Provider<VehicleTypeHelper> goDriverConfigProvider;

    @Override
    public void injectMembers(Object o) {
        injectFields((HelpActivity) o);
    }

    public void injectFields(HelpActivity helpActivity) {
        injectGoDriverConfig(helpActivity, goDriverConfigProvider.get());
    }

    public static void injectGoDriverConfig(HelpActivity helpActivity, VehicleTypeHelper goDriverConfig) {
        helpActivity.goDriverConfig = goDriverConfig;
    }
}
