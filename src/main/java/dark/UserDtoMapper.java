/*
 * Converts between UserResponse and ChannelMember in both directions. Each null name, phone,
 * country code or image URL becomes an empty string, while the id and last-seen time are copied
 * unchanged. decode sets the last ChannelMember argument to an empty string and encode never reads
 * that field, so it does not survive a round trip.
 */
package dark;

public final class UserDtoMapper implements Mapper<UserResponse, ChannelMember>
{

    /**
     * {@inheritDoc}
     */
    @Override
    public ChannelMember decode(UserResponse value)
    {
        // The id is copied without a null check, unlike the other strings.
        String id = value.getId();
        String name = value.getName();
        if (name == null)
        {
            name = "";
        }
        String phone = value.getPhone();
        if (phone == null)
        {
            phone = "";
        }
        String countryCode = value.getCountryCode();
        if (countryCode == null)
        {
            countryCode = "";
        }
        String imageUrl = value.getImageUrl();
        if (imageUrl == null)
        {
            imageUrl = "";
        }
        long lastSeenAt = value.getLastSeenAt();
        // The argument order differs from UserResponse: phone comes second and name sixth.
        ChannelMember channelMember = new ChannelMember(id,
            phone,
            countryCode,
            imageUrl,
            lastSeenAt,
            name,
            "");

        return channelMember;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public UserResponse encode(ChannelMember decodedValue)
    {
        String id = decodedValue.getId();
        String id1 = id;
        String phone = decodedValue.getPhone();
        if (phone == null)
        {
            phone = "";
        }
        String phone1 = phone;
        String name = decodedValue.getName();
        if (name == null)
        {
            name = "";
        }
        String name1 = name;
        String countryCode = decodedValue.getCountryCode();
        if (countryCode == null)
        {
            countryCode = "";
        }
        String countryCode1 = countryCode;
        String iamgeUrl = decodedValue.getProfileUrl();
        if (iamgeUrl == null)
        {
            iamgeUrl = "";
        }
        String iamgeUrl1 = iamgeUrl;
        long lastSeenAt = decodedValue.getLastSeenAt();
        // UserResponse takes name before phone, the reverse of the ChannelMember order.
        return new UserResponse(id1,
            name1,
            phone1,
            countryCode1,
            iamgeUrl1,
            lastSeenAt);
    }
}
