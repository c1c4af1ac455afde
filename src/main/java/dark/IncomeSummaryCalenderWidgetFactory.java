/*
 * Supplies the income summary calendar widget in two ways: through get and createWidget, which use
 * the stored providers, or through the static provideCalenderWidget, which the component calls
 * directly. Both ways end in the widget module's provideCalenderWidget, and a null result from it
 * fails with a NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.wallet.incomeSummary.IncomeSummaryFragment;
import com.obvaria.driver.ulysses.wallet.incomeSummary.calenderWidget.IncomeSummaryCalenderWidget;
import com.obvaria.driver.ulysses.wallet.incomeSummary.calenderWidget.di.IncomeSummaryWidgetModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class IncomeSummaryCalenderWidgetFactory implements Factory { 
   private Provider<IncomeSummaryFragment> fragmentProvider;
   private Provider<IncomeSummaryWidgetPresenter> presenterProvider;
   private IncomeSummaryWidgetModule widgetModule;

   public IncomeSummaryCalenderWidgetFactory(IncomeSummaryWidgetModule widgetModule, Provider<IncomeSummaryFragment> fragmentProvider, Provider<IncomeSummaryWidgetPresenter> presenterProvider) {
      this.widgetModule = widgetModule;
      this.fragmentProvider = fragmentProvider;
      this.presenterProvider = presenterProvider;
   }


   /**
    * Returns the same widget that createWidget builds, typed as Object so that it satisfies the
    * Factory interface.
    */
   @Override
   public Object get() {
      IncomeSummaryCalenderWidget widget = this.createWidget();
      return widget;
   }

   public IncomeSummaryCalenderWidget createWidget() {
      // Asks each provider for a value on every call, so whether the fragment and presenter are
      // shared between widgets depends on those providers.
      IncomeSummaryCalenderWidget widget = provideCalenderWidget(this.widgetModule, this.fragmentProvider.get(), this.presenterProvider.get());
      return widget;
   }

   public static IncomeSummaryCalenderWidget provideCalenderWidget(IncomeSummaryWidgetModule module, IncomeSummaryFragment fragment, IncomeSummaryWidgetPresenter presenter) {
      IncomeSummaryCalenderWidget widget = Preconditions.checkNotNull(module.provideCalenderWidget(fragment, presenter), "Cannot return null from a non-@Nullable @Provides method");
      return widget;
   }
}
