/*
 * Maps gojekdriver URIs to handler methods on GoJekDriverDispatcher. The static entries list pairs
 * each URI template with the name of a dispatcher method. parseUri walks that list in order and
 * returns the first DeepLinkEntry whose matches accepts the URI, or null if none does. The list is
 * built once when the class loads and is shared by every instance, so the parser carries no
 * per-instance state. GoJekDeepLinkDelegate passes an instance of it to BaseDeepLinkDelegate.
 */
package dark;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;
import com.obvaria.driver.deeplink.GoJekDriverDispatcher;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class GoJekDriverDeepLinkParser implements Parser {
    /**
     * This list is unmodifiable, and its order matters because parseUri returns the first entry
     * that matches. Longer templates sit ahead of their prefixes:
     * recognition/library/achieved/badge/{badge_id} comes before recognition/library/achieved,
     * which comes before recognition/library. Moving an entry can change which handler a URI
     * reaches. Both learningProgram and learningProgram/home go to registerLmsHome. The two
     * welrolix templates differ only by query key, articleId versus pageName.
     */
    public static final List<DeepLinkEntry> entries = Collections.unmodifiableList(Arrays.asList(new DeepLinkEntry(
            "gojekdriver://recognition/library/achieved/badge/{badge_id}", DeepLinkEntry.Type.METHOD, GoJekDriverDispatcher.class,
            "registerRecognitionAchievedBadgeDetailsDeeplink"), new DeepLinkEntry("gojekdriver://recognition/library/ongoing/badge/{badge_id}", DeepLinkEntry.Type.METHOD,
            GoJekDriverDispatcher.class, "registerRecognitionOngoingBadgeDetailsDeeplink"), new DeepLinkEntry("gojekdriver://chat/{notifType}/{channelId}/{senderName}",
            DeepLinkEntry.Type.METHOD, GoJekDriverDispatcher.class, "registerChatDeeplink"), new DeepLinkEntry("gojekdriver://recognition/library/achieved",
            DeepLinkEntry.Type.METHOD, GoJekDriverDispatcher.class, "registerRecognitionAchievedBadgeLibraryDeeplink"), new DeepLinkEntry(
                    "gojekdriver://recognition/library/editfavourites", DeepLinkEntry.Type.METHOD, GoJekDriverDispatcher.class,
                    "registerRecognitionEditFavouriteBadges"), new DeepLinkEntry("gojekdriver://recognition/library/ongoing", DeepLinkEntry.Type.METHOD,
                    GoJekDriverDispatcher.class, "registerRecognitionOngoingBadgeLibraryDeeplink"), new DeepLinkEntry(
                            "gojekdriver://recognition/library/shareall", DeepLinkEntry.Type.METHOD, GoJekDriverDispatcher.class,
                            "registerRecognitionShareAllBadges"), new DeepLinkEntry("gojekdriver://benefits/pulsa/{pulsaType}", DeepLinkEntry.Type.METHOD,
                            GoJekDriverDispatcher.class, "registerSpecificPulsaDeeplink"), new DeepLinkEntry(
                                    "gojekdriver://helpcenter/article?articleId=", DeepLinkEntry.Type.METHOD, GoJekDriverDispatcher.class,
                                    "registerHelpCenterArticleDeeplink"), new DeepLinkEntry("gojekdriver://helpcenter/article_group?articleGroupId=",
                                            DeepLinkEntry.Type.METHOD, GoJekDriverDispatcher.class,
                                            "registerHelpCenterArticleGroupDeeplink"), new DeepLinkEntry(
                                                    "gojekdriver://helpcenter/context?context=", DeepLinkEntry.Type.METHOD, GoJekDriverDispatcher.class,
                                                    "registerHelpCenterHomeDeeplink"), new DeepLinkEntry("gojekdriver://helpcenter?articleId=",
                                                            DeepLinkEntry.Type.METHOD, GoJekDriverDispatcher.class,
                                                            "registerLegacyHelpCenterArticleDeeplink"), new DeepLinkEntry(
                                                                    "gojekdriver://welrolix?articleId=", DeepLinkEntry.Type.METHOD, GoJekDriverDispatcher.class,
                                                                    "registerWelrolixDeeplink"), new DeepLinkEntry("gojekdriver://welrolix?pageName=",
                                                                            DeepLinkEntry.Type.METHOD, GoJekDriverDispatcher.class,
                                                                            "registerWelrolixPageDeeplink"), new DeepLinkEntry(
                                                                                    "gojekdriver://benefits", DeepLinkEntry.Type.METHOD,
                                                                                    GoJekDriverDispatcher.class, "registerBenefitsDeeplink"),
            new DeepLinkEntry("gojekdriver://documents", DeepLinkEntry.Type.METHOD, GoJekDriverDispatcher.class,
                    "registerDocumentSubmissionDeepLink"), new DeepLinkEntry("gojekdriver://dsuappointment",
                            DeepLinkEntry.Type.METHOD, GoJekDriverDispatcher.class, "registerDsuAppointmentDeeplink"),
            new DeepLinkEntry("gojekdriver://home", DeepLinkEntry.Type.METHOD, GoJekDriverDispatcher.class, "registerHomeDeeplink"),
            new DeepLinkEntry("gojekdriver://incentives", DeepLinkEntry.Type.METHOD, GoJekDriverDispatcher.class, "registerIncentivesDeeplink"),
            new DeepLinkEntry("gojekdriver://learningProgram/home", DeepLinkEntry.Type.METHOD, GoJekDriverDispatcher.class,
                    "registerLmsHome"), new DeepLinkEntry("gojekdriver://learningProgram", DeepLinkEntry.Type.METHOD, GoJekDriverDispatcher.class,
                            "registerLmsHome"), new DeepLinkEntry("gojekdriver://orderhistory", DeepLinkEntry.Type.METHOD,
                            GoJekDriverDispatcher.class, "registerOrderHistoryDeeplink"), new DeepLinkEntry("gojekdriver://performance",
                            DeepLinkEntry.Type.METHOD, GoJekDriverDispatcher.class, "registerPerformanceDeeplink"),
            new DeepLinkEntry("gojekdriver://recognition/library", DeepLinkEntry.Type.METHOD, GoJekDriverDispatcher.class,
                    "registerRecognitionBadgeLibraryDeeplink"), new DeepLinkEntry("gojekdriver://recognition/profile",
                            DeepLinkEntry.Type.METHOD, GoJekDriverDispatcher.class, "registerRecognitionProfileDeeplink"),
            new DeepLinkEntry("gojekdriver://survey", DeepLinkEntry.Type.METHOD, GoJekDriverDispatcher.class, "registerSurveyDeeplink"),
            new DeepLinkEntry("gojekdriver://swadaya", DeepLinkEntry.Type.METHOD, GoJekDriverDispatcher.class, "registerSwadayaDeeplink"),
            new DeepLinkEntry("gojekdriver://wallet", DeepLinkEntry.Type.METHOD, GoJekDriverDispatcher.class, "registerWalletDeeplink"),
            new DeepLinkEntry("gojekdriver://withdrawconsumer", DeepLinkEntry.Type.METHOD, GoJekDriverDispatcher.class,
                    "registerWithdrawConsumerDeeplink"), new DeepLinkEntry("gojekdriver://appointmentdetails/{appointmentId}",
                            DeepLinkEntry.Type.METHOD, GoJekDriverDispatcher.class, "registerAppointmentDetailsDeeplink"),
            new DeepLinkEntry("gojekdriver://benefits/{benefitsType}", DeepLinkEntry.Type.METHOD, GoJekDriverDispatcher.class,
                    "registerSpecificBenefitDeeplink"), new DeepLinkEntry("gojekdriver://dataCollector/{dataCollectorType}",
                            DeepLinkEntry.Type.METHOD, GoJekDriverDispatcher.class,
                            "registerDataCollectorDeeplink")));

    /**
     * Returns the first entry whose matches accepts the URI string, so when two templates could
     * both accept a URI, the earlier one in entries wins. The scan is linear, with one matches
     * call per entry until the first hit.
     */
    @Override
    public DeepLinkEntry parseUri(String uri) {
        // The loop reads the shared static list, which is final and unmodifiable, so every call
        // sees the same entries in the same order.
        for (DeepLinkEntry entry : entries) {
            // Returning at once means no later entry is checked, even one that names a different
            // handler.
            if (entry.matches(uri)) return entry;
        }
        // Null, not an exception, signals that no template accepted the URI, so callers must check
        // for it before using the entry.
        return null;
    }
}
