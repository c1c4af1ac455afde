package dark

/** One switch of the developer toggles screen: its key and whether it is on. */
data class FeatureToggle(val key: String, val enabled: Boolean)
