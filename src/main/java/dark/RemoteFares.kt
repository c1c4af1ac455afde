/*
 * Overrides fare parsing to read the same per-service-type config entry, but falls back to a
 * single TOLL fare instead of an empty list. Codes "1", "2" and "3" map to the same fare types as
 * in the parent, and any other code becomes UNKNOWN.
 */
package dark

class RemoteFares constructor(
        quoteRepository: QuoteRepository,
        profileRepository: ProfileRepository,
        errorHandler: ErrorHandler,
        objectCache: ObjectCache,
        conversationViewModel: ConversationViewModel,
        private val cacheStore: CacheStore,
        driverStatusController: DriverStatusController,
        driverStatusStore: DriverStatusStore2,
        takeABreakPreferences: TakeABreakPreferences,
        private val crashReporter: CrashReporter,
        navigationLocationListener: NavigationLocationListener,
        navigationController: NavigationController,
        messageFormatter: MessageFormatter
) : GoShopDropOffRepoPresenter(
        quoteRepository, profileRepository, errorHandler, objectCache, conversationViewModel,
        cacheStore, driverStatusController, driverStatusStore, takeABreakPreferences, crashReporter,
        navigationLocationListener, navigationController, messageFormatter) {

    override fun parseAdditionalFares(serviceTypeId: Int) = try {
        val fareTypeStrings = cacheStore.getString("additional_fares_by_service_type", serviceTypeId.toString()).split(",").toSet()
        if (fareTypeStrings.intersect(FareTypes.getFareTypes()).isEmpty().not()) {
            fareTypeStrings.map { fareTypeStringValue ->
                when (fareTypeStringValue.trim()) {
                    "1" -> FareType.TOLL
                    "2" -> FareType.PARKING
                    "3" -> FareType.WAITING
                    else -> {
                        TagUtils.getSimpleClassName(this)
                        FareType.UNKNOWN
                    }
                }
            }
        } else listOf(FareType.TOLL)
    } catch (exception: Exception) {
        // Config or parsing failures are reported and also fall back to [TOLL], so this method
        // always returns at least one fare.
        crashReporter.logException(exception)
        listOf(FareType.TOLL)
    }
}
