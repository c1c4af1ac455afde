/*
 * Supplies an AnnouncementRepository by passing a Context and a ConversationViewModel from their
 * providers to the module's provideAnnouncementStore method; get() delegates to
 * createRepository().
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.announcement.di.AnnouncementModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AnnouncementRepositoryFactory implements Factory {
  private Provider<Context> contextProvider;
  private Provider<ConversationViewModel> conversationViewModelProvider;
  private AnnouncementModule module;

  public Object get() {
    return createRepository();
  }

  public AnnouncementRepository createRepository() {
    return provideRepository(module, contextProvider.get(), conversationViewModelProvider.get());
  }

  /**
   * If the module returns null, checkNotNull throws NullPointerException with the given message
   * rather than returning it.
   */
  public static AnnouncementRepository provideRepository(AnnouncementModule module, Context context,
      ConversationViewModel conversationViewModel) {
    return Preconditions.checkNotNull(module.provideAnnouncementStore(context, conversationViewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
