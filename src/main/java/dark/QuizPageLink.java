/*
 * Immutable, parcelable key that points at one question within a module by module id and question
 * id. equals, hashCode, toString and the parcel layout all use the two ids in that same order.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class QuizPageLink extends BaseLink {
    private final String moduleId;
    private final String questionId;

    public final String getModuleId() {
        return this.moduleId;
    }

    public final String getQuestionId() {
        return this.questionId;
    }

    public QuizPageLink(String moduleId, String questionId) {
        this.moduleId = moduleId;
        this.questionId = questionId;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof QuizPageLink) {
                QuizPageLink other = (QuizPageLink) obj;
                // Both ids compare null-safely, so two links whose ids are both null are equal.
                if (Intrinsics.areEqual(this.moduleId, other.moduleId) && Intrinsics.areEqual(this.questionId, other.questionId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Combines the ids with factor 31 and 0 for null; for moduleId "a" (hash 97) and questionId
     * null the result is 97*31+0 = 3007.
     */
    public int hashCode() {
        String text = this.moduleId;
        int result;
        if (text != null) {
            result = text.hashCode();
        } else {
            result = 0;
        }

        result *= 31;
        text = this.questionId;
        return result + (text != null ? text.hashCode() : 0);
    }

    public String toString() {
        return "QuizPageLink(moduleId=" + this.moduleId + ", questionId=" + this.questionId + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.moduleId);
        parcel.writeString(this.questionId);
    }

    public static final class QuizPageLinkCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel in) {
            // The first string read becomes moduleId and the second questionId, matching
            // writeToParcel.
            return new QuizPageLink(in.readString(), in.readString());
        }

        public final Object[] newArray(int size) {
            return new QuizPageLink[size];
        }
    }

    public static final Parcelable.Creator CREATOR = new QuizPageLinkCreator();
}
