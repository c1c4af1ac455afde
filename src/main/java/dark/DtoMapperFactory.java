/*
 * Turns the DateReformatter obtained from settingsProvider on each get into a DtoMapper via the
 * module's provideDataSourceRepository, rejecting a null result.
 */
package dark;

import dagger.internal.Preconditions;
import com.obvaria.driver.datacollector.di.DataCollectorModule;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DtoMapperFactory implements Factory {
  private final DataCollectorModule module;

  // Despite its name, this provider supplies the DateReformatter passed to the module.
  private final Provider<DateReformatter> settingsProvider;

  public DtoMapperFactory(DataCollectorModule module,
      Provider<DateReformatter> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public DtoMapper provide() {
    return provideConfig(module, settingsProvider.get());
  }

  public static DtoMapperFactory create(DataCollectorModule module,
      Provider<DateReformatter> settingsProvider) {
    return new DtoMapperFactory(module, settingsProvider);
  }

  // The static path lets a caller pass an already built reformatter; null from the module throws
  // NullPointerException with the fixed message.
  public static DtoMapper provideConfig(DataCollectorModule module,
      DateReformatter localDataSource) {
    return Preconditions.checkNotNull(
        module.provideDataSourceRepository(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
