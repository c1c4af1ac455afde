package dark;

import rx.Single;

/**
 * The chat user's own ids and token (profile id, SendBird id and token): read from where they are
 * kept, and saved there.
 */
public interface UserProfile {
    Single<UserClientData> getUserProfile();

    void saveUserProfile(UserClientData userProfile);
}
