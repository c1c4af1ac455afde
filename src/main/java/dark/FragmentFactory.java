/*
 * Maps a navigation key to the fragment that shows it, and is itself parcelable so it can travel
 * with saved state. createFragment tests the key's concrete type in order: TopicsList, ModulesList
 * and ModuleDetails each get their own fragment, while EmptyKey and any other key fall back to the
 * topics fragment. The parcel holds only a marker int, since the factory has no fields.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

public final class FragmentFactory implements KeyedFragmentFactory, Parcelable {

    @Override
    public Fragment createFragment(BaseLink key) {
        if (key instanceof TopicsList) {
            return (Fragment) TopicsFragment.factory.newInstance(key);
        }
        if (key instanceof ModulesList) {
            // Only the topic id is passed; in the newInstance$default call the mask 2 flags the
            // second parameter, so the passed false is ignored and that parameter's default
            // applies.
            return (Fragment) ModuleListFragment.Companion.newInstance$default(ModuleListFragment.Companion, ((ModulesList) key).getTopicId(), false, 2, null);
        }
        if (key instanceof ModuleDetails) {
            return (Fragment) QuizDetailsFragment.Companion.newInstance((ModuleDetails) key);
        }
        if (key instanceof EmptyKey) {
            return (Fragment) TopicsFragment.factory.newInstance(key);
        }
        return (Fragment) TopicsFragment.factory.newInstance(key);
    }

    @Override
    public int getEnterAnim(BaseLink baseLink) {
        // The same animation resource id is returned for every key; baseLink is not read.
        return 2131099947;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(1);
    }

    public static final Creator CREATOR = new FragmentFactoryCreator();

    public static final class FragmentFactoryCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Any non-zero marker yields a new factory, since there is no state to restore.
            return parcel.readInt() != 0 ? new FragmentFactory() : null;
        }

        @Override
        public final Object[] newArray(int size) {
            return new FragmentFactory[size];
        }
    }
}
