package dark;

import com.obvaria.helpcenter.common.view.HelpViewBuilder;
import com.obvaria.helpcenter.helpHome.HelpHome;
import com.obvaria.helpcenter.helpHome.HelpHomePresenter;

/**
 * Injection points for the help home screen, its presenter and HelpViewBuilder, one overload for
 * each target type.
 */
public interface HelpHomeSubcomponent {
  void inject(HelpHome target);

  void inject(HelpHomePresenter target);

  void inject(HelpViewBuilder target);
}
