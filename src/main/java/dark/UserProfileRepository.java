/*
 * Reads and writes the locally stored user profile, made of a profile id and a chat id and token,
 * through ConversationsPreferences. A read yields a Single that fails with NoSuchElementException
 * when no profile is stored. A save replaces null fields with empty strings.
 */
package dark;

import java.util.NoSuchElementException;
import rx.Single;

public final class UserProfileRepository implements UserProfile {
    private final ConversationsPreferences preferences;

    public UserProfileRepository(ConversationsPreferences conversationsPreferences) {
        this.preferences = conversationsPreferences;
    }

    @Override
    public Single<UserClientData> getUserProfile() {
        // Presence is checked and the values are read when getUserProfile is called, not when the
        // Single is subscribed.
        if (this.preferences.areProfileDetailsPresent()) {
            Single<UserClientData> single = Single.just(new UserClientData(this.preferences.getProfileId(), this.preferences.getSendbirdId(), this.preferences.getSendbirdToken()));
            return single;
        }
        Single<UserClientData> error = Single.error(new NoSuchElementException("user profile not present locally"));
        return error;
    }

    @Override
    public void saveUserProfile(UserClientData userClientData) {
        ConversationsPreferences conversationsPreferences = this.preferences;
        String sendBirdId = userClientData.getSendBirdId();
        // str is the empty default for both chat fields. For the profile id it is replaced only by
        // a non-null value: null saves "", while "p1" saves "p1".
        String str = "";
        if (sendBirdId == null) {
            sendBirdId = str;
        }
        String sendBirdToken = userClientData.getSendBirdToken();
        if (sendBirdToken == null) {
            sendBirdToken = str;
        }
        String profileId = userClientData.getProfileId();
        if (profileId != null) {
            str = profileId;
        }
        // The arguments are passed as chat id, chat token, then profile id.
        conversationsPreferences.setProfileDetails(sendBirdId, sendBirdToken, str);
    }
}
