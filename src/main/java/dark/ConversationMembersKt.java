/*
 * Builds ChannelMemberDto objects for every member of a group channel by casting each member to
 * ParticipantDetails and mapping it through toMember, then returns them as a list in the channel's
 * member order.
 */
package dark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import com.sendbird.android.GroupChannel;

public final class ConversationMembersKt {
   public static final List<ChannelMemberDto> getConversationsMembers(GroupChannel channel) {
      Collection<ChannelMemberDto> members = new ArrayList<>();

      for (ChannelMember member : channel.getMembers()) {
         // The cast requires every member returned by the channel to be a ParticipantDetails,
         // otherwise a ClassCastException ends the conversion.
         ChannelMemberDto converted = toMember((ParticipantDetails) member);
         if (converted != null) {
            members.add(converted);
         }
      }

      // Appending an empty list through Kotlin's plus yields a new list holding the same elements.
      return (List<ChannelMemberDto>) CollectionsKt.plus(members, new ArrayList<ChannelMemberDto>());
   }

   /**
    * Missing "id", "phone" or "country_code" extras become empty strings, so ChannelMemberDto never
    * receives null for them. User id, nickname and join time pass through unchanged.
    */
   public static final ChannelMemberDto toMember(ParticipantDetails participant) {
      // Each extras value is cast to String, so a non-string value under any of these keys throws
      // ClassCastException.
      String id = (String) participant.getExtras().get("id");
      if (id == null) {
         id = "";
      }

      String rawPhone = (String) participant.getExtras().get("phone");
      String phone = rawPhone;
      if (rawPhone == null) {
         phone = "";
      }

      String rawCountryCode = (String) participant.getExtras().get("country_code");
      String countryCode = rawCountryCode;
      if (rawCountryCode == null) {
         countryCode = "";
      }

      return new ChannelMemberDto(id, phone, countryCode, participant.getUserId(), participant.getNickname(), participant.getJoinedAt());
   }
}
