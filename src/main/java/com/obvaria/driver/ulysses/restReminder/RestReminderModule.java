/*
 * Assembles the rest-reminder objects as a chain. The storage is built from a context, a
 * ConversationViewModel and a new Gson. provideRestReminderInteractor wraps that storage with a
 * LocationPingListener and a Clock in a RestReminderController, and provideRestReminderPresenter
 * wraps the resulting RestReminderStore in a RestReminderScheduler. Each method constructs a new
 * object on every call, and none of them caches anything.
 */
package com.obvaria.driver.ulysses.restReminder;

import android.content.Context;

import com.google.gson.Gson;

import dark.Clock;
import dark.ClientBuilder;
import dark.ConversationViewModel;
import dark.LocationPingListener;
import dark.RestReminderController;
import dark.RestReminderScheduler;
import dark.RestReminderStore;
import dark.RestReminderStorage;
import dark.RestReminderStorageImpl;

public final class RestReminderModule {
	public final RestReminderStorage provideRestReminderStore(Context context,
			ConversationViewModel remoteConfig) {
		// ClientBuilder receives the context and the fixed name "rest_reminder_pref"; changing
		// that string changes what this storage is built against.
		return new RestReminderStorageImpl(
				new ClientBuilder(context, "rest_reminder_pref"), remoteConfig,
				new Gson());
	}

	public final RestReminderStore provideRestReminderInteractor(
			RestReminderStorage restReminderStorage,
			LocationPingListener pingListener, Clock clock) {
		return new RestReminderController(restReminderStorage, pingListener,
				clock);
	}

	public final RestReminderScheduler provideRestReminderPresenter(
			RestReminderStore restReminderStore) {
		return new RestReminderScheduler(restReminderStore);
	}
}
