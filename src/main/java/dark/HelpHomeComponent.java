/*
 * Dagger component exposing five injector types and a method that builds a HelpHomeSubcomponent
 * from a HelpHomeModule.
 */
package dark;

import com.obvaria.helpcenter.helpHome.deps.HelpHomeModule;
import dagger.Component;

@Component
public interface HelpHomeComponent extends BaseComponent {
  HelpCenterInjector networkStateMonitor();

  TicketSubmitInjector helpRouter();

  HelpMainActivityInjector helpNavigator();

  HelpMainInjector helpArticleRepository();

  HelpSdkInjector helpHomeRepositoryProvider();

  HelpHomeSubcomponent helpHomeSubcomponent(HelpHomeModule module);
}
