/*
 * Rx mapping function that returns a response's channel payload, which may be null.
 */
package dark

import rx.functions.Func1

internal object ChannelDataExtractor : Func1<ChannelApiResponse, Channel?> {
    override fun call(p1: ChannelApiResponse): Channel? {
        return p1.data
    }
}
