/*
 * Parcelable quiz actions. Each one is a singleton that supplies its own button label from a
 * string resource. Done and Next hold no data, so writeToParcel writes a single 1. Their creators
 * return the shared instance when they read a nonzero int, and null otherwise. getLabel needs a
 * Context to resolve the text.
 */
package dark;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class QuizAction implements Parcelable {
    private QuizAction() {
    }

    public QuizAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public abstract String getLabel(Context context);

    public static final class Done extends QuizAction {
        /**
         * The shared instance. The constructor is private, and unparcelling returns this same
         * object, so == comparisons still hold after a parcel round trip.
         */
        public static final Done instance = new Done();
        public static final Parcelable.Creator CREATOR = new DoneCreator();

        public static final class DoneCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // writeToParcel writes only 1, so a parcel written by this class yields the
                // instance. A 0 yields null.
                if (parcel.readInt() != 0) {
                    return Done.instance;
                }
                return null;
            }

            @Override
            public final Object[] newArray(int i) {
                return new Done[i];
            }
        }

        private Done() {
            super(null);
        }

        public int describeContents() {
            return 0;
        }

        public String getLabel(Context context) {
            // The label is resolved on each call, so it follows the resources of the given
            // context.
            String string = context.getString(2131887616);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.lms_quiz_done)");
            return string;
        }

        public void writeToParcel(Parcel parcel, int i) {
            // Writes only a presence flag, because there is no state to save.
            parcel.writeInt(1);
        }
    }

    public static final class Next extends QuizAction {
        /**
         * Same singleton pattern as Done; only the label resource differs.
         */
        public static final Next instance = new Next();
        public static final Parcelable.Creator CREATOR = new NextCreator();

        public static final class NextCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                if (parcel.readInt() != 0) {
                    // Mirrors DoneCreator: a nonzero flag returns the shared Next instance.
                    return Next.instance;
                }
                return null;
            }

            @Override
            public final Object[] newArray(int i) {
                return new Next[i];
            }
        }

        private Next() {
            super(null);
        }

        public int describeContents() {
            return 0;
        }

        public String getLabel(Context context) {
            // Resolved on each call from the given context, like Done's label.
            String string = context.getString(2131887617);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.lms_quiz_next)");
            return string;
        }

        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(1);
        }
    }
}
