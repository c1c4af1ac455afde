/*
 * Builds the JSON body for a token request that answers a challenge: client credentials, scopes,
 * and a data block with the challenge token and answers. The factories are the only public way in,
 * since the full constructors are private and the public overloads need a trailing marker
 * argument. ConfirmChallengeRequestFactory fixes the grant type to "challenge", and
 * ChallengeDataFactory wraps one answer in a single-element list. All three classes have value
 * equality over every field, with null treated as an ordinary value.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmChallengeRequest {

    /**
     * A shared factory with no state; the null passed in selects the marker constructor, which
     * ignores it.
     */
    public static final ConfirmChallengeRequestFactory FACTORY = new ConfirmChallengeRequestFactory(null);

    @SerializedName("client_id")
    private final String clientId;

    @SerializedName("client_secret")
    private final String clientSecret;

    /**
     * Always "challenge" when the request comes from FACTORY.create, because that method sets it.
     */
    @SerializedName("grant_type")
    private final String grantType;

    @SerializedName("scopes")
    private final List<String> scopes;

    @SerializedName("data")
    private final ChallengeData data;

    private ConfirmChallengeRequest(String string, String string2, String string3, List<String> list, ChallengeData challengeData) {
        this.clientId = string;
        this.clientSecret = string2;
        this.grantType = string3;
        this.scopes = list;
        this.data = challengeData;
    }

    /**
     * The trailing marker is unused and only lets code outside the class reach the private
     * constructor, so callers pass null for it.
     */
    public ConfirmChallengeRequest(String string, String string2, String string3, List list, ChallengeData challengeData, DefaultConstructorMarker defaultConstructorMarker) {
        this(string, string2, string3, list, challengeData);
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ConfirmChallengeRequest) {
                ConfirmChallengeRequest confirmChallengeRequest = (ConfirmChallengeRequest)object;
                // Matches only when all five fields are equal, compared in declaration order with
                // nulls treated as equal.
                if (Intrinsics.areEqual(this.clientId, confirmChallengeRequest.clientId) && Intrinsics.areEqual(this.clientSecret, confirmChallengeRequest.clientSecret) && Intrinsics.areEqual(this.grantType, confirmChallengeRequest.grantType) && Intrinsics.areEqual(this.scopes, confirmChallengeRequest.scopes) && Intrinsics.areEqual(this.data, confirmChallengeRequest.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String string = this.clientId;
        int n = string != null ? string.hashCode() : 0;
        string = this.clientSecret;
        int n2 = string != null ? string.hashCode() : 0;
        string = this.grantType;
        int n3 = string != null ? string.hashCode() : 0;
        List<String> list = this.scopes;
        int n4 = list != null ? list.hashCode() : 0;
        ChallengeData challengeData = this.data;
        // Folds clientId, clientSecret, grantType, scopes and data with multiplier 31 and 0 for
        // null. All five null gives 0.
        return ((((n * 31 + n2) * 31 + n3) * 31 + n4) * 31) + (challengeData != null ? challengeData.hashCode() : 0);
    }

    public String toString() {
         StringBuilder stringBuilder = new StringBuilder();
        return stringBuilder.append("ConfirmChallengeRequest(clientId=").append(this.clientId).append(", clientSecret=").append(this.clientSecret).append(", grantType=").append(this.grantType).append(", scopes=").append(this.scopes).append(", data=").append(this.data).append(")").toString();
    }

    public static final class ConfirmChallengeRequestFactory {
        private ConfirmChallengeRequestFactory() {

        }

        public ConfirmChallengeRequestFactory(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Stores the four arguments as given, with no null or empty check, and adds the literal
         * grant type "challenge".
         */
        public final ConfirmChallengeRequest create(String clientId, String clientSecret, List<String> scopes, ChallengeData data) {
            return new ConfirmChallengeRequest(clientId, clientSecret, "challenge", scopes, data, null);
        }
    }

    public static final class ChallengeData {
        /**
         * A shared stateless factory, made the same way as the outer FACTORY.
         */
        public static final ChallengeDataFactory FACTORY = new ChallengeDataFactory(null);

        @SerializedName("challenge_token")
        private final String challengeToken;
        @SerializedName("challenges")
        private final List<ChallengeAnswer> challenges;

        private ChallengeData(String challengeToken, List<ChallengeAnswer> challenges) {
            this.challengeToken = challengeToken;
            this.challenges = challenges;
        }

        /**
         * Same marker pattern as the outer class: the extra argument is ignored and callers pass
         * null.
         */
        public ChallengeData(String token, List list, DefaultConstructorMarker defaultConstructorMarker) {
            this(token, list);
        }

        @Override
        public boolean equals(Object o2) {
            if (this != o2) {
                if (o2 instanceof ChallengeData) {
                    ChallengeData challengeData = (ChallengeData) o2;
                    if (Intrinsics.areEqual(this.challengeToken, challengeData.challengeToken) && Intrinsics.areEqual(this.challenges, challengeData.challenges)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.challengeToken;
            int n = str != null ? str.hashCode() : 0;
            List<ChallengeAnswer> challengeList = this.challenges;
            // The token hash times 31 plus the answer list's hash; for the list, both the element
            // order and the count matter.
            return n * 31 + (challengeList != null ? challengeList.hashCode() : 0);
        }

        public String toString() {
             StringBuilder stringBuilder = new StringBuilder();
            // The printed labels are token and challengeAnswers, not the JSON keys challenge_token
            // and challenges.
            return stringBuilder.append("ChallengeData(token=").append(this.challengeToken).append(", challengeAnswers=").append(this.challenges).append(")").toString();
        }


        /**
         * One answer, pairing a challenge name with the value the user gave. It serializes as an
         * object with keys name and value.
         */
        public static final class ChallengeAnswer {

            @SerializedName("name")
            private final String name;
            @SerializedName("value")
            private final String value;

            public ChallengeAnswer(String name, String value) {
                this.name = name;
                this.value = value;
            }

            @Override
            public boolean equals(Object object) {
                if (this != object) {
                    if (object instanceof ChallengeAnswer) {
                        ChallengeAnswer challengeAnswer = (ChallengeAnswer)object;
                        if (Intrinsics.areEqual(this.name, challengeAnswer.name) && Intrinsics.areEqual(this.value, challengeAnswer.value)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                String string = this.name;
                int n = string != null ? string.hashCode() : 0;
                string = this.value;
                // The name hash times 31 plus the value hash, with 0 for null; a name hashing to 2
                // with a null value gives 62.
                return n * 31 + (string != null ? string.hashCode() : 0);
            }

            @Override
            public String toString() {
                 StringBuilder stringBuilder = new StringBuilder();
                return stringBuilder.append("ChallengeAnswer(name=").append(this.name).append(", value=").append(this.value).append(")").toString();
            }
        }

        public static final class ChallengeDataFactory {
            private ChallengeDataFactory() {

            }

            public ChallengeDataFactory(DefaultConstructorMarker defaultConstructorMarker) {

            }

            /**
             * listOf with one element returns a read-only list, so requests built here always
             * carry exactly one answer.
             */
            public final ChallengeData create(String token, ChallengeAnswer challengeAnswer) {
                return new ChallengeData(token, CollectionsKt.listOf(challengeAnswer), null);
            }
        }

    }

}
