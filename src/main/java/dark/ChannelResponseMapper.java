/*
 * Converts a channel response into a Channel model, and hands encoding back to the shared Mapper
 * converters. decode decodes the optional last message, maps each member through a
 * ContactConverter and passes the channel id in two constructor positions. The helper converters
 * live as long as the mapper and are reused on each call.
 */
package dark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ChannelResponseMapper
        implements Mapper<ChannelResponse, Channel>
{
    public ChannelResponseMapper()
    {
    }

    public ChannelResponse encode( Channel value )
    {
        return Mapper.Converters.encode( this , value );
    }

    public Channel decode(ChannelResponse value )
    {

        // A null last message stays null instead of being passed to the message mapper.
        MessageDto rawMessage = value.getLastMessage() == null ? null : messageMapper.decode(value.getLastMessage());
        String id = value.getId();

        String name = value.getName();

        String type = value.getType();

        int unreadCount = value.getUnreadCount();
        Iterable<UserResponse> members = value.getMembers();
        // Presized to the member count when members is a Collection, otherwise to 10.
        Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(members, 10));
        for (UserResponse member : members) {
            collection.add(memberMapper.decode(member));
        }
        UserResponse createdBy = value.getCreatedBy();
        String createdById = createdBy != null ? createdBy.getId() : null;
        Channel tmp =  new Channel(
                id,
                name,
                type,
                unreadCount,
                value.getId(),
                rawMessage,
                createdById != null ? createdById : "",
                (List) collection,
                value.getCreatedAt()
        );
        return tmp;
    }


    private final MessageDtoMapper messageMapper = new MessageDtoMapper();
    private final ContactConverter memberMapper = new ContactConverter();
}
