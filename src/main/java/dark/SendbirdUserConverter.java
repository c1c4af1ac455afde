/*
 * Converts a Profile into UserClientData from its id, Sendbird id and token; the other direction
 * delegates to Mapper.Converters.encode.
 */
package dark;

public final class SendbirdUserConverter implements Mapper<Profile, UserClientData> {
    @Override
    public Profile encode(UserClientData input) {
        return Mapper.Converters.encode(this, input);
    }

    @Override
    public UserClientData decode(Profile profile) {
        return new UserClientData(profile.getId(), profile.getSendbirdId(), profile.getSendbirdToken());
    }
}
