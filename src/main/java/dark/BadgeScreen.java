/*
 * Maps each link type to the fragment it opens, and parcels itself as a single marker int. Badge
 * details, badge profile, library and badge home links each get their own fragment, while
 * driver-profile links and any other link fall through to a driver profile fragment. Every link
 * gets the same enter animation.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.obvaria.driver.ulysses.recognition.profile.DriverProfileFragment;

public final class BadgeScreen implements KeyedFragmentFactory, Parcelable {
    public static final Parcelable.Creator CREATOR = new BadgeScreenCreator();

    public Fragment createFragment(BaseLink baseLink) {
        if (baseLink instanceof BadgeDetailsLink) {
            BadgeDetailsFragment.Companion companion = BadgeDetailsFragment.Companion;
            BadgeDetailsLink detailsLink = (BadgeDetailsLink) baseLink;
            // Passes the link's badge id and state, with true as the third argument.
            return (Fragment) BadgeDetailsFragment.Companion.newInstance$default(companion, detailsLink.getBadgeId(), detailsLink.getState(), true, false, false, 24, null);
        } else if (baseLink instanceof BadgeProfileLink) {
            return (Fragment) ShareAllBadgesFragment.factory.newInstance(true);
        } else if (baseLink instanceof BadgesLibraryLink) {
            // The library opens on the tab the link carries, which is ONGOING_TAB unless another
            // tab was given.
            return (Fragment) BadgeLibraryFragment.Companion.newInstance(((BadgesLibraryLink) baseLink).getOpenType(), true);
        } else if (baseLink instanceof BadgeHomeLink) {
            // A badge home link opens the library in its favourites-editing form.
            return (Fragment) BadgeLibraryFragment.Companion.newEditFavouritesInstance(true);
        } else if (baseLink instanceof DriverProfileLink) {
            // Opened as the factory's default: not a deep-link arrival.
            return (Fragment) DriverProfileFragment.Companion.createInstance(false);
        } else {
            return (Fragment) DriverProfileFragment.Companion.createInstance(false);
        }
    }

    public int describeContents() {
        return 0;
    }

    public int getEnterAnim(BaseLink baseLink) {
        return 2131100048;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(1);
    }

    public static final class BadgeScreenCreator implements Parcelable.Creator<BadgeScreen> {
        public final BadgeScreen[] newArray(int i) {
            return new BadgeScreen[i];
        }

        public final BadgeScreen createFromParcel(Parcel parcel) {
            // Each unparcel builds a new BadgeScreen, which holds no state; a 0 marker yields
            // null.
            return parcel.readInt() != 0 ? new BadgeScreen() : null;
        }
    }
}
