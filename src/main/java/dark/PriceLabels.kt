package dark

/**
 * The remote config's localized price labels ("localized_price_label"): one label for each
 * service type.
 */
data class PriceLabels(val itemPrices: List<ItemPrice>) {

    data class ItemPrice(val serviceType: Int, val label: String)
}
