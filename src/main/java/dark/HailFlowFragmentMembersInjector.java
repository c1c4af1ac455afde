/*
 * Sets a HailFlowFragment's presenter and its androidUtils device info from two providers; the
 * static injectAndroidUtils writes the field directly and is the same helper the component uses.
 */
package dark;

import com.obvaria.driver.ulysses.hail.flow.HailFlowFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HailFlowFragmentMembersInjector implements MembersInjector<HailFlowFragment> {

    private Provider<HailFlowPresenter> presenterProvider;
    private Provider<DeviceInfo4> androidUtilsProvider;

    @Override
    public void injectMembers(HailFlowFragment instance) {
        ReflectiveMembersInjector.injectPresenter(instance, presenterProvider.get());
        injectAndroidUtils(instance, androidUtilsProvider.get());
    }

    public static void injectAndroidUtils(HailFlowFragment instance, DeviceInfo4 androidUtils) {
        instance.androidUtils = androidUtils;
    }


}
