/*
 * Wraps a participant id that Gson can read from JSON and that can be passed between Android
 * components as a Parcel. The parcel holds only the uuid string. writeToParcel writes it, and
 * CREATOR reads it back through the private Parcel constructor, which rejects a null string.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ParticipantEntity implements BaseParcelable {
    /**
     * Companion declares no members beyond its constructors. This field only exposes one instance
     * of it.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * CREATOR passes a null marker to the public two-argument constructor, which forwards to the
     * private Parcel constructor.
     */
    public static final Parcelable.Creator<ParticipantEntity> CREATOR = (Parcelable.Creator) new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new ParticipantEntity(parcel, null);
        }

        @Override
        public Object[] newArray(int i) {
            return new ParticipantEntity[i];
        }
    };
    @SerializedName("participantUuid")
    private final String uuid;

    @Override
    public int describeContents() {
        // The value comes from the default that BaseParcelable supplies rather than from this
        // class.
        return BaseParcelable.DefaultImpls.describeContents(this);
    }

    public ParticipantEntity(String str) {
        this.uuid = str;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private ParticipantEntity(Parcel parcel) {
        this(readNonNullString(parcel));
    }

    /**
     * checkNotNullExpressionValue throws when readString returns null. A uuid written as null
     * cannot be read back, so uuid must be non-null before the object is written.
     */
    private static final String readNonNullString(Parcel parcel) {
        String readString = parcel.readString();
        Intrinsics.checkNotNullExpressionValue(readString, "p.readString()");
        return readString;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.uuid);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ParticipantEntity) {
                ParticipantEntity other = (ParticipantEntity) obj;
                if (Intrinsics.areEqual(this.uuid, other.uuid)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.uuid;
        // A null uuid hashes to 0, in line with equals treating two null uuids as equal.
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ParticipantEntity(uuid=" + this.uuid + ")";
    }

    public ParticipantEntity(Parcel parcel, DefaultConstructorMarker defaultConstructorMarker) {
        this(parcel);
    }
}
