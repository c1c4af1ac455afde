/*
 * Converts between the Channel transfer object and the ConversationsChannel model in both
 * directions. It hands the last message to a MessageMapper2 and each member to a UserMapper4; both
 * mappers are held in fields and reused on every call. Each direction first looks up the creator
 * in the member list by id, falling back to a member built from the creator id alone. It then
 * copies the scalar fields and maps the member list one element at a time.
 */
package dark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GroupChannelMapper implements Mapper<Channel, ConversationsChannel>
{
    private final MessageMapper2 messageMapper = new MessageMapper2();

    private final UserMapper4 userMapper = new UserMapper4();

    /**
     * {@inheritDoc}
     */
    @Override
    public ConversationsChannel decode(Channel value)
    {
        List<ChannelMemberDto> members = value.getMembers();
        ChannelMemberDto member = null;
        if (members != null)
        {
            Iterator iterator = ((Iterable)members).iterator();
            // Scans until a member's id equals the channel's createdBy value; Intrinsics.areEqual
            // treats two nulls as equal, so a null-id member matches a null createdBy. If the list
            // runs out, member is reset to null.
            do
            {
                if (!iterator.hasNext())
                {
                    member  = null;
                    break;
                }
                member  = (ChannelMemberDto)iterator.next();
            }
            while (!((Intrinsics.areEqual(((ChannelMemberDto)member).getId(), value.getCreatedBy()))));
        }
        if (member == null)
        {
            // Used when the members list is null or holds no creator, so userMapper.decode is
            // never handed a null member.
            member  = new ChannelMemberDto(value.getCreatedBy());
        }

        String id = value.getId();
        String sendBirdUrl = value.getSendbirdUrl();
        // Null url, name and type become empty strings, so the model never carries nulls for these
        // three.
        String url = sendBirdUrl != null ? sendBirdUrl : "";
        String name = value.getName();
        String name2 = name != null ? name : "";
        String type = value.getType();
        if (type == null)
        {
            type = "";
        }
        String type2 = type;
        int unreadCount = value.getUnreadCount();
        MessageDto dto = value.getLastMessage();
        // The last message is decoded only when present; otherwise the model gets null.
        ChannelMessage message = dto != null ? this.messageMapper.decode(dto) : null;
        ChannelMember createdBy = this.userMapper.decode(member );
        List memberList = value.getMembers();
        List channelMembers = null;
        if (memberList != null)
        {
            Iterable memberIterable = (Iterable)memberList;
            // Presizes to the member count; collectionSizeOrDefault returns 10 only when the
            // iterable is not a Collection.
            Collection decodedMembers = (Collection)new ArrayList(CollectionsKt.collectionSizeOrDefault(memberIterable, 10));
            Iterator memberIterator = memberIterable.iterator();
            while (memberIterator.hasNext())
            {
                Object item = memberIterator.next();
                UserMapper4 mapper = this.userMapper;
                ChannelMemberDto it = (ChannelMemberDto)item;
                decodedMembers.add(mapper.decode(it));
            }
            channelMembers = (List)decodedMembers;
        }
        // A null DTO member list becomes an empty list, whereas an empty list decodes to an empty
        // list too.
        List channelMembers2 = channelMembers != null ? channelMembers : CollectionsKt.emptyList();
        long createdAtTime = value.getCreatedAt();
        // The mute map, member count and the false flag passed below are fixed defaults, not read
        // from the DTO.
        Map mutedBy = MapsKt.emptyMap();
        Long memberCount = 0L;
        ConversationsChannel channel = new ConversationsChannel(id,
            url,
            name2,
            type2,
            unreadCount,
            message,
            createdBy,
            channelMembers2,
            false,
            createdAtTime,
            mutedBy,
            memberCount);
        return channel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Channel encode(ConversationsChannel value)
    {
        String creatorId;
        // Unlike decode, the model's member list is iterated directly with no null check.
        Iterator iterator = ((Iterable)value.getMembers()).iterator();
        ChannelMember channelMember = null;
        do
        {
            if (!iterator.hasNext())
            {
                channelMember  = null;
                break;
            }

            channelMember  = (ChannelMember)iterator.next();
        }
        // Each member id is compared with the creator's id, or with null when the model has no
        // creator.
        while (!(Intrinsics.areEqual((channelMember).getId(),
            value.getCreatedBy() != null ? value.getCreatedBy().getId() : null
        )));

        ChannelMember creator = channelMember;
        if (creator == null)
        {
            ChannelMember channelMember1 = value.getCreatedBy();
            if (channelMember1 != null)
            {
                creatorId = channelMember1.getId();
            }
            else
            {
                creatorId = null;
            }
            // A missing creator id becomes "", so the placeholder member always has a non-null id.
            String creatorId2 = creatorId == null ? "" : creatorId;
            creator = new ChannelMember(creatorId2);
        }

        String id = value.getId();
        String url = value.getUrl();
        String name = value.getName();
        String type = value.getType();
        int unreadCount = value.getUnreadCount();
        ChannelMessage message = value.getLastMessage();
        MessageDto dto = message != null ? this.messageMapper.encode(message) : null;
        // Only the creator's id survives into the DTO; other creator fields are dropped.
        String createdBy = this.userMapper.encode(creator).getId();
        Iterable memberIterable = (Iterable)value.getMembers();
        Collection encodedMembers = (Collection)new ArrayList(CollectionsKt.collectionSizeOrDefault(memberIterable, 10));
        Iterator memberIterator = memberIterable.iterator();
        while (memberIterator.hasNext())
        {
            Object item = memberIterator.next();
            UserMapper4 mapper = this.userMapper;
            ChannelMember it = (ChannelMember)item;
            encodedMembers.add(mapper.encode(it));
        }
        List members = (List)encodedMembers;
        long createdAt = value.getCreatedAt();
        // The muted map, member count and boolean flag have no slot in Channel, so a decode then
        // encode round trip loses them.
        Channel channel = new Channel(id,
            name,
            type,
            unreadCount,
            url,
            dto,
            createdBy,
            members,
            createdAt
        );
        return channel;
    }
}
