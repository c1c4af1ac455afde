/*
 * Declares an AndroidInjector subcomponent for AnnouncementActivity, with a builder that is its
 * AndroidInjector.Factory.
 */
package com.obvaria.driver.ulysses.di;

import com.obvaria.driver.ulysses.announcement.view.AnnouncementActivity;
import dagger.android.AndroidInjector;


public abstract class UlyssesDepsModule_ProvidesAnnouncementScreenInjector {
  /**
   * Exposes that builder as the injector factory for AnnouncementActivity.
   */
  abstract AndroidInjector.Factory<?> provideAnnouncementScreenInjector(
    AnnouncementScreenInjectorComponent.AnnouncementScreenInjectorBuilder builder);

  public interface AnnouncementScreenInjectorComponent extends AndroidInjector<AnnouncementActivity> {
    interface AnnouncementScreenInjectorBuilder extends AndroidInjector.Factory<AnnouncementActivity> {
    }
  }
}
