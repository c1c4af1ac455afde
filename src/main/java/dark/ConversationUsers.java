/*
 * Builds ConversationUser values from three sources: a channel member with an optional local
 * contact, the sender metadata of a received message, and a contact lookup. getConversationUser
 * first matches the sender against a known list and falls back to getConversationsUserFromDb when
 * no match exists or the match has a blank name.
 */
package dark;

import java.util.Iterator;
import java.util.List;
import com.sendbird.android.Sender;
import com.sendbird.android.UserMessage;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ConversationUsers {
    public static final ConversationUser getConversationsUser(ChannelMemberDto receiverUser, ContactDetails senderContact) {
        // Joins the country code and phone, then applies RemoveNullStrFunction and then
        // AddPlusSymbolFunction. The result is the fallback for both the name and the device
        // number.
        String phoneNumber = (String) ConversationUtils.then(ConversationUtils.then(receiverUser.getCountryCode() + receiverUser.getPhone(),
                RemoveNullStrFunction.INSTANCE), AddPlusSymbolFunction.INSTANCE);
        ConversationUser.Companion companion = ConversationUser.Companion;
        String id = receiverUser.getId();
        String profileUrl = receiverUser.getProfileUrl();
        if (profileUrl == null) {
            profileUrl = "";
        }
        // The contact's name is preferred; with no contact, or a contact without a name, the
        // formatted number is shown.
        String profileName = senderContact != null ? senderContact.getName() : null;
        if (profileName == null) {
            profileName = phoneNumber;
        }
        String deviceNumber = senderContact != null ? senderContact.getDevicePhoneNumber() : null;
        if (deviceNumber == null) {
            deviceNumber = phoneNumber;
        }
        String sendbirdId = receiverUser.getSendbirdId();
        // Every member built here gets the same two empty strings and 0L, and the Sendbird id
        // fills the fourth argument.
        return new ConversationUser(id, "", "", sendbirdId, profileUrl, profileName, deviceNumber, 0L);
    }

    public static final ConversationUser getConversationUser(UserMessage msg, List<ConversationUser> list) {
        Object next;
        Sender sender = msg.getSender();
        Intrinsics.checkExpressionValueIsNotNull(sender, "sender");
        // The sender's "id" metadata entry is the key matched against each listed user's
        // getUserId. Without it, no lookup is done.
        String mobileId = sender.getMetaData().get("id");
        if (mobileId != null) {
            Iterator iterator = ((Iterable) list).iterator();
            // Linear search for the first user whose id equals mobileId; next ends as null when
            // none matches.
            while (true) {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
                if (Intrinsics.areEqual(((ConversationUser) next).getUserId(), mobileId)) {
                    break;
                }
            }
            ConversationUser conversationUser = (ConversationUser) next;
            // A match with a blank name counts as no match, so the contact lookup runs to supply a
            // name.
            if (conversationUser == null || StringsKt.isBlank(conversationUser.getUserName())) {
                Sender sender2 = msg.getSender();
                Intrinsics.checkExpressionValueIsNotNull(sender2, "sender");
                String deviceNumber = sender2.getMetaData().get("phone");
                Sender sender3 = msg.getSender();
                Intrinsics.checkExpressionValueIsNotNull(sender3, "sender");
                String countryCode = sender3.getMetaData().get("country_code");
                Sender sender4 = msg.getSender();
                Intrinsics.checkExpressionValueIsNotNull(sender4, "sender");
                String userId = sender4.getUserId();
                Intrinsics.checkExpressionValueIsNotNull(userId, "userId");
                // The phone and country_code metadata entries may be null and are passed on as
                // they are.
                conversationUser = getConversationsUserFromDb(mobileId, userId, deviceNumber, countryCode);
            }
            return conversationUser;
        }
        // A sender with no "id" metadata gets a placeholder user named "?" whose other strings are
        // all empty.
        return new ConversationUser("", "", "", "", "", "?", "", 0L);
    }

    public static final ConversationUser getConversationsUserFromDb(String mobile, String userId, String deviceNumber, String countryCode) {
        ContactDetails dbUser = ConversationUtilsKt.getSenderContact(mobile, deviceNumber, countryCode);
        ConversationUser.Companion companion = ConversationUser.Companion;
        String profileId = dbUser.getProfileId();
        String profileName = dbUser.getName();
        // Only the name gets an empty-string default here; the profile id, photo and device number
        // are passed on as read.
        if (profileName == null) {
            profileName = "";
        }
        String profileUrl = dbUser.getPhotoUri();
        String deviceNumber2 = dbUser.getDevicePhoneNumber();
        return new ConversationUser(profileId, "", "", userId, profileUrl, profileName, deviceNumber2, 0L);
    }
}
