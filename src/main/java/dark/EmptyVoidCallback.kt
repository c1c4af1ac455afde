/*
 * A lambda with no parameters that does nothing, for places that require a callback.
 */
package dark

private val emptyVoidCallback = {}
