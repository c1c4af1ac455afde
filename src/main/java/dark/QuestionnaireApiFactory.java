/*
 * Supplies a QuestionnaireApi from QuestionnaireModule. get calls createApi, which pulls a network
 * repository, a DtoMapper and the data collector dependencies from their providers and hands them
 * to the static provideApi in that order. provideApi throws when provideQuestionnaireApi returns
 * null, so its callers never receive a null api.
 */
package dark;

import dark.DataCollectorContract.DataCollectorDependencies;

import com.obvaria.driver.datacollector.questionnaire.di.QuestionnaireModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuestionnaireApiFactory implements Factory {
   private Provider<DataCollectorDependencies> dependenciesProvider;
   private QuestionnaireModule module;
   private Provider<DtoMapper> mapperProvider;
   private Provider<DataCollectorNetworkRepository> gatewayProvider;

   @Override
   public Object get() {
      return this.createApi();
   }

   public QuestionnaireApi createApi() {
      return provideApi(this.module, gatewayProvider.get(), mapperProvider.get(), dependenciesProvider.get());
   }

   public static QuestionnaireApi provideApi(QuestionnaireModule module, DataCollectorNetworkRepository repository, DtoMapper mapper, DataCollectorDependencies dependencies) {
      return Preconditions.checkNotNull(module.provideQuestionnaireApi(repository, mapper, dependencies), "Cannot return null from a non-@Nullable @Provides method");
   }
}
