package dark;

import kotlin.jvm.functions.Function1;

public final class UserEntityMapper implements Mapper<ChannelMember, ConversationUser>
{
    @Override public ConversationUser decode(ChannelMember value)
    {
        // The number is built as "+", then the country code, then the phone. For example, "44" and
        // "7000" give "+447000".
        StringBuilder sb = new StringBuilder();
        sb.append("+");
        sb.append(value.getCountryCode());
        sb.append(value.getPhone());
        String phoneNumber = sb.toString();
        // removeNullStr runs first and addPlusSymbol runs second, in that order.
        phoneNumber = (String) StringUtils2.then(phoneNumber, (Function1) RemoveNullStringFunction.INSTANCE);
        phoneNumber = (String) StringUtils2.then(phoneNumber, (Function1) AddPlusSymbolFunction.INSTANCE);
        Object companion = ConversationUser.Companion;
        String id = value.getId();
        String url = value.getProfileUrl();
        if (url == null)
        {
            // A missing profile URL becomes an empty string rather than null.
            url = "";
        }
        return new ConversationUser(id, "", "", value.getSendBirdId(), url, value.getName(), phoneNumber, 0L);
    }

    @Override public ChannelMember encode(ConversationUser decodedValue)
    {
        String userId = decodedValue.getUserId();
        String id = decodedValue.getUserId();
        String phone = decodedValue.getPhoneNumber();
        String avatarImage = decodedValue.getAvatarImage();
        long lastSeenAt = decodedValue.getLastSeenAt();
        String name = decodedValue.getUserName();
        // The country code is always written as empty. The user id fills both the first and last
        // positions.
        return new ChannelMember(userId, phone, "", avatarImage, lastSeenAt, name, id);
    }
}
