/*
 * Maps a user response to a channel member record, turning missing text fields into empty strings;
 * encoding is delegated to the shared Mapper.Converters helper.
 */
package dark;

public final class ContactConverter implements Mapper<UserResponse, ChannelMemberDto> {
    @Override // dark.Mapper
    public UserResponse encode(ChannelMemberDto member2) {
        return Mapper.Converters.encode(this, member2);
    }

    @Override // dark.Mapper
    public ChannelMemberDto decode(UserResponse userResponse) {
        String id = userResponse.getId();
        String phone = userResponse.getPhone();
        // A null phone, country code or image URL becomes an empty string.
        String str = phone != null ? phone : "";
        String countryCode = userResponse.getCountryCode();
        if (countryCode == null) {
            countryCode = "";
        }
        String imageUrl = userResponse.getImageUrl();
        // The fourth argument is always empty, while the id and last-seen value pass through
        // unchanged.
        return new ChannelMemberDto(id, str, countryCode, "", imageUrl != null ? imageUrl : "", userResponse.getLastSeenAt());
    }
}
