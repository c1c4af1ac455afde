/*
 * An RxJava 1 map function that unwraps a response envelope and passes only its data payload
 * downstream.
 */
package com.obvaria.conversations

import dark.BaseResponse2
import dark.OrderChannelDetail
import rx.functions.Func1

internal object ApiResponseDataMapper: Func1<BaseResponse2<OrderChannelDetail>, OrderChannelDetail> {
    override fun call(response: BaseResponse2<OrderChannelDetail>): OrderChannelDetail {
        return response.data
    }
}
