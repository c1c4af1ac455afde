package com.obvaria.driver.deeplink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obvaria.driver.documents.DocumentsSubmissionActivity;
import com.obvaria.driver.goPayTopUp.v2.GoPayTopUpActivity;
import com.obvaria.driver.history.OrderHistoryActivity;
import com.obvaria.driver.home.MainActivity;
import com.obvaria.driver.insurance.InsuranceActivity;
import com.obvaria.driver.welrolix.WelrolixActivity;
import com.obvaria.driver.survey.SurveyActivity;
import com.obvaria.driver.ulysses.helpCenter.HelpLauncherActivity;
import com.obvaria.driver.ulysses.home.menuItem.MenuContainerActivity;
import com.obvaria.driver.ulysses.root.RootActivity;
import com.obvaria.driver.ulysses.root.model.PrimaryMenuItemId;
import com.obvaria.helpcenter.helpMain.HelpMainActivity;

import dark.AppointmentActivity;
import dark.AppointmentDetailActivity;
import dark.BadgeDetailsLink;
import dark.BadgeHomeLink;
import dark.BadgeLibraryTab;
import dark.BadgeProfileLink;
import dark.BadgeStatus;
import dark.BadgesLibraryLink;
import dark.FeatureToggles;
import dark.ForegroundActivityTracker;
import dark.HelpItemType;
import dark.PriceEditTab;
import dark.RecognitionHomeLink;
import dark.StringUtils3;
import dark.TopicsList;

public final class GoJekDriverDispatcher {

    /**
     * Adds SINGLE_TOP to NEW_TASK, so a matching activity already on top is reused. Only the
     * wallet, performance, incentives and appointment routes use it; the other routes set NEW_TASK
     * alone.
     */
    private static final int FLAGS_NEW_TASK = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP;
    public static final String SCHEME = "gojekdriver://";
    private static final String HELP_CONTEXT_PATH = "/context";
    /**
     * Query suffixes such as this one are appended directly to a path in the annotations. The
     * matching value is then read back from the Bundle under the key without "?" and "=", here
     * KEY_HELP_CENTER_CONTEXT.
     */
    private static final String HELP_CONTEXT = "?context=";
    private static final String HELP_ARTICLE_PATH = "/article";
    private static final String HELP_ARTICLE_ID = "?articleId=";
    private static final String HELP_ARTICLE_GROUP_PATH = "/article_group";
    private static final String HELP_ARTICLE_GROUP_ID = "?articleGroupId=";
    private static final String WELROLIX_PAGE_NAME = "?pageName=";
    /**
     * Extra that holds the MainActivity tab index. Home sends 0, wallet 1 and performance 2, but
     * only when the ulysses toggle is off.
     */
    public static final String FRAGMENT_NAME = "fragment_name";
    /**
     * Public key used as the first path placeholder in the chat route.
     */
    public static final String KEY_NOTIF_TYPE = "notifType";
    private static final String SERVICE_WALLET = "wallet";
    private static final String SERVICE_PERFORMANCE = "performance";
    private static final String SERVICE_SWADAYA = "swadaya";
    private static final String SERVICE_INCENTIVES = "incentives";
    private static final String SERVICE_ORDER_HISTORY = "orderhistory";
    private static final String SERVICE_WELROLIX = "welrolix";
    private static final String SERVICE_HELP_CENTER = "helpcenter";
    private static final String SERVICE_CHAT = "chat";
    private static final String SERVICE_HOME = "home";
    private static final String SERVICE_SURVEY = "survey";
    private static final String SERVICE_WITHDRAW_CONSUMER = "withdrawconsumer";
    private static final String SERVICE_RECOGNITION_BADGES = "recognition";
    private static final String SERVICE_DSU_APPOINTMENT = "dsuappointment";
    private static final String SERVICE_APPOINTMENT_DETAILS = "appointmentdetails";
    private static final String SERVICE_DOCUMENT_SUBMISSION = "documents";
    private static final String SERVICE_LMS = "learningProgram";
    private static final String PATH_LMS_HOME = "home";
    private static final String PATH_RECOGNITION_PROFILE = "profile";
    private static final String PATH_RECOGNITION_LIBRARY = "library";
    private static final String PATH_RECOGNITION_ONGOING = "ongoing";
    private static final String PATH_RECOGNITION_ACHIEVED = "achieved";
    private static final String PATH_RECOGNITION_BADGE_DETAILS = "badge";
    private static final String PATH_RECOGNITION_SHARE_ALL_BADGES = "shareall";
    private static final String PATH_RECOGNITION_EDIT_FAVOURITE_BADGES = "editfavourites";
    private static final String KEY_HELP_CENTER_CONTEXT = "context";
    private static final String KEY_HELP_CENTER_PAGE_NAME = "pageName";
    private static final String KEY_HELP_CENTER_ARTICLE_ID = "articleId";
    private static final String KEY_HELP_CENTER_ARTICLE_GROUP_ID = "articleGroupId";
    private static final String KEY_RECOGNITION_PROFILE_PAGE = "page";
    private static final String KEY_BADGE_ID = "badge_id";
    // '/chat/{notifType}/{channelId}/{senderName}'
    private static final String KEY_CHAT_CHANNEL_ID = "channelId";
    /**
     * The chat placeholders are matched in the URI, but registerChatDeeplink never reads them from
     * the Bundle.
     */
    private static final String KEY_CHAT_SENDER_NAME = "senderName";
    private static final String SERVICE_DATA_COLLECTOR = "dataCollector";
    // '/dataCollector/{dataCollectorType}'
    private static final String KEY_DATA_COLLECTOR_TYPE = "dataCollectorType";
    /**
     * The same string is both the URI placeholder name and the extra key on the appointment detail
     * intent.
     */
    private static final String KEY_APPOINTMENT_ID = "appointmentId";
    private static final String SERVICE_BENEFITS = "benefits";
    private static final String KEY_BENEFITS_TYPE = "benefitsType";
    private static final String KEY_PULSA_TYPE = "pulsaType";
    private static final String KEY_PULSA = "pulsa";

