/*
 * Parcelable mode with two forms: a singleton meaning no resubmission, and one wrapping a
 * SubmissionEntity to resubmit. The private constructor reached through the
 * DefaultConstructorMarker overload keeps the nested classes as the only subclasses. The parcel
 * carries no tag for which form was written, so it must be read back with the CREATOR of the same
 * subclass.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

abstract class ResubmissionMode implements Parcelable {
    private ResubmissionMode() {
    }

    public ResubmissionMode(DefaultConstructorMarker marker) {
        this();
    }

    public static final class ResubmissionModeNone extends ResubmissionMode {
        public static final ResubmissionMode.ResubmissionModeNone INSTANCE;
        public static final Creator CREATOR;

        public static final class NoneCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Reads back the single int written by writeToParcel: any non-zero value gives the
                // shared INSTANCE and zero gives null.
                return parcel.readInt() != 0 ? ResubmissionMode.ResubmissionModeNone.INSTANCE : null;
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResubmissionMode.ResubmissionModeNone[size];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes only a marker int, because the singleton carries no state.
            dest.writeInt(1);
        }

        static {
            INSTANCE = new ResubmissionMode.ResubmissionModeNone();
            CREATOR = (Creator) (new ResubmissionMode.ResubmissionModeNone.NoneCreator());
        }

        private ResubmissionModeNone() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class ResubmissionModeEntity extends ResubmissionMode {
        private final SubmissionEntity submissionEntity;
        public static final Creator CREATOR;

        public final SubmissionEntity getSubmissionEntity() {
            return this.submissionEntity;
        }

        public ResubmissionModeEntity(SubmissionEntity submissionEntity) {
            super((DefaultConstructorMarker) null);
            this.submissionEntity = submissionEntity;
        }

        @Override
        public String toString() {
            return "ResubmissionMode(submissionEntity=" + this.submissionEntity + ")";
        }

        @Override
        public int hashCode() {
            SubmissionEntity entity = this.submissionEntity;
            return entity != null ? entity.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ResubmissionMode.ResubmissionModeEntity) {
                    ResubmissionMode.ResubmissionModeEntity that = (ResubmissionMode.ResubmissionModeEntity) other;
                    if (Intrinsics.areEqual(this.submissionEntity, that.submissionEntity)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Writes only the entity's own parcel data, which EntityCreator reads back through
            // SubmissionEntity.CREATOR.
            this.submissionEntity.writeToParcel(parcel, 0);
        }

        static {
            CREATOR = (Creator) (new EntityCreator());
        }

        public static final class EntityCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new ResubmissionMode.ResubmissionModeEntity((SubmissionEntity) SubmissionEntity.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResubmissionMode.ResubmissionModeEntity[size];
            }
        }
    }
}
