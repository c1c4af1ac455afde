/*
 * Parses a group channel's data string with Gson into ChannelData. A TypeCastException is logged
 * under the Conversations tag and yields null, while any other exception reaches the caller.
 */
package dark;

import com.google.gson.Gson;

import kotlin.TypeCastException;
import com.sendbird.android.GroupChannel;

public final class ChannelDataReader {
    public static final ChannelData getChannelData(GroupChannel groupChannel) {
        ChannelData channelData;
        try {
            channelData = new Gson().fromJson(groupChannel.getData(), ChannelData.class);
        } catch (TypeCastException e) {
            AppLogger.Companion.e("Conversations", "Missing channel data", (Throwable) e);
            channelData = null;
        }
        return channelData;
    }
}
