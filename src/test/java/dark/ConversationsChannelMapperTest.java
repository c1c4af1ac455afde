package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public class ConversationsChannelMapperTest {

    @Test
    public void membersTakeTheirLastReadTimeAndAChannelMayHaveNoLastMessage() {
        UserResponse driver = new UserResponse("d1", "Driver", "8123", "62", null, 5L);
        UserResponse customer = new UserResponse("c1", "Customer", "8555", "62", null, 7L);
        ChannelResponse response = new ChannelResponse("ch1", "Order", Arrays.asList(driver, customer), customer,
                1L, 2L, "group-booking", false, 3, null, Collections.singletonMap("d1", 1700L));

        ConversationsChannel channel = new ConversationsChannelMapper().decode(response);

        assertEquals(1700L, channel.getMembers().get(0).getLastSeenAt());
        assertEquals(0L, channel.getMembers().get(1).getLastSeenAt());
        assertEquals(0L, channel.getCreatedBy().getLastSeenAt());
        assertNull(channel.getLastMessage());
    }
}
