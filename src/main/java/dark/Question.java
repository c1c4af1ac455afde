/*
 * Parcelable wrapper around a single QuestionMetaData. writeToParcel hands everything to the
 * metadata's own writeToParcel, and QuestionCreator reads it back through
 * QuestionMetaData.CREATOR. A parcelled Question therefore has exactly its metadata's layout with
 * no header. Equality and hash are those of the wrapped metadata.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class Question implements Parcelable {
    private final QuestionMetaData questionMetaData;

    public final QuestionMetaData getQuestionMetaData() {
        return this.questionMetaData;
    }

    public Question(QuestionMetaData questionMetaData) {
        this.questionMetaData = questionMetaData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Question) {
                Question question = (Question) other;
                if (Intrinsics.areEqual(this.questionMetaData, question.questionMetaData)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        QuestionMetaData metaData = this.questionMetaData;
        return metaData != null ? metaData.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Question(questionMetaData=" + this.questionMetaData + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The incoming flags are replaced with 0. The metadata must be non-null here, or the call
        // throws a NullPointerException.
        this.questionMetaData.writeToParcel(parcel, 0);
    }

    public static final class QuestionCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // Reading must mirror writeToParcel exactly: no extra field is written before the
            // metadata, so none is read.
            return new Question((QuestionMetaData) QuestionMetaData.CREATOR.createFromParcel(in));
        }

        @Override
        public final Object[] newArray(int size) {
            return new Question[size];
        }
    }

    /**
     * Android finds this Creator through the public static field named CREATOR when it recreates a
     * Question from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new QuestionCreator();
}
