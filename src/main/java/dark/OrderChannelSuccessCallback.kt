package dark

import kotlin.Unit

internal class OrderChannelSuccessCallback(private val onSuccess: (String, ChatType) -> Unit): ActionCallback<BaseResponse2<OrderChannelDetail>>{
    override fun call(response: BaseResponse2<OrderChannelDetail>?) {
        // The response and its data must be non-null; the chat type comes from data.client.
        onSuccess.invoke(response!!.data.channelId, ChatType.of(response.data.client))
    }
}
