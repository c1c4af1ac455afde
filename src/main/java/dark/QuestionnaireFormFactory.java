/*
 * Supplies the QuestionnairePresenter built by QuestionnaireModule. get calls createForm, which on
 * each call draws four values from their providers: the QuestionnaireFragment that serves as the
 * view, the data collector dependencies, the QuestionnaireApi and the AnalyticsReporter. It passes
 * them to the static provideForm, which throws when provideQuestionnairePresenter returns null.
 */
package dark;

import dark.DataCollectorContract.DataCollectorDependencies;

import com.obvaria.driver.datacollector.questionnaire.di.QuestionnaireModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuestionnaireFormFactory implements Factory {
   private QuestionnaireModule module;
   private Provider<AnalyticsReporter> analyticsProvider;
   private Provider<QuestionnaireFragment> dataProvider;
   private Provider<QuestionnaireApi> apiProvider;
   private Provider<DataCollectorDependencies> dependenciesProvider;

   @Override
   public Object get() {
      return this.createForm();
   }

   public QuestionnairePresenter createForm() {
      return provideForm(this.module, dataProvider.get(), dependenciesProvider.get(), apiProvider.get(), analyticsProvider.get());
   }

   public static QuestionnairePresenter provideForm(QuestionnaireModule module, QuestionnaireFragment view, DataCollectorDependencies dependencies, QuestionnaireApi api, AnalyticsReporter analytics) {
      return Preconditions.checkNotNull(module.provideQuestionnairePresenter(view, dependencies, api, analytics), "Cannot return null from a non-@Nullable @Provides method");
   }
}
