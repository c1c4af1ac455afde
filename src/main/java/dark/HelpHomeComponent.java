package dark;

import com.obvaria.helpcenter.helpHome.deps.HelpHomeModule;
import dagger.Component;

/**
 * Exposes shared network and routing objects. helpHomeSubcomponent needs a HelpHomeModule argument
 * each time it is created.
 */
@Component
public interface HelpHomeComponent extends BaseComponent {
  NetworkStateMonitor networkStateMonitor();

  TicketRouter helpRouter();

  HelpArticle helpNavigator();

  HelpArticleRepository helpArticleRepository();

  HelpHomeRepositoryProvider helpHomeRepositoryProvider();

  HelpHomeSubcomponent helpHomeSubcomponent(HelpHomeModule module);
}
