/*
 * Immutable, parcelable key for the module list of one topic, identified only by topicId.
 * FragmentFactory passes that id to ModuleListFragment. Two keys are equal when their topic ids
 * match, nulls included.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ModulesList extends BaseLink {
    private final String topicId;

    public final String getTopicId() {
        return this.topicId;
    }

    public ModulesList(String topicId) {
        this.topicId = topicId;
    }

    public boolean equals(Object obj) {
        // The same instance is equal at once; otherwise only another ModulesList with an equal
        // topicId (null-safe) is.
        if (this != obj) {
            if (obj instanceof ModulesList) {
                ModulesList other = (ModulesList) obj;
                if (Intrinsics.areEqual(this.topicId, other.topicId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String text = this.topicId;
        // A null topicId hashes to 0, which stays consistent with equals treating two nulls as
        // equal.
        return text != null ? text.hashCode() : 0;
    }

    public String toString() {
        return "ModulesList(topicId=" + this.topicId + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // The topic id is the whole parcel payload; the creator reads back one string.
        parcel.writeString(this.topicId);
    }

    public static final class ModulesListCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel in) {
            return new ModulesList(in.readString());
        }

        public final Object[] newArray(int size) {
            return new ModulesList[size];
        }
    }

    public static final Parcelable.Creator CREATOR = new ModulesListCreator();
}
