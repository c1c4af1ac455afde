/*
 * Unwraps a conversations API response, returning only its data payload as the order channel
 * detail.
 */
package com.obvaria.conversations

import dark.ConversationsApiResponse
import dark.OrderChannelDetail
import rx.functions.Func1

internal object ApiResponseDataMapper: Func1<ConversationsApiResponse<OrderChannelDetail>, OrderChannelDetail> {
    override fun call(response: ConversationsApiResponse<OrderChannelDetail>): OrderChannelDetail {
        return response.data
    }
}
