/*
 * Reads the user profile from the local repository and, on any local error, loads it from the
 * remote repository and writes the result back locally. Saving goes only to the local repository.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;
import rx.Single;

public final class CombinedUserProfileRepository implements UserProfile {
    private final UserProfileRepository localUserProfileRepository;
    final RemoteUserProfileRepository remoteUserProfileRepository;

    public CombinedUserProfileRepository(UserProfileRepository localUserProfileRepository, RemoteUserProfileRepository remoteUserProfileRepository) {
        this.localUserProfileRepository = localUserProfileRepository;
        this.remoteUserProfileRepository = remoteUserProfileRepository;
    }

    @Override
    public Single<UserClientData> getUserProfile() {
        // on a local failure, load the remote profile and store it locally
        Single<UserClientData> publisher = this.localUserProfileRepository.getUserProfile().onErrorResumeNext(
                error -> this.remoteUserProfileRepository.getUserProfile().doOnSuccess(profile -> saveUserProfile(profile)));
        // Throws if the composed Single is null; the string is only the message reported in that
        // case.
        Intrinsics.checkNotNullExpressionValue(publisher, "localUserProfileReposito\u2026ofile(it) }\n            }");
        return publisher;
    }

    @Override
    public void saveUserProfile(UserClientData userProfile) {
        // Also called from the remote fallback in getUserProfile, so every remotely loaded profile
        // is stored through this method.
        this.localUserProfileRepository.saveUserProfile(userProfile);
    }
}
