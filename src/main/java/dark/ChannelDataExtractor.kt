/*
 * Rx mapping function that unwraps a ChannelResponse2 to its data, which may be null.
 */
package dark

import rx.functions.Func1

internal object ChannelDataExtractor : Func1<ChannelResponse2, Channel?> {
    override fun call(p1: ChannelResponse2): Channel? {
        return p1.data
    }
}
