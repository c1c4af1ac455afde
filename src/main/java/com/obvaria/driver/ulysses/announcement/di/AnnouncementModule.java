/*
 * Builds the announcement chain. An AnnouncementRepository is backed by the ConversationViewModel
 * and a preferences object named ANNOUNCEMENT_PREFS. An AnnouncementSeenTracker sits over that
 * repository, and an AgreementViewModelImpl ties the AnnouncementActivity to the tracker. Go by
 * the return types when wiring: provideAnnouncementStore returns the repository, and
 * provideAnnouncementRepository returns the tracker.
 */
package com.obvaria.driver.ulysses.announcement.di;

import android.content.Context;

import com.obvaria.driver.ulysses.announcement.view.AnnouncementActivity;

import dark.AnnouncementRepository;
import dark.AnnouncementSeenTracker;
import dark.AgreementViewModelImpl;
import dark.AppGlobalPreferences;
import dark.ClientBuilder;
import dark.ConversationViewModel;

public final class AnnouncementModule {

  public final AnnouncementRepository provideAnnouncementStore(Context context, ConversationViewModel remoteConfig) {
    AppGlobalPreferences preferences = new ClientBuilder(context, "ANNOUNCEMENT_PREFS");
    return new AnnouncementRepository(remoteConfig, preferences);
  }

  public final AnnouncementSeenTracker provideAnnouncementRepository(AnnouncementRepository store) {
    return new AnnouncementSeenTracker(store);
  }

  /**
   * The activity passed in is the AnnouncementView that this presenter is built for.
   */
  public final AgreementViewModelImpl provideAnnouncementView(AnnouncementActivity activity, AnnouncementSeenTracker announcementChecker) {
    return new AgreementViewModelImpl(activity, announcementChecker);
  }
}
