/*
 * Adapts an Rx success action to a plain callback, passing the response's channel id and the
 * ChatType built from its client field.
 */
package dark

import kotlin.Unit
import rx.functions.Action1

internal class OrderChannelSuccessCallback(private val onSuccess: (String, ChatType) -> Unit): Action1<ConversationsApiResponse<OrderChannelDetail>>{
    override fun call(response: ConversationsApiResponse<OrderChannelDetail>?) {
        onSuccess.invoke(response!!.data.channelId, ChatType.of(response.data.client))
    }
}
