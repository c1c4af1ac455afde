package com.obvaria.driver.ulysses.helpCenter;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.welrolix.WelrolixFragment;
import dark.HelpCenterUsecase;
import dark.HelpFragment;

/**
 * Picks the page of the home screen's help tab: the help centre while its toggle is on, else the
 * welrolix help page, each with the tab's arguments.
 */
public final class HelpFragmentChooser {
    public HelpCenterUsecase usecase;

    public HelpFragmentChooser(GoDriverApp app) {
        app.getAppComponent().inject(this);
    }

    public Fragment choose(Bundle args) {
        if (usecase.isHelpCenterEnabled()) {
            return HelpFragment.Companion.newInstance(args);
        }
        return WelrolixFragment.newInstance(args);
    }
}
