/*
 * Builds the DisclaimersView for the GoMed booking summary. It takes a DisclaimerSource that
 * already exists, together with the fragment and the booking repository, and lets the GoMed module
 * create the view. get() resolves the three providers every time and forwards to the static
 * method.
 */
package dark;

import com.obvaria.driver.ulysses.summary.shopping.gomed.GoMedBookingSummaryInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoMedSummaryFactory implements Factory {
  private GoMedBookingSummaryInjector.GoMedBookingSummaryModule module;
  private Provider<LocalBookingRepository> bookingRepositoryProvider;
  private Provider<DisclaimerSource> disclaimerSourceProvider;
  private Provider<GoMedBookingSummaryFragment> fragmentProvider;

  @Override
  public Object get() {
    return createDisclaimersView();
  }

  public DisclaimersView createDisclaimersView() {
    return provideDisclaimersView(module, fragmentProvider.get(), disclaimerSourceProvider.get(), bookingRepositoryProvider.get());
  }

  public static DisclaimersView provideDisclaimersView(GoMedBookingSummaryInjector.GoMedBookingSummaryModule module, GoMedBookingSummaryFragment fragment, DisclaimerSource disclaimerSource, LocalBookingRepository bookingRepository) {
    // A null from the module is turned into a NullPointerException with this message rather than
    // returned.
    return  Preconditions.checkNotNull(module.provideDisclaimersView(fragment, disclaimerSource, bookingRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
