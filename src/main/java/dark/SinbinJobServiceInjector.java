/*
 * Dagger members injector that gives a SinbinJobService its sinbinUsecase from one provider.
 * injectMembers casts its argument, so other types throw ClassCastException, and the static setter
 * writes the field directly.
 */
package dark;

import com.obvaria.driver.services.SinbinJobService;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SinbinJobServiceInjector
  implements MembersInjector
{
  private Provider<SinbinStateHandler> sinbinUsecaseProvider;
  
  @Override
  public void injectMembers(Object paramObject)
  {
    injectSinbinJobService((SinbinJobService)paramObject);
  }
  
  public void injectSinbinJobService(SinbinJobService paramSinbinJobService)
  {
    setSinbinUsecase(paramSinbinJobService, sinbinUsecaseProvider.get());
  }
  
  public static void setSinbinUsecase(SinbinJobService instance, SinbinStateHandler paramobject)
  {
    instance.sinbinUsecase = paramobject;
  }
}
