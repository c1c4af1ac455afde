/*
 * Contract for injecting dependencies into a HelpMainActivity instance.
 */
package dark;

import com.obvaria.helpcenter.helpMain.HelpMainActivity;

public interface HelpMainActivityInjector {
    void injectActivity(HelpMainActivity helpMainActivity);
}