    /**
     * No code in this class calls these methods; each one is reached only through its DeepLink
     * annotation, hence the unused warning is suppressed.
     */
    @SuppressWarnings("unused")
    @com.airbnb.deeplinkdispatch.DeepLink(SCHEME + SERVICE_DOCUMENT_SUBMISSION)
    public static Intent registerDocumentSubmissionDeepLink(Context context) {
        // NEW_TASK is needed because the given context may not be an Activity, and Android
        // requires that flag to start an activity from any other kind of context.
        return new Intent(context, DocumentsSubmissionActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @SuppressWarnings("unused")
    @com.airbnb.deeplinkdispatch.DeepLink(SCHEME + SERVICE_SURVEY)
    public static Intent registerSurveyDeeplink(Context context) {
        return new Intent(context, SurveyActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @SuppressWarnings("unused")
    @com.airbnb.deeplinkdispatch.DeepLink(SCHEME + SERVICE_SWADAYA)
    public static Intent registerSwadayaDeeplink(Context context) {
        return new Intent(context, InsuranceActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @SuppressWarnings("unused")
    @com.airbnb.deeplinkdispatch.DeepLink(SCHEME + SERVICE_WITHDRAW_CONSUMER)
    public static Intent registerWithdrawConsumerDeeplink(Context context) {
        return new Intent(context, GoPayTopUpActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @SuppressWarnings("unused")
    @com.airbnb.deeplinkdispatch.DeepLink(SCHEME + SERVICE_HOME)
    public static Intent registerHomeDeeplink(Context context) {

        // With ulysses on, the route goes to RootActivity with no tab extra. With it off, it goes
        // to MainActivity with tab index 0.
        if (isUlyssesEnabled(context)) {
            return new Intent(context, RootActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(FRAGMENT_NAME, 0);
        return intent;
    }

    @SuppressWarnings("unused")
    @com.airbnb.deeplinkdispatch.DeepLink(SCHEME + SERVICE_WALLET)
    public static Intent registerWalletDeeplink(Context context) {
        // Under ulysses, the wallet screen is picked by a menu_container_id extra holding the
        // Wallet menu id's string form. Otherwise MainActivity opens on tab 1.
        if (isUlyssesEnabled(context)) {
            Intent intent = new Intent(context, MenuContainerActivity.class);
            intent.setFlags(FLAGS_NEW_TASK);
            intent.putExtra("menu_container_id", PrimaryMenuItemId.Wallet.INSTANCE.toString());
            return intent;
        }

        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(FLAGS_NEW_TASK);
        intent.putExtra(FRAGMENT_NAME, 1);
        return intent;
    }

    @SuppressWarnings("unused")
    @com.airbnb.deeplinkdispatch.DeepLink(SCHEME + SERVICE_PERFORMANCE)
    public static Intent registerPerformanceDeeplink(Context context) {
        // Same two-way choice as wallet, with the Performance menu id or MainActivity tab 2.
        if (isUlyssesEnabled(context)) {
            Intent intent = new Intent(context, MenuContainerActivity.class);
            intent.setFlags(FLAGS_NEW_TASK);
            intent.putExtra("menu_container_id", PrimaryMenuItemId.Performance.INSTANCE.toString());
            return intent;
        }

        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(FLAGS_NEW_TASK);
        intent.putExtra(FRAGMENT_NAME, 2);
        return intent;
    }

    @SuppressWarnings("unused")
    @com.airbnb.deeplinkdispatch.DeepLink(SCHEME + SERVICE_INCENTIVES)
    public static Intent registerIncentivesDeeplink(Context context) {
        // Unlike wallet and performance, incentives checks no toggle and always opens
        // MenuContainerActivity.
        Intent intent = new Intent(context, MenuContainerActivity.class);
        intent.setFlags(FLAGS_NEW_TASK);
        intent.putExtra("menu_container_id", PrimaryMenuItemId.Incentives.INSTANCE.toString());
        return intent;
    }

    @SuppressWarnings("unused")
    @com.airbnb.deeplinkdispatch.DeepLink(SCHEME + SERVICE_ORDER_HISTORY)
    public static Intent registerOrderHistoryDeeplink(Context context) {
        return new Intent(context, OrderHistoryActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @SuppressWarnings("unused")
    @com.airbnb.deeplinkdispatch.DeepLink(SCHEME + SERVICE_WELROLIX + HELP_ARTICLE_ID)
    public static Intent registerWelrolixDeeplink(Context context, Bundle bundle) {
        // Welrolix links with either articleId or pageName go through the help center toggle. When
        // it is on, the article ID is marked as not UUID-typed.
        return getHelpArticleIntent(context, bundle);
    }

    /**
     * A second URI for the same service that matches on pageName instead of articleId. The
     * resulting intent is the same.
     */
    @SuppressWarnings("unused")
    @com.airbnb.deeplinkdispatch.DeepLink(SCHEME + SERVICE_WELROLIX + WELROLIX_PAGE_NAME)
    public static Intent registerWelrolixPageDeeplink(Context context, Bundle bundle) {
        return getHelpArticleIntent(context, bundle);
    }

    /**
     * Legacy form without the /article segment. Both it and the /article form mark the article id
     * as UUID-typed, unlike the welrolix routes.
     */
    @SuppressWarnings("unused")
    @com.airbnb.deeplinkdispatch.DeepLink(SCHEME + SERVICE_HELP_CENTER + HELP_ARTICLE_ID)
    public static Intent registerLegacyHelpCenterArticleDeeplink(Context context, Bundle bundle) {
        return getHelpCenterArticleIntent(context, bundle, true);
    }

    @SuppressWarnings("unused")
    @com.airbnb.deeplinkdispatch.DeepLink(SCHEME + SERVICE_HELP_CENTER + HELP_ARTICLE_PATH + HELP_ARTICLE_ID)
    public static Intent registerHelpCenterArticleDeeplink(Context context, Bundle bundle) {
        return getHelpCenterArticleIntent(context, bundle, true);
    }

    /**
     * Article group links carry only a group id; no page name or UUID flag is sent.
     */
    @SuppressWarnings("unused")
    @com.airbnb.deeplinkdispatch.DeepLink(SCHEME + SERVICE_HELP_CENTER + HELP_ARTICLE_GROUP_PATH + HELP_ARTICLE_GROUP_ID)
    public static Intent registerHelpCenterArticleGroupDeeplink(Context context, Bundle bundle) {
        return getHelpCenterArticleGroupIntent(context, bundle);
    }

    /**
     * Opens the help center home scoped by the context query value, not a specific article.
     */
    @SuppressWarnings("unused")
    @com.airbnb.deeplinkdispatch.DeepLink(SCHEME + SERVICE_HELP_CENTER + HELP_CONTEXT_PATH + HELP_CONTEXT)
    public static Intent registerHelpCenterHomeDeeplink(Context context, Bundle bundle) {
        return getHelpCenterHomeIntent(context, bundle);
    }

    //Chat
    @SuppressWarnings("unused")
    @com.airbnb.deeplinkdispatch.DeepLink(SCHEME + SERVICE_CHAT + "/{" + KEY_NOTIF_TYPE + "}/{" + KEY_CHAT_CHANNEL_ID + "}/{" + KEY_CHAT_SENDER_NAME + "}")
    public static Intent registerChatDeeplink(Context context, Bundle bundle) {
        // The foreground activity is used when one is tracked, so the intent is built from an
        // Activity context when possible.
        final Context validatedContext = getActivityContext(context);
        // The chat placeholders in the Bundle are ignored; the link only launches RootActivity.
        return RootActivity.createLaunchIntent(validatedContext);
    }

    //Recognition
    @SuppressWarnings("unused")
    @com.airbnb.deeplinkdispatch.DeepLink(SCHEME + SERVICE_RECOGNITION_BADGES + "/" + PATH_RECOGNITION_PROFILE)
    public static Intent registerRecognitionProfileDeeplink(Context context, Bundle bundle) {

        final Context validatedContext = getActivityContext(context);
        // The recognition routes below share one pattern. With
        // feature_recognition_badges_library_v2 on they build a RootActivity page link, and with
        // it off they use a PriceEditTab value through the older RootActivity builders.
        if (isRecogV2Enabled(validatedContext)) {
            return RootActivity.buildPageLinkIntent(validatedContext, RecognitionHomeLink.INSTANCE);
        } else {
            return RootActivity.createHomeIntent(validatedContext);
        }
    }

    @SuppressWarnings("unused")
    @com.airbnb.deeplinkdispatch.DeepLink(SCHEME + SERVICE_RECOGNITION_BADGES + "/" + PATH_RECOGNITION_LIBRARY)
    public static Intent registerRecognitionBadgeLibraryDeeplink(Context context, Bundle bundle) {

        final Context validatedContext = getActivityContext(context);
        if (isRecogV2Enabled(validatedContext)) {
            // The library with no tab argument uses BadgesLibraryLink's default constructor in v2
            // and PriceEditTab.DEFAULT otherwise.
            return RootActivity.buildPageLinkIntent(validatedContext, new BadgesLibraryLink());
        } else {
            return RootActivity.createIntentFromArgs(validatedContext, PriceEditTab.DEFAULT);
        }
    }

    @SuppressWarnings("unused")
    @com.airbnb.deeplinkdispatch.DeepLink(SCHEME + SERVICE_RECOGNITION_BADGES + "/" + PATH_RECOGNITION_LIBRARY + "/" + PATH_RECOGNITION_ONGOING)
    public static Intent registerRecognitionOngoingBadgeLibraryDeeplink(Context context, Bundle bundle) {

        final Context validatedContext = getActivityContext(context);
        if (isRecogV2Enabled(validatedContext)) {
            // The ongoing and achieved routes differ from the plain library route only in the tab
            // passed, BadgeLibraryTab in v2 and PriceEditTab otherwise.
            return RootActivity.buildPageLinkIntent(validatedContext, new BadgesLibraryLink(BadgeLibraryTab.ONGOING_TAB));
        } else {
            return RootActivity.createIntentFromArgs(validatedContext, PriceEditTab.OPEN_ONGOING_TAB);
        }
    }

    @SuppressWarnings("unused")
    @com.airbnb.deeplinkdispatch.DeepLink(SCHEME + SERVICE_RECOGNITION_BADGES + "/" + PATH_RECOGNITION_LIBRARY + "/" + PATH_RECOGNITION_ACHIEVED)
    public static Intent registerRecognitionAchievedBadgeLibraryDeeplink(Context context, Bundle bundle) {
        final Context validatedContext = getActivityContext(context);
        if (isRecogV2Enabled(validatedContext)) {
            return RootActivity.buildPageLinkIntent(validatedContext, new BadgesLibraryLink(BadgeLibraryTab.ACHIEVED_TAB));
        } else {
            return RootActivity.createIntentFromArgs(validatedContext, PriceEditTab.OPEN_ACHIEVED_TAB);
        }
    }

    @SuppressWarnings("unused")
    @com.airbnb.deeplinkdispatch.DeepLink(SCHEME + SERVICE_RECOGNITION_BADGES + "/" + PATH_RECOGNITION_LIBRARY + "/" + PATH_RECOGNITION_ACHIEVED + "/" + PATH_RECOGNITION_BADGE_DETAILS + "/" + "{" + KEY_BADGE_ID + "}")
    public static Intent registerRecognitionAchievedBadgeDetailsDeeplink(Context context, Bundle bundle) {
        final Context validatedContext = getActivityContext(context);
        final String badgeId = bundle.getString(KEY_BADGE_ID);

        // A null or empty id skips the toggle check entirely and falls back to RootActivity's
        // default intent.
        if (StringUtils3.isNullOrEmpty(badgeId)) {
            return RootActivity.buildDefaultIntent(validatedContext);
        }

        if (isRecogV2Enabled(validatedContext)) {
            return RootActivity.buildPageLinkIntent(validatedContext, new BadgeDetailsLink(badgeId, BadgeStatus.ACHIEVED));
        } else {
            // Without v2 the badge id travels as the message argument next to the
            // ACHIEVED_BADGE_DETAILS tab.
            return RootActivity.createLaunchIntentWithMessage(validatedContext, PriceEditTab.ACHIEVED_BADGE_DETAILS, badgeId);
        }
    }

    @SuppressWarnings("unused")
    @com.airbnb.deeplinkdispatch.DeepLink(SCHEME + SERVICE_RECOGNITION_BADGES + "/" + PATH_RECOGNITION_LIBRARY + "/" + PATH_RECOGNITION_ONGOING + "/" + PATH_RECOGNITION_BADGE_DETAILS + "/" + "{" + KEY_BADGE_ID + "}")
    public static Intent registerRecognitionOngoingBadgeDetailsDeeplink(Context context, Bundle bundle) {
        final Context validatedContext = getActivityContext(context);
        final String badgeId = bundle.getString(KEY_BADGE_ID);

        // Same empty-id guard as the achieved variant, checked before the toggle.
        if (StringUtils3.isNullOrEmpty(badgeId)) {
            return RootActivity.buildDefaultIntent(validatedContext);
        }

        if (isRecogV2Enabled(validatedContext)) {
            return RootActivity.buildPageLinkIntent(validatedContext, new BadgeDetailsLink(badgeId, BadgeStatus.ONGOING));
        } else {
            return RootActivity.createLaunchIntentWithMessage(validatedContext, PriceEditTab.ONGOING_BADGE_DETAILS, badgeId);
        }
    }

    @SuppressWarnings("unused")
    @com.airbnb.deeplinkdispatch.DeepLink(SCHEME + SERVICE_RECOGNITION_BADGES + "/" + PATH_RECOGNITION_LIBRARY + "/" + PATH_RECOGNITION_SHARE_ALL_BADGES)
    public static Intent registerRecognitionShareAllBadges(Context context, Bundle bundle) {

        final Context validatedContext = getActivityContext(context);
        if (isRecogV2Enabled(validatedContext)) {
            // In v2, sharing all badges maps to the badge profile page, not to a library tab.
            return RootActivity.buildPageLinkIntent(validatedContext, BadgeProfileLink.INSTANCE);
        } else {
            return RootActivity.createIntentFromArgs(validatedContext, PriceEditTab.ACHIEVED_SHARE_ALL);
        }
    }

    @SuppressWarnings("unused")
    @com.airbnb.deeplinkdispatch.DeepLink(SCHEME + SERVICE_RECOGNITION_BADGES + "/" + PATH_RECOGNITION_LIBRARY + "/" + PATH_RECOGNITION_EDIT_FAVOURITE_BADGES)
    public static Intent registerRecognitionEditFavouriteBadges(Context context, Bundle bundle) {

        final Context validatedContext = getActivityContext(context);
        if (isRecogV2Enabled(validatedContext)) {
            // In v2, editing favourites maps to the badge home page.
            return RootActivity.buildPageLinkIntent(validatedContext, BadgeHomeLink.INSTANCE);
        } else {
            return RootActivity.createIntentFromArgs(validatedContext, PriceEditTab.EDIT_FAVOURITES);
        }
    }

    /**
     * Both the bare learningProgram URI and its /home form route to this one method.
     */
    @SuppressWarnings("unused")
    @com.airbnb.deeplinkdispatch.DeepLink(
            {SCHEME + SERVICE_LMS + "/" + PATH_LMS_HOME,
                    SCHEME + SERVICE_LMS
            })

    public static Intent registerLmsHome(Context context, Bundle bundles) {

        final Context validatedContext = getActivityContext(context);
        // When feature_lms is off, the learning link falls back to RootActivity's default intent
        // rather than a topics page.
        if (isLmsEnabled(validatedContext)) {
            return RootActivity.createHomeIntentWithData(validatedContext, new TopicsList(true));

        } else {
            return RootActivity.buildDefaultIntent(validatedContext);
        }
    }

    @SuppressWarnings("unused")
    @com.airbnb.deeplinkdispatch.DeepLink(SCHEME + SERVICE_DSU_APPOINTMENT)
    public static Intent registerDsuAppointmentDeeplink(Context context) {
        Intent intent = new Intent(context, AppointmentActivity.class);
        intent.setFlags(FLAGS_NEW_TASK);
        return intent;
    }

    @SuppressWarnings("unused")
    @com.airbnb.deeplinkdispatch.DeepLink(SCHEME + SERVICE_APPOINTMENT_DETAILS + "/{" + KEY_APPOINTMENT_ID + "}")
    public static Intent registerAppointmentDetailsDeeplink(Context context, Bundle bundle) {
        Intent intent = new Intent(context, AppointmentDetailActivity.class);
        // getString returns null when the key is absent, so a missing id is forwarded as a null
        // extra.
        String appointmentId = bundle.getString(KEY_APPOINTMENT_ID);
        intent.putExtra(KEY_APPOINTMENT_ID, appointmentId);
        intent.setFlags(FLAGS_NEW_TASK);
        return intent;
    }

    @SuppressWarnings("unused")
    @com.airbnb.deeplinkdispatch.DeepLink(SCHEME + SERVICE_BENEFITS )
    public static Intent registerBenefitsDeeplink(Context context, Bundle bundle) {
        // The whole deep link Bundle is handed to RootActivity unchanged.
        return RootActivity.buildIntentWithExtras(context, bundle);
    }

    @SuppressWarnings("unused")
    @com.airbnb.deeplinkdispatch.DeepLink(SCHEME + SERVICE_BENEFITS + "/{" + KEY_BENEFITS_TYPE + "}")
    public static Intent registerSpecificBenefitDeeplink(Context context, Bundle bundle) {
        Intent intent = RootActivity.buildIntentWithExtras(context, bundle);
        // BENEFIT_TYPE is copied from the {benefitsType} path segment on top of the forwarded
        // Bundle.
        intent.putExtra("BENEFIT_TYPE", bundle.getString(KEY_BENEFITS_TYPE));
        return intent;
    }

    @SuppressWarnings("unused")
    @com.airbnb.deeplinkdispatch.DeepLink(SCHEME + SERVICE_BENEFITS + "/" + KEY_PULSA + "/{" + KEY_PULSA_TYPE + "}")
    public static Intent registerSpecificPulsaDeeplink(Context context, Bundle bundle) {
        Intent intent = RootActivity.buildIntentWithExtras(context, bundle);
        // Pulsa links always set BENEFIT_TYPE to "PULSA" and add the {pulsaType} segment as
        // PULSA_TYPE.
        intent.putExtra("BENEFIT_TYPE", "PULSA");
        intent.putExtra("PULSA_TYPE", bundle.getString(KEY_PULSA_TYPE));
        return intent;
    }

    @SuppressWarnings("unused")
    @com.airbnb.deeplinkdispatch.DeepLink(SCHEME + SERVICE_DATA_COLLECTOR + "/{" + KEY_DATA_COLLECTOR_TYPE + "}")
    public static Intent registerDataCollectorDeeplink(Context context, Bundle bundle) {
        // Unlike the benefits routes, this uses createIntentFromBundle, and it adds the collector
        // type under DC_DEEP_LINK_TYPE.
        Intent intent = RootActivity.createIntentFromBundle(context, bundle);
        intent.putExtra("DC_DEEP_LINK_TYPE", bundle.getString(KEY_DATA_COLLECTOR_TYPE));
        return intent;
    }

    /**
     * Reads the "ulysses" flag, which decides between MainActivity tabs and the RootActivity
     * screens for home, wallet and performance.
     */
    private static boolean isUlyssesEnabled(Context context) {
        FeatureToggles featureToggles = FeatureToggles.getInstance(context);
        return featureToggles.isEnabled("ulysses");
    }

    private static Intent getHelpArticleIntent(final Context context, final Bundle bundle) {
        // Help center toggle on gives HelpLauncherActivity with the article intent nested; off
        // gives WelrolixActivity with no link values.
        return isHelpCenterEnabled(context) ? getHelpCenterArticleIntent(context, bundle, false)
                : welrolixIntent(context);
    }

    private static Intent welrolixIntent(Context context) {
        final Intent welroLixIntent = new Intent(context, WelrolixActivity.class);
        welroLixIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return welroLixIntent;
    }

    private static Intent getHelpCenterArticleIntent(final Context context, final Bundle bundle, boolean isItemIdUuidType) {
        final String articleId = bundle.getString(KEY_HELP_CENTER_ARTICLE_ID);
        final String pageName = bundle.getString(KEY_HELP_CENTER_PAGE_NAME);

        final Intent helpMainIntent = new Intent(context, HelpMainActivity.class);
        // OpenedFromDeepLink and helpItemType ARTICLE are set on every article intent;
        // isItemIdUuidType is true for help center links and false for welrolix links.
        helpMainIntent.putExtra("helpItemType", HelpItemType.ARTICLE.getType())
                .putExtra("helpItemId", articleId)
                .putExtra("isItemIdUuidType", isItemIdUuidType)
                .putExtra("pageName", pageName)
                .putExtra("OpenedFromDeepLink", true);

        Intent launcherIntent = new Intent(context, HelpLauncherActivity.class);
        // extra_is_deep_link marks the launcher intent, and extra_deep_link_intent carries the
        // nested screen intent for it to open.
        launcherIntent.putExtra("extra_is_deep_link", true);
        launcherIntent.putExtra("extra_deep_link_intent", helpMainIntent);
        launcherIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return launcherIntent;
    }

    private static Intent getHelpCenterArticleGroupIntent(final Context context, final Bundle bundle) {
        // Null when the articleGroupId query value is missing, and then forwarded as a null
        // helpItemId.
        final String articleGroupId = bundle.getString(KEY_HELP_CENTER_ARTICLE_GROUP_ID);

        final Intent helpMainIntent = new Intent(context, HelpMainActivity.class);
        // Uses the ARTICLE_GROUP item type so the help screen treats the id as a group rather than
        // an article.
        helpMainIntent.putExtra("helpItemType", HelpItemType.ARTICLE_GROUP.getType())
                .putExtra("helpItemId", articleGroupId)
                .putExtra("OpenedFromDeepLink", true);

        Intent launcherIntent = new Intent(context, HelpLauncherActivity.class);
        launcherIntent.putExtra("extra_is_deep_link", true);
        launcherIntent.putExtra("extra_deep_link_intent", helpMainIntent);
        launcherIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return launcherIntent;
    }

    private static Intent getHelpCenterHomeIntent(final Context context, final Bundle bundle) {
        final String helpCenterContext = bundle.getString(KEY_HELP_CENTER_CONTEXT);
        final String autoLaunchArticleId = "";

        // The launcher intent comes from HelpLauncherActivity.createIntent, so no nested
        // HelpMainActivity intent is built for this route.
        final Intent launcherIntent = HelpLauncherActivity.createIntent(context, helpCenterContext, autoLaunchArticleId);
        launcherIntent.putExtra("extra_is_deep_link", true);
        // Sets extra_deep_link_launch_with_context in place of extra_deep_link_intent, which the
        // article and group routes use.
        launcherIntent.putExtra("extra_deep_link_launch_with_context", true);
        launcherIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return launcherIntent;
    }

    /**
     * Decides whether welrolix links open the help center or WelrolixActivity.
     */
    private static boolean isHelpCenterEnabled(final Context context) {
        final String FEATURE_HELP_CENTER_ENABLED = "feature_help_center_enabled";
        return isEnabled(context, FEATURE_HELP_CENTER_ENABLED);
    }

    /**
     * Gates every recognition route between page links and the PriceEditTab builders.
     */
    private static boolean isRecogV2Enabled(final Context context) {
        final String FEATURE_BADGES_V2_ENABLED = "feature_recognition_badges_library_v2";
        return isEnabled(context, FEATURE_BADGES_V2_ENABLED);
    }

    /**
     * Gates the learning program route between the topics home and the default intent.
     */
    private static boolean isLmsEnabled(final Context context) {
        final String FEATURE_LMS_ENABLED = "feature_lms";
        return isEnabled(context, FEATURE_LMS_ENABLED);
    }

    /**
     * Looks up the FeatureToggles instance for the context on each call and returns that flag's
     * state.
     */
    private static boolean isEnabled(final Context context, final String featureName) {
        final FeatureToggles featureToggles = FeatureToggles.getInstance(context);
        return featureToggles.isEnabled(featureName);
    }

    /**
     * Prefers the activity the tracker reports as in the foreground, and falls back to the given
     * context when it reports none. Only the chat, recognition and learning routes call this; the
     * others build intents from the passed context directly.
     */
    private static Context getActivityContext(final Context context) {
        Activity currentActivity = ForegroundActivityTracker.getInstance().getCurrentActivity();
        final Context validatedContext = currentActivity != null ? currentActivity : context;
        return validatedContext;
    }
}
