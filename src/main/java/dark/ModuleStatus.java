/*
 * Closed set of module states, each a stateless singleton subclass that supplies a localized label
 * and can be written to a Parcel. Writing stores only the marker int 1. Each Creator returns the
 * shared instance for a nonzero int and null for 0, so a status read back is the same object and
 * can be compared by reference.
 */
package dark;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public abstract class ModuleStatus implements Parcelable {

    @NotNull
    public abstract CharSequence getLabel(@NotNull Context context);

    private ModuleStatus() {
    }

    public ModuleStatus(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class CompletedStatus extends ModuleStatus {
        /**
         * The private constructor means that no other instance can be made outside ModuleStatus.
         */
        public static final CompletedStatus instance = new CompletedStatus();
        /**
         * Android finds this static field by its name CREATOR when reading from a Parcel.
         */
        public static final Parcelable.Creator CREATOR = new CompletedCreator();

        private CompletedStatus() {
            super(null);
        }

        @Override
        @NotNull
        public CharSequence getLabel(@NotNull Context context) {
            return getCompletedText(context);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Writes only a nonzero marker, since the singleton carries no fields.
            parcel.writeInt(1);
        }

        public static final class CompletedCreator implements Parcelable.Creator<CompletedStatus> {
            @Override
            public CompletedStatus createFromParcel(@NotNull Parcel parcel) {
                // A 0 marker gives null and any other value the singleton; exactly one int is read
                // to match the one int that was written, so later Parcel reads stay aligned.
                return parcel.readInt() == 0 ? null : CompletedStatus.instance;
            }

            @Override
            @NotNull
            public CompletedStatus[] newArray(int i) {
                // Returns an array of the requested length with every element null.
                return new CompletedStatus[i];
            }
        }

        public String getCompletedText(@NotNull Context context) {
            // Resolved from the given context on every call, so it follows that context's current
            // resources.
            return context.getString(2131887583);
        }
    }

    public static final class InProgressStatus extends ModuleStatus {
        /**
         * Same pattern as CompletedStatus: one instance, marker 1 written, and null for a 0
         * marker.
         */
        public static final InProgressStatus instance = new InProgressStatus();
        public static final Parcelable.Creator CREATOR = new InProgressCreator();

        private InProgressStatus() {
            super(null);
        }

        @Override
        @NotNull
        public CharSequence getLabel(@NotNull Context context) {
            return getInProgressText(context);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(1);
        }

        public static final class InProgressCreator implements Parcelable.Creator<InProgressStatus> {
            @Override
            public InProgressStatus createFromParcel(@NotNull Parcel parcel) {
                return parcel.readInt() == 0 ? null : InProgressStatus.instance;
            }

            @Override
            @NotNull
            public InProgressStatus[] newArray(int i) {
                return new InProgressStatus[i];
            }
        }

        public String getInProgressText(@NotNull Context context) {
            return context.getString(2131887580);
        }
    }

    public static final class NotStartedStatus extends ModuleStatus {
        /**
         * Same singleton and marker layout as the other two statuses; only the label resource
         * differs.
         */
        public static final NotStartedStatus instance = new NotStartedStatus();
        public static final Parcelable.Creator CREATOR = new NotStartedCreator();

        private NotStartedStatus() {
            super(null);
        }

        @Override
        @NotNull
        public CharSequence getLabel(@NotNull Context context) {
            return getNotStartedText(context);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(1);
        }

        public static final class NotStartedCreator implements Parcelable.Creator<NotStartedStatus> {
            @Override
            public NotStartedStatus createFromParcel(@NotNull Parcel parcel) {
                return parcel.readInt() == 0 ? null : NotStartedStatus.instance;
            }

            @Override
            @NotNull
            public NotStartedStatus[] newArray(int i) {
                return new NotStartedStatus[i];
            }
        }

        public String getNotStartedText(@NotNull Context context) {
            return context.getString(2131887582);
        }
    }
}
