/*
 * Injects a LegacyBookingSummaryPresenter into a BookingSummaryActivity through Dagger's
 * members-injection contract. injectMembers casts the untyped target and calls injectFields.
 * injectFields takes a value from the provider on each call and passes it to the static
 * injectPresenter, which writes the activity's field directly.
 */
package dark;

import com.obvaria.driver.summary.BookingSummaryActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BookingSummaryActivityMembersInjector implements MembersInjector {
    private Provider<LegacyBookingSummaryPresenter> bookingSummaryPresenterProvider;

    public BookingSummaryActivityMembersInjector(Provider<LegacyBookingSummaryPresenter> bookingSummaryPresenterProvider) {
        this.bookingSummaryPresenterProvider = bookingSummaryPresenterProvider;
    }

    @Override
    public void injectMembers(Object obj) {
        injectFields((BookingSummaryActivity) obj);
    }

    public void injectFields(BookingSummaryActivity bookingSummaryActivity) {
        injectPresenter(bookingSummaryActivity, this.bookingSummaryPresenterProvider.get());
    }

    public static void injectPresenter(BookingSummaryActivity bookingSummaryActivity, LegacyBookingSummaryPresenter bookingSummaryPresenter) {
        bookingSummaryActivity.bookingSummaryPresenter = bookingSummaryPresenter;
    }
}
