package com.obvaria.driver.ulysses.root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.datacollector.view.DataCollectorActivity;
import com.obvaria.driver.deps.DatabaseModule;
import com.obvaria.driver.history.EvaluationRatingActivity;
import com.obvaria.driver.history.OrderHistoryActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obvaria.driver.welrolix.WelrolixFragment;
import com.obvaria.driver.message.MessageActivityV2;
import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.ChatFragment;
import com.obvaria.driver.ulysses.chathistory.view.ChatHistoryFragment;
import com.obvaria.driver.ulysses.home.HomeFragment;
import com.obvaria.driver.ulysses.recognition.profile.DriverProfileFragment;
import com.obvaria.driver.ulysses.root.model.PrimaryMenuItemId;
import dark.BidStateMachine;
import dark.DisplayMode;
import dark.LearnMoreFragment;
import dark.MessageRecord;
import dark.OrderDetailRecord;
import dark.BasePickupNavigationFragment;
import dark.ReferralFragment;
import dark.ServiceType;
import dark.TransportBooking;
import com.google.gson.Gson;
import dark.SpotlightManager;
import dark.StackedViewModel;
import io.reactivex.plugins.RxJavaPlugins;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class RootActivityTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /**
     * The root screen, started by the app for a signed-in driver, is injected from the app's graph
     * (its presenter, drawer and map) and runs its presenter.
     */
    @Test
    public void isInjectedFromTheAppsGraph() {
        RootActivity root = startRoot(new Bundle()).resume().get();

        assertNotNull(root.getPresenter());
        assertFalse(root.primaryMenuItems.isEmpty());
        assertFalse(root.secondaryMenuItems.isEmpty());
        assertNotNull(root.mapConfig);
        assertNotNull(root.taxiDisAssociationCard);
    }

    /** A bike driver's home shows the cash-preference quick view (its expanded layout is the one its code names by number). */
    @Test
    public void aBikeDriversHomeShowsTheCashPreferenceQuickView() {
        RootActivity root = startRoot(null, "bike").resume().get();
        shadowOf(getMainLooper()).idle();

        assertNotNull(root.findViewById(R.id.cashPreferencesList));
    }

    /**
     * Started afresh, the root screen opens the home screen, which its screen injector injects;
     * resumed, the home screen shows its welcome spotlight on the drawer's home entry.
     */
    @Test
    public void opensTheHomeScreenAndInjectsIt() {
        RootActivity root = startRoot(null).resume().get();
        // The driver's profile loads on the main thread.
        shadowOf(getMainLooper()).idle();

        HomeFragment home = null;
        for (Fragment fragment : root.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) home = (HomeFragment) fragment;
        }
        assertNotNull(home);
        assertNotNull(home.getPresenter());
        assertNotNull(home.bookingRouterFactory);
        TextView spotlightTitle = root.findViewById(R.id.onboarding_title);
        assertEquals(root.getString(R.string.onboarding_welcome_title), spotlightTitle.getText().toString());
        assertEquals(View.VISIBLE, spotlightTitle.getVisibility());
    }

    /**
     * Going online from home: with location permission, the power button of a driver whom no fleet
     * has activated, the app not in the foreground, posts the face verification notification with its text.
     */
    @Test
    public void thePowerButtonOfADriverNoFleetActivatedPostsTheFaceVerificationNotification() throws Exception {
        GoDriverApp app = startedApp.signInDriver("car");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        RootActivity root = startedApp.startRoot(RootActivity.createIntent(app));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        root.findViewById(R.id.powerButton).performClick();
        for (int i = 0; i < 80 && shadowOf(notifications).getNotification(4675) == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }

        Notification shown = shadowOf(notifications).getNotification(4675);
        assertNotNull(shown);
        assertEquals(app.getString(R.string.driver_facial_verification), shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.driver_facial_verification_message), shown.extras.getString(Notification.EXTRA_TEXT));
    }

    /**
     * The drawer's chat history opens over the root screen, injected by the root's screen injectors;
     * with no chat stored it shows its empty page once its wait is over. The chat screen that a
     * booking's chat button (or a tapped history row) opens is injected the same way.
     */
    @Test
    public void opensTheChatHistoryAndTheChatScreenInjected() throws Exception {
        RootActivity root = startRoot(new Bundle()).resume().visible().get();
        root.getBottomSheet().openChatHistory(ChatHistoryFragment.Source.HOME);
        shadowOf(getMainLooper()).idle();
        ChatHistoryFragment history = (ChatHistoryFragment) root.getSupportFragmentManager()
                .findFragmentByTag(ChatHistoryFragment.class.getName());
        assertNotNull(history.getPresenter());
        View empty = history.requireView().findViewById(R.id.chatHistoryError);
        for (int i = 0; i < 80 && empty.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, empty.getVisibility());

        ChatFragment chat = ChatFragment.Companion.newInstance("order-1", ChatFragment.ChatScreenSource.ACTIVE_BOOKING);
        root.getSupportFragmentManager().beginTransaction().add(R.id.root_container, chat, ChatFragment.class.getName()).commitNow();
        shadowOf(getMainLooper()).idle();
        assertNotNull(chat.getPresenter());

        // The chat's "Order details" opens the order detail sheet (the app's binding of
        // its layout) over the chat, on the frames drawn, with the stored order; Back closes it and
        // stays on the chat.
        new DatabaseModule().provideOrderDetailDao(root).insertOrReplaceInTx(new OrderDetailRecord("order-1", "Blok M", "-6.2", "106.8",
                "Stasiun Gambir", "-6.17", "106.83", 200L, "01 Maret 2024", "10:00", "completed", null, null, null, 2.5, ServiceType.GO_CAR.getType()));
        chat.onOptionsItemSelected(new RoboMenuItem(R.id.action_name));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(chat.requireView().findViewById(R.id.tvOrderStatus));
        assertTrue(chat.getOrderDetailComponent().isShimmering());
        TextView start = chat.requireView().findViewById(R.id.tvStartAddress);
        root.onBackPressed();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(chat.getOrderDetailComponent().isShimmering());
        assertEquals("Blok M", start.getText().toString());
        assertFalse(root.isFinishing());
        assertTrue(chat.isAdded());
    }

    /**
     * The rating screen that the root screen opens is declared: with no rating (none stored, none
     * from the server), it says so; then it lists the driver's stored ratings.
     */
    @Test
    public void opensTheRatingScreen() throws Exception {
        RootActivity root = startRoot(new Bundle()).resume().get();
        root.showRatingScreen();
        Intent next = shadowOf(root).getNextStartedActivity();
        assertNotNull(root.getPackageManager().resolveActivity(next, 0));

        EvaluationRatingActivity none = Robolectric.buildActivity(EvaluationRatingActivity.class, next).setup().get();
        assertEquals(none.getString(R.string.history_evaluation_rating), "" + none.getSupportActionBar().getTitle());
        View empty = none.findViewById(R.id.container);
        for (int i = 0; i < 100 && empty.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertTrue(StartedAppRule.shows(empty, none.getString(R.string.darkside_text_keep_booking)));
        assertTrue(StartedAppRule.shows(empty, none.getString(R.string.darkside_text_accept_booking)));

        new DatabaseModule().provideCustomerFeedbackDao(root).insertInTx(
                new MessageRecord(1, 5, "Ramah sekali", 1700000000000L), new MessageRecord(2, 3, "Agak lambat", 1700000100000L));
        EvaluationRatingActivity ratings = Robolectric.buildActivity(EvaluationRatingActivity.class, next).setup().get();
        SwipeRefreshLayout header = ratings.findViewById(R.id.header);
        RecyclerView rows = ratings.findViewById(R.id.recycler_view);
        for (int i = 0; i < 80 && (header.isRefreshing() || rows.getChildCount() < 2); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }

        // Injected from the app's graph; its load lists the two stored ratings, each with its stars
        // and comment, and the refresh spinner stops.
        assertNotNull(ratings.driver);
        assertEquals(2, rows.getChildCount());
        assertTrue(StartedAppRule.shows(rows.getChildAt(0), "Ramah sekali"));
        assertEquals(5f, ((RatingBar) rows.getChildAt(0).findViewById(R.id.rating_bar)).getRating(), 0f);
        assertTrue(StartedAppRule.shows(rows.getChildAt(1), "Agak lambat"));
        assertFalse(header.isRefreshing());
        assertEquals(View.GONE, ratings.findViewById(R.id.container).getVisibility());
    }

    /**
     * The drawer's entries, tapped: messages opens the message list while the persisted inbox is off
     * (its default), order history the order history, and help (its section on) the help page over the map.
     */
    @Test
    public void theDrawersEntriesOpenTheirScreens() {
        FirebaseRemoteConfig.getInstance().setDefaults(Collections.singletonMap("help_section_enabled", true));
        try {
            RootActivity root = startRoot(new Bundle()).resume().visible().get();
            shadowOf(getMainLooper()).idle();

            assertEquals("Messages", tapDrawerEntry(root, PrimaryMenuItemId.Messages.INSTANCE));
            assertEquals(MessageActivityV2.class.getName(), shadowOf(root).getNextStartedActivity().getComponent().getClassName());
            tapDrawerEntry(root, PrimaryMenuItemId.OrderHistory.INSTANCE);
            assertEquals(OrderHistoryActivity.class.getName(), shadowOf(root).getNextStartedActivity().getComponent().getClassName());
            tapDrawerEntry(root, PrimaryMenuItemId.Help.INSTANCE);
            shadowOf(getMainLooper()).idle();
            assertTrue(root.getSupportFragmentManager().findFragmentById(R.id.root_container) instanceof WelrolixFragment);
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaults(Collections.singletonMap("help_section_enabled", false));
        }
    }

    /**
     * Onboarding not seen, past the welcome spotlight: the avatar's tap opens the drawer, whose income
     * summary entry gets its spotlight, the card just above the entry's row; going on marks it seen.
     * Back then closes the drawer.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    public void theFirstDrawerOpenSpotlightsTheIncomeSummaryEntry() {
        RootActivity root = startedApp.startRootAsCarDriver();
        root.findViewById(R.id.nextButton).performClick();
        root.findViewById(R.id.avatar).performClick();
        shadowOf(getMainLooper()).idle();

        TextView title = root.findViewById(R.id.onboarding_title);
        assertEquals(root.getString(R.string.onboarding_drawer_earnings_title), title.getText().toString());
        View card = (View) title.getParent().getParent();
        int[] row = new int[2];
        ((RecyclerView) root.findViewById(R.id.action_show_learning_space)).findViewWithTag("IncomeSummary").getLocationInWindow(row);
        assertEquals(0, row[0]);
        assertEquals(row[1] - root.getResources().getDimension(R.dimen.margin_large), card.getTranslationY() + card.getHeight(), 1f);
        root.findViewById(R.id.nextButton).performClick();
        assertTrue(SpotlightManager.getInstance(root).isShown("onBoarding_drawer_menu"));

        root.onBackPressed(); // Back closes the open drawer, sliding it out on the frames drawn
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        root.findViewById(R.id.drawer_layout).computeScroll();
        shadowOf(getMainLooper()).idle();
        assertFalse(root.isOpen());
        assertFalse(root.isFinishing());
    }

    /** Taps the drawer's entry of that id and gives its label. */
    public static String tapDrawerEntry(RootActivity root, Object id) {
        int entry = 0;
        while (root.primaryMenuItems.get(entry).getId() != id) entry++;
        View item = laidOutMenu(root).findViewHolderForAdapterPosition(entry).itemView;
        item.performClick();
        return ((TextView) item.findViewById(R.id.textItemRed)).getText().toString();
    }

    /**
     * The driver's profile, loaded as the root screen starts, shows in the drawer's header: phone,
     * email, id and, while no vehicle is associated, the plate. Favourite badges stack in it. A tap
     * on the header opens the driver's profile over the map.
     */
    @Test
    public void theDrawersHeaderShowsTheDriversProfile() {
        RootActivity root = startedApp.startRootAsCarDriver();
        View header = root.findViewById(R.id.menu_primary);

        assertTrue(StartedAppRule.shows(header, "+628123"));
        assertTrue(StartedAppRule.shows(header, "budi@example.com"));
        assertTrue(StartedAppRule.shows(header, root.getString(R.string.drawer_driver_id, "7")));
        assertTrue(StartedAppRule.shows(header, "B 1234 XY"));
        assertNull(ShadowToast.getLatestToast());

        root.showSecondaryMenu(Arrays.asList(new StackedViewModel("http://localhost:9/a.png"), new StackedViewModel("http://localhost:9/b.png")));
        shadowOf(getMainLooper()).idle();
        ViewGroup badges = root.findViewById(R.id.drawer_badges);
        assertEquals(View.VISIBLE, badges.getVisibility());
        assertEquals(2, badges.getChildCount());

        header.performClick();
        shadowOf(getMainLooper()).idle();
        Fragment pages = root.getSupportFragmentManager().findFragmentById(R.id.root_container);
        assertTrue(pages.getChildFragmentManager().findFragmentById(R.id.container) instanceof DriverProfileFragment);
    }

    /**
     * An auto bid, accepted for the driver, opens its stored booking's pickup: from the bid stream
     * (the bid state machine on) and from the bid manager's intent to the shown root screen (off).
     * Back there is the pickup's.
     */
    @Test
    public void anAutoBidOpensItsPickup() throws Exception {
        GoDriverApp app = startedApp.signInDriver("car");
        FirebaseRemoteConfig.getInstance().setDefaults(Collections.singletonMap("is_bid_state_machine_enabled", true));
        try {
            RootActivity root = startedApp.startRoot(RootActivity.createIntent(app));
            saveConfirmedCarBooking(app, "A-1");
            shadowOf(getMainLooper()).idle();
            assertFalse(showsPickup(root, "A-1"));
            ((BidStateMachine) ReflectionHelpers.getField(root.getPresenter(), "bidStateMachine")).onAutoBidReceived("A-1", ServiceType.GO_CAR.getType());
            for (int i = 0; i < 80 && !showsPickup(root, "A-1"); i++) {
                Thread.sleep(25);
                shadowOf(getMainLooper()).idle();
            }
            assertTrue(showsPickup(root, "A-1"));
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaults(Collections.singletonMap("is_bid_state_machine_enabled", false));
        }

        RootActivity root = startedApp.startRoot(RootActivity.createIntent(app));
        saveConfirmedCarBooking(app, "A-2");
        ReflectionHelpers.callInstanceMethod(root, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent.class,
                RootActivity.Companion.createIntentForOrder(app, "A-2", ServiceType.GO_CAR.getType(), DisplayMode.FOREGROUND)));
        shadowOf(getMainLooper()).idle();
        assertTrue(showsPickup(root, "A-2"));

        root.onBackPressed(); // the pickup's Back (navigateBack) keeps the driver on the pickup
        shadowOf(getMainLooper()).idle();
        assertFalse(root.isFinishing());
        assertTrue(showsPickup(root, "A-2"));
    }

    private static void saveConfirmedCarBooking(GoDriverApp app, String orderNumber) {
        app.bookingStore.saveBooking(new Gson().fromJson("{\"order_number\":\"" + orderNumber + "\",\"status\":\"confirmed\",\"service_type\":"
                + ServiceType.GO_CAR.getType() + ",\"customer\":{\"name\":\"Ana\",\"phone\":\"0811\"},\"origin_name\":\"Blok M\",\"destination_name\":\"Stasiun Gambir\",\"destination_address\":\"Jl. Medan Merdeka\",\"origin_latitude\":\"-6.2\",\"origin_longitude\":\"106.8\",\"destination_latitude\":\"-6.17\",\"destination_longitude\":\"106.83\"}",
                TransportBooking.class));
    }

    private static boolean showsPickup(RootActivity root, String orderNumber) {
        Fragment shown = root.getSupportFragmentManager().findFragmentById(R.id.root_container);
        return shown instanceof BasePickupNavigationFragment && orderNumber.equals(((BasePickupNavigationFragment) shown).getOrderNumber());
    }

    /**
     * A car driver with a referral code gets the drawer's referral entry as the root screen resumes;
     * tapped, it opens the referral screen, injected by the root's screen injectors, showing the code.
     */
    @Test
    public void aDriversReferralCodeGetsTheDrawerEntryThatOpensTheReferralScreen() {
        GoDriverApp app = startedApp.signInDriver("car");
        app.getSharedPreferences("preference_referral", Context.MODE_PRIVATE).edit().putString("referral_code", "BUDI7").commit();
        RootActivity root = startedApp.startRoot(RootActivity.createIntent(app));
        tapAddedDrawerEntry(root);
        shadowOf(getMainLooper()).idle();

        ReferralFragment referral = (ReferralFragment) root.getSupportFragmentManager().findFragmentByTag(ReferralFragment.class.getName());
        assertNotNull(referral.getPresenter());
        assertEquals("BUDI7", ((TextView) referral.requireView().findViewById(R.id.referral_code)).getText().toString());
    }

    /**
     * A driver whom the data collector whitelists gets the drawer's Revenue entry (the home
     * presenter's gate calls openDrawer); tapped, it starts the data collector's screen.
     */
    @Test
    public void theRevenueEntryOfAWhitelistedDriverOpensTheDataCollector() {
        RootActivity root = startedApp.startRootAsCarDriver();
        root.openDrawer();
        tapAddedDrawerEntry(root);

        Intent next = shadowOf(root).getNextStartedActivity();
        assertEquals(DataCollectorActivity.class.getName(), next.getComponent().getClassName());

        // Injected from what the root screen's graph registered, a first visit shows the landing page in the jobs' place.
        DataCollectorActivity collector = Robolectric.buildActivity(DataCollectorActivity.class, next).setup().get();
        shadowOf(getMainLooper()).idle();
        assertTrue(collector.getSupportFragmentManager().findFragmentById(R.id.dc_jobs_tab_container) instanceof LearnMoreFragment);
    }

    /** Taps the one entry added after the injected ones. */
    private static void tapAddedDrawerEntry(RootActivity root) {
        RecyclerView menu = laidOutMenu(root);
        int last = menu.getAdapter().getItemCount() - 1;
        assertEquals(root.primaryMenuItems.size() + 1, menu.getAdapter().getItemCount());
        menu.findViewHolderForAdapterPosition(last).itemView.performClick();
    }

    /** The drawer's list, laid out tall enough to hold all its entries. */
    private static RecyclerView laidOutMenu(RootActivity root) {
        RecyclerView menu = root.findViewById(R.id.action_show_learning_space);
        menu.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 800, 4000);
        return menu;
    }

    /**
     * A driver gone online (the stored state, as the home screen resumes) gets the shuffle sheet, which HomePresenter shows without an error;
     * with a card (a stored nudge message), past the welcome spotlight, the cards' nudge shows and leaves no dialog over the home.
     */
    @Test
    public void goingOnlineShowsTheShuffleSheet() throws Exception {
        Bundle card = new Bundle();
        card.putString("nt", "Bonus");
        DatabaseModule database = new DatabaseModule();
        database.provideNudgeMessageRepository(database.provideNudgeMessageDao(RuntimeEnvironment.getApplication())).saveFromBundle(card);
        List<Throwable> unhandled = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(unhandled::add);
        HomeFragment home;
        try {
            home = onlineHome();
        } finally {
            RxJavaPlugins.reset();
        }
        assertEquals(Collections.emptyList(), unhandled);
        home.requireActivity().findViewById(R.id.nextButton).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        SpotlightManager.getInstance(home.requireContext()).setShown("onBoarding_welcome", false); // the process-wide manager keeps it; the next test's home shows it again
        TextView nudge = home.requireActivity().findViewById(R.id.onboarding_title);
        assertEquals(home.getString(R.string.onboarding_nudge_title), nudge.getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(dialog != null && dialog.isShowing());
    }

    /** Tapping an online driver's quick view expands it. */
    @Test
    public void aQuickViewTapExpandsIt() throws Exception {
        HomeFragment home = onlineHome();
        home.quickViewComponent.findCollapsedComponent().getView().performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(home.quickViewComponent.isExpanded());
    }

    /** Back with the quick view expanded collapses it and the app stays. */
    @Test
    public void backWithTheQuickViewExpandedCollapsesIt() throws Exception {
        HomeFragment home = onlineHome();
        home.quickViewComponent.expand(() -> Unit.INSTANCE);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        home.requireActivity().onBackPressed();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(home.quickViewComponent.isExpanded());
        assertFalse(home.requireActivity().isFinishing());
    }

    /** A car driver's home, started with the driver stored online, as HomePresenter.onResume takes it online. */
    private HomeFragment onlineHome() throws InterruptedException {
        GoDriverApp app = startedApp.signInDriver("car");
        app.getSharedPreferences("app_state_preferences", Context.MODE_PRIVATE).edit().putBoolean("driver_state", true).commit();
        ActivityController<RootActivity> root = Robolectric.buildActivity(RootActivity.class, RootActivity.createIntent(app)).setup();
        for (int i = 0; i < 40; i++) { // the booking lookup waits a second
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        return (HomeFragment) root.get().getSupportFragmentManager().findFragmentById(R.id.root_container);
    }

    private ActivityController<RootActivity> startRoot(Bundle savedState) {
        return startRoot(savedState, "car");
    }

    private ActivityController<RootActivity> startRoot(Bundle savedState, String vehicleType) {
        GoDriverApp app = startedApp.signInDriver(vehicleType);
        return Robolectric.buildActivity(RootActivity.class,
                RootActivity.createIntent(app)).create(savedState).start();
    }
}
