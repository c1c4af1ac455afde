/*
 * Declares an AndroidInjector subcomponent and nested factory for QuestionnaireFragment, and an
 * abstract method that hands that factory out as a generic AndroidInjector.Factory.
 */
package com.obvaria.driver.datacollector.di;

import dark.QuestionnaireFragment;
import dagger.android.AndroidInjector;

public abstract class DataCollectorFragmentModule_ContributesQuestionnaireFragment$data_collector_release {

    public interface QuestionnaireFragmentSubcomponent extends AndroidInjector<QuestionnaireFragment> {
        interface Factory extends AndroidInjector.Factory<QuestionnaireFragment> {}
    }

    abstract AndroidInjector.Factory<?> bindQuestionnaireFragmentInjectorFactory(QuestionnaireFragmentSubcomponent.Factory factory);
}
