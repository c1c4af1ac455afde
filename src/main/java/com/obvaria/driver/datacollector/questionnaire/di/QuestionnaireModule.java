package com.obvaria.driver.datacollector.questionnaire.di;

import dark.AnalyticsReporter;
import dark.DataCollectorContract;
import dark.DataCollectorInteractor;
import dark.DataCollectorNetworkRepository;
import dark.DtoMapper;
import dark.JobReservation;
import dark.QuestionnaireApi;
import dark.QuestionnaireFragment;
import dark.QuestionnairePresenter;

/**
 * Provides the questionnaire's presenter for the reserved job that the fragment was opened with,
 * and the questionnaire calls over the data collector's network repository.
 */
public final class QuestionnaireModule {

    public final QuestionnairePresenter provideQuestionnairePresenter(QuestionnaireFragment fragment,
                                                                      DataCollectorContract.DataCollectorDependencies dependencies,
                                                                      QuestionnaireApi api, AnalyticsReporter analytics) {
        JobReservation job = fragment.requireArguments().getParcelable("job_info_key");
        return new QuestionnairePresenter(fragment, dependencies, api, job, analytics);
    }

    public final QuestionnaireApi provideQuestionnaireApi(DataCollectorNetworkRepository repository, DtoMapper mapper,
                                                          DataCollectorContract.DataCollectorDependencies dependencies) {
        return new DataCollectorInteractor(repository, mapper, dependencies);
    }
}
