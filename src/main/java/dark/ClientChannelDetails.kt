/*
 * Pairs a nullable channel type with a nullable channel value.
 */
package dark

data class ClientChannelDetails(val type: String?, val channel: String?)
