/*
 * Holds the Gson-parsed body of a challenge answer: a list of errors, each with a title, message,
 * code and optional details. The details carry a challenge token and the challenges the user still
 * has to answer. Each Challenge describes one input field and is Parcelable, and its nested
 * creator rebuilds it by reading the fields back in the order writeToParcel wrote them. Every
 * class here defines value equality over all its fields and treats null as an ordinary value, so
 * two instances parsed from the same JSON compare equal and hash alike.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class AnswerChallengeResponse {

    /**
     * Filled by Gson from the key "errors". No constructor or initializer sets it, so it stays
     * null when the key is absent.
     */
    @SerializedName("errors")
    private List<ChallengeError> errors;

    /**
     * Returns the stored list itself, so callers get null when the response carried no errors and
     * must check for it before iterating.
     */
    public final List<ChallengeError> getErrors() {
        return errors;
    }

    @Override
    public boolean equals(Object o2) {
        // Identity returns true at once. Otherwise only another AnswerChallengeResponse with an
        // equal error list matches, and Intrinsics.areEqual counts two null lists as equal.
        if (this != o2) {
            if (o2 instanceof AnswerChallengeResponse) {
                AnswerChallengeResponse answerChallengeResponse = (AnswerChallengeResponse) o2;
                if (Intrinsics.areEqual(this.errors, answerChallengeResponse.errors)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0, which agrees with equals treating two null lists as equal.
        List<ChallengeError> list = this.errors;
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    public String toString() {
        // The printed label is AnswerAnotherChallengeResponse rather than the class name, which
        // matters when searching logs for this object.
        return "AnswerAnotherChallengeResponse(errors=" + this.errors + ")";
    }

    /**
     * One error entry. Its four fields have no setters and are filled only by Gson, so an instance
     * made with the implicit constructor keeps them all null.
     */
    public static final class ChallengeError {

        @SerializedName("message_title")
        private String messageTitle;
        @SerializedName("message")
        private String message;
        @SerializedName("code")
        private String code;
        @SerializedName("details")
        private ChallengeDetails details;

        /**
         * Only details has an accessor; title, message and code are visible only through toString
         * and equals.
         */
        public final ChallengeDetails getDetails() {
            return this.details;
        }

        @Override
        public boolean equals(Object o2) {
            if (this != o2) {
                if (o2 instanceof ChallengeError) {
                    ChallengeError challengeError = (ChallengeError) o2;
                    // Compares code, message, title and details in that order, and a pair of nulls
                    // counts as equal at each step.
                    if (Intrinsics.areEqual(this.code, challengeError.code) && Intrinsics.areEqual(this.message, challengeError.message) && Intrinsics.areEqual(this.messageTitle, challengeError.messageTitle) && Intrinsics.areEqual(this.details, challengeError.details)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds code, message, messageTitle and details in that order with multiplier 31,
            // using 0 for null. For example, a code hashing to 1 with the rest null gives
            // ((1*31+0)*31+0)*31+0 = 29791, and all null gives 0.
            String str = this.code;
            int n = 0;
            int n2 = str != null ? str.hashCode() : 0;
            str = this.message;
            int n5 = ((n2 * 31 + (str != null ? str.hashCode() : 0)) * 31);
            String s = this.messageTitle;
            int n3 = s != null ? s.hashCode() : 0;
            ChallengeDetails challengeDetails = this.details;
            int n4 = n5 + n3;
            if (challengeDetails != null) {
                n = challengeDetails.hashCode();
            }
            return n4 * 31 + n;
        }

        public String toString() {
            // Prints under the label ChallengeValidationFailed, with code listed first.
            return "ChallengeValidationFailed(code=" + this.code + ", message=" + this.message + ", messageTitle=" + this.messageTitle + ", details=" + this.details + ")";
        }

        /**
         * Pairs the token for the challenge session with the list of challenges the user must
         * answer.
         */
        public static final class ChallengeDetails {

            @SerializedName("challenge_token")
            private String challengeToken;
            @SerializedName("challenges")
            private List<Challenge> challenges;

            /**
             * Returns the parsed list as is, which is null when the key is missing. challengeToken
             * has no accessor.
             */
            public final List<Challenge> getChallenges() {
                return this.challenges;
            }

            @Override
            public boolean equals(Object o2) {
                if (this != o2) {
                    if (o2 instanceof ChallengeDetails) {
                        ChallengeDetails challengeDetails = (ChallengeDetails) o2;
                        if (Intrinsics.areEqual(this.challengeToken, challengeDetails.challengeToken) && Intrinsics.areEqual(this.challenges, challengeDetails.challenges)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // The token hash times 31 plus the list hash, with 0 for either when null. A
                // list's hash depends on element order, so the same challenges in another order
                // hash differently.
                String stringBuilder = this.challengeToken;
                int n2 = stringBuilder != null ? stringBuilder.hashCode() : 0;
                List<Challenge> challengeList = this.challenges;
                int n = 0;
                if (challengeList != null) {
                    n = challengeList.hashCode();
                }
                return n2 * 31 + n;
            }

            public String toString() {
                StringBuilder stringBuilder = new StringBuilder();
                return stringBuilder.append("ChallengeDetails(challengeToken=").append(this.challengeToken).append(", challenges=").append(this.challenges).append(")").toString();
            }
        }

        /**
         * One field the user must fill in, with display texts, an input type string, an expected
         * length and a validation regex. Every field is final, so an instance cannot change once
         * built.
         */
        public static final class Challenge implements  Parcelable {

            /**
             * Android finds the creator through this field by name when unparcelling, so it must
             * stay public, static and named CREATOR.
             */
            public static final Parcelable.Creator CREATOR = new ChallengeCreator();

            @SerializedName("name")
            private final String name;
            @SerializedName("display_name")
            private final String displayName;
            @SerializedName("title")
            private final String title;
            @SerializedName("place_holder_text")
            private final String placeholderText;
            @SerializedName("input_type")
            private final String inputType;
            /**
             * A primitive int, so a missing "length" key parses as 0 rather than null.
             */
            @SerializedName("length")
            private final int length;
            @SerializedName("regex")
            private final String regex;

            /**
             * Argument order must match the read order in ChallengeCreator.createFromParcel, which
             * passes parcel reads straight in as constructor arguments.
             */
            public Challenge(String name, String displayName, String title, String placeholderText, String inputType, int length, String regex) {
                this.name = name;
                this.displayName = displayName;
                this.title = title;
                this.placeholderText = placeholderText;
                this.inputType = inputType;
                this.length = length;
                this.regex = regex;
            }

            public final String getName() {
                return this.name;
            }

            public final String getDisplayName() {
                return this.displayName;
            }

            public final String getTitle() {
                return this.title;
            }

            public final String getPlaceholderText() {
                return this.placeholderText;
            }

            public final String getInputType() {
                return this.inputType;
            }

            public final int getLength() {
                return this.length;
            }

            public final String getRegex() {
                return this.regex;
            }

            @Override
            public int describeContents() {
                // 0 declares that the parcel holds no file descriptors.
                return 0;
            }

            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof Challenge) {
                        Challenge challenge = (Challenge) o;
                        // All seven fields must match. length is compared with == as a primitive,
                        // and the strings through a null-aware check.
                        if (Intrinsics.areEqual(this.name, challenge.name) && Intrinsics.areEqual(this.displayName, challenge.displayName) && Intrinsics.areEqual(this.title, challenge.title) && Intrinsics.areEqual(this.placeholderText, challenge.placeholderText) && Intrinsics.areEqual(this.inputType, challenge.inputType) && this.length == challenge.length && Intrinsics.areEqual(this.regex, challenge.regex)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            public int hashCode() {
                // Uses the same 31-multiplier fold over the fields in equals order.
                // Integer.hashCode(length) is the length itself, so a length of 6 adds 6 just
                // before the final fold with regex.
                int hash = this.name != null ? this.name.hashCode() : 0;
                int n = hash * 31 + (this.displayName != null ? this.displayName.hashCode() : 0);
                hash = this.title != null ? this.title.hashCode() : 0;
                int n2 = n * 31 + hash;
                hash = this.placeholderText != null ? this.placeholderText.hashCode() : 0;
                n2 = ((n2 * 31 + hash) * 31) + (this.inputType != null ? this.inputType.hashCode() : 0);
                n2 = n2 * 31 + Integer.hashCode(this.length);
                String str = this.regex;
                return n2 * 31 + (str != null ? str.hashCode() : 0);
            }

            public String toString() {
                  StringBuilder stringBuilder = new StringBuilder();
                return stringBuilder.append("Challenge(name=").append(this.name).append(", displayName=").append(this.displayName).append(", title=").append(this.title).append(", placeholderText=").append(this.placeholderText).append(", inputType=").append(this.inputType).append(", length=").append(this.length).append(", regex=").append(this.regex).append(")").toString();
            }

            @Override
            public void writeToParcel(Parcel parcel, int n) {
                // This write order is the parcel layout: five strings, then length as an int, then
                // regex. Changing it without changing createFromParcel makes every later field
                // read wrong.
                parcel.writeString(this.name);
                parcel.writeString(this.displayName);
                parcel.writeString(this.title);
                parcel.writeString(this.placeholderText);
                parcel.writeString(this.inputType);
                parcel.writeInt(this.length);
                parcel.writeString(this.regex);
            }

            public static final class ChallengeCreator implements Parcelable.Creator {

                @Override
                public final Object createFromParcel(Parcel parcel) {
                    // Java evaluates arguments left to right, so the reads happen in the same
                    // order that writeToParcel wrote name through regex.
                    return new Challenge(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString());
                }

                @Override
                public final Object[] newArray(int n) {
                    // Returns an array of n nulls for the framework to fill.
                    return new Challenge[n];
                }
            }
        }

    }
}
