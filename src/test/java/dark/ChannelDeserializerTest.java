package dark;

import static org.junit.Assert.assertEquals;

import com.obvaria.conversations.di.conversations.AppModule;
import org.junit.Test;

public class ChannelDeserializerTest {

    @Test
    public void theAppsGsonReadsAChannelWithItsMembersLastReadTimes() {
        String json = "{\"id\":\"ch1\",\"name\":\"Order\",\"type\":\"group-booking\","
                + "\"members\":[{\"id\":\"d1\",\"name\":\"Driver\"},{\"id\":\"c1\",\"name\":\"Customer\"}],"
                + "\"last_read\":{\"d1\":1700}}";

        ChannelResponse channel = AppModule.provideGson().fromJson(json, ChannelResponse.class);

        assertEquals("ch1", channel.getId());
        assertEquals(1700L, channel.getMembers().get(0).getLastSeenAt());
        assertEquals(0L, channel.getMembers().get(1).getLastSeenAt());
    }
}
