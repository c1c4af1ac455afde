@file:JvmName("DefaultOrderInformationConfig")

package dark

/**
 * The order-information config used while remote config holds none: an empty object, so no
 * service type has pricing details, disclaimers or badges until remote config sets them.
 */
val String.Companion.DEFAULT_CONFIG: String
    get() = "{}"
