/*
 * Contract for injecting dependencies into the help main fragment and its presenter, with one
 * method per target.
 */
package dark;

import com.obvaria.helpcenter.helpMain.HelpMainFragment;
import com.obvaria.helpcenter.helpMain.HelpMainPresenter;

public interface HelpMainInjector {
    void injectFragment(HelpMainFragment helpMainFragment);

    void injectPresenter(HelpMainPresenter helpMainPresenter);
}
