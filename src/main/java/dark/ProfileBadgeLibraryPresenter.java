/*
 * Drives the badge library screen. On every start it shows loading, fetches the badges and a
 * profile together, zips them, stores both and shows the achieved badges; a feature toggle picks
 * the profile summary or the full profile. setPendingAction stores an action and a badge id, and
 * onPendingActionRequested runs that action at most once, which opens a tab, a badge detail, the
 * share sheet or the favourites editor. The detail, share, editor and banner paths all need the
 * loaded profile and do nothing without it. Every subscription delivers on the main thread and is
 * disposed at ON_DESTROY.
 */
package dark;

import androidx.lifecycle.Lifecycle;
import com.google.gson.Gson;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileBadgeLibraryPresenter extends BasePresenter5<ProfileBadgeLibraryView> {

    /**
     * Starts as an empty list and is replaced by each load and by each successful
     * updateFavourites. It is the current selection handed to the favourites editor.
     */
    private List<AchievedProfileBadge> favouriteBadges;
    private final DriverApi recognitionUsecase;
    /**
     * Null until the first load succeeds. Every method that reads it checks for null first, except
     * the updateFavourites analytics call.
     */
    private ProfileBadgeGroups profile;
    private final BadgeLibraryPageContract pageContract;
    private final FeatureToggles featureToggles;
    private final DriverAnalyticsTracker analytics;
    private final Gson gson;
    /**
     * Set together with pendingAction by setPendingAction. Only the detail actions read it, to
     * find the badge.
     */
    private String selectedBadgeId;
    /**
     * DEFAULT means nothing is pending; see hasPendingAction.
     */
    private PriceEditTab pendingAction;
    /**
     * Becomes true after the first observePendingAction call and is never cleared in this class.
     * It is the flag passed to runIfFalse.
     */
    private boolean subscribed;

    public ProfileBadgeLibraryPresenter(ProfileBadgeLibraryView badgeLibraryView,
                                  DriverApi recognitionUsecase,
                                  BadgeLibraryPageContract pageContract,
                                  FeatureToggles featureToggles,
                                  DriverAnalyticsTracker analytics,
                                  Gson gson) {
        super(badgeLibraryView);
        this.recognitionUsecase = recognitionUsecase;
        this.pageContract = pageContract;
        this.featureToggles = featureToggles;
        this.analytics = analytics;
        this.gson = gson;
        this.favouriteBadges = CollectionsKt.emptyList();
        this.pendingAction = PriceEditTab.DEFAULT;
    }

    /**
     * Default-argument constructor. Bit 32 marks the sixth parameter, gson, as omitted. For
     * example, with mask 32, 32 & 32 = 32, so a new Gson is used; with mask 0 the given gson is
     * kept.
     */
    public ProfileBadgeLibraryPresenter(ProfileBadgeLibraryView badgeLibraryView, DriverApi recognitionUsecase, BadgeLibraryPageContract pageContract, FeatureToggles featureToggles, DriverAnalyticsTracker analytics, Gson gson, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(badgeLibraryView, recognitionUsecase, pageContract, featureToggles, analytics, (mask & 32) != 0 ? new Gson() : gson);
    }

    public final void setFavouriteBadges(List<AchievedProfileBadge> list) {
        this.favouriteBadges = list;
    }

    public final void setProfile(ProfileBadgeGroups profileBadgeGroups) {
        this.profile = profileBadgeGroups;
    }

    public final ProfileBadgeGroups getProfile() {
        return this.profile;
    }

    public final PriceEditTab getPendingAction() {
        return this.pendingAction;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The badges and the profile are reloaded on every start, not just the first one.
        bindFavouritesAndProfile();
    }

    public final void setPendingAction(PriceEditTab priceEditTab, String badgeId) {
        this.selectedBadgeId = badgeId;
        this.pendingAction = priceEditTab;
    }

    public final void onPendingActionRequested() {
        observePendingAction();
    }

    public final void trackTabClicked(BadgeTab badgeTab, ProfileBadgeGroups profileBadgeGroups) {
        // Only the ongoing and achieved tabs log an event; any other tab logs nothing. A null tab
        // throws, because a switch on an enum dereferences its value.
        switch (badgeTab) {
            case ONGOING:
                // The trailing 4 is the default-argument mask for the tracker's third parameter.
                DriverAnalyticsTracker.trackBadgeEventDefault$default(this.analytics, "RECOG In-progress Tab on Badge Library Clicked", profileBadgeGroups, null, 4, null);
                break;
            case ACHIEVED:
                DriverAnalyticsTracker.trackBadgeEventDefault$default(this.analytics, "RECOG Achieved Tab on Badge Library Clicked", profileBadgeGroups, null, 4, null);
                break;
            default:
                break;
        }
    }

    public final void trackShareClicked(ProfileBadgeType profileBadgeType, ProfileBadgeGroups profileBadgeGroups) {
        // Only ALL_ACHIEVED is tracked. shareAllAchievedBadges calls this before it opens the
        // share sheet.
        switch (profileBadgeType) {
            case ALL_ACHIEVED:
                DriverAnalyticsTracker.trackBadgeEventDefault$default(this.analytics, "RECOG Share All Badges on Badge Library Clicked", profileBadgeGroups, null, 4, null);
                break;
            default:
                break;
        }
    }

    public final boolean hasPendingAction() {
        // Any value other than DEFAULT counts as pending, and that includes null.
        return this.pendingAction != PriceEditTab.DEFAULT;
    }

    public final String achievedBadgeToJson(AchievedProfileBadge achievedProfileBadge) {
        String json = this.gson.toJson(achievedProfileBadge);
        // Throws if Gson returned null instead of a JSON string.
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(achievedProfileBadge)");
        return json;
    }

    public final String ongoingBadgeToJson(OngoingProfileBadge ongoingProfileBadge) {
        String json = this.gson.toJson(ongoingProfileBadge);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(ongoingProfileBadge)");
        return json;
    }

    public final void onOngoingBadgeClicked(OngoingProfileBadge ongoingProfileBadge, ProfileBadgeGroups profileBadgeGroups) {
        showOngoingBadgeDetail(ongoingProfileBadge, profileBadgeGroups);
    }

    public final void onAchievedBadgeClicked(AchievedProfileBadge achievedProfileBadge, ProfileBadgeGroups profileBadgeGroups) {
        showAchievedBadgeDetail(achievedProfileBadge, profileBadgeGroups);
    }

    public final void updateFavourites(List<AchievedProfileBadge> list) {
        DriverApi driverApi = this.recognitionUsecase;
        // The update is sent with the given list. On success, the list the Single emits is stored
        // and shown, not the argument. Errors are passed to StackTraceLogger.
        Single<List<AchievedProfileBadge>> observeOn = driverApi.updateBadges(list).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observeOn, "driverRecognitionUsecase…dSchedulers.mainThread())");
        Object as = observeOn.as(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkNotNullExpressionValue(as, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy) as).subscribe(new Consumer<List<AchievedProfileBadge>>() {
            @Override
            public final void accept(List<AchievedProfileBadge> list) {
                ProfileBadgeLibraryPresenter.this.setFavouriteBadges(list);
                ProfileBadgeLibraryPresenter.this.getView().showFavourites(list);
                // getProfile() may still be null here if the first load has not finished.
                DriverAnalyticsTracker.trackBadgeEventDefault$default(ProfileBadgeLibraryPresenter.this.analytics, "Favourite badges Edited", ProfileBadgeLibraryPresenter.this.getProfile(), null, 4, null);
            }
        }, StackTraceLogger.INSTANCE);
    }

    public final void onEditFavouritesClicked() {
        openEditFavouritesPage();
    }

    public final void onShareAllClicked() {
        shareAllAchievedBadges();
    }

    public final void onNewBannerCheck(String value) {
        // The banner reload only happens when the banner toggle is on. The same toggle decides in
        // loadFavouritesAndProfile which profile call is used.
        if (this.featureToggles.isEnabled("feature_recognition_badges_new_banner")) {
            loadProfileBanner();
        }
    }

    private final String profileToJson(ProfileBadgeGroups profileBadgeGroups) {
        return this.gson.toJson(profileBadgeGroups);
    }

    private final void trackOngoingBadgeDetail(OngoingProfileBadge ongoingProfileBadge, ProfileBadgeGroups profileBadgeGroups) {
        this.analytics.trackBadgeEventDetails("RECOG Individual In Progress Badge Detail in Badge Library Clicked", profileBadgeGroups, ongoingProfileBadge.getBadgeId());
    }

    private final void trackAchievedBadgeDetail(AchievedProfileBadge achievedProfileBadge, ProfileBadgeGroups profileBadgeGroups) {
        this.analytics.trackBadgeEventDetails("RECOG Individual Achieved Badge Detail in Badge Library Clicked", profileBadgeGroups, achievedProfileBadge.getId());
    }

    private final Single<Pair<List<AchievedProfileBadge>, ProfileBadgeGroups>> loadFavouritesAndProfile() {
        Single<ProfileBadgeGroups> single;
        // With the banner toggle on, the profile summary is used; with it off, the full profile is
        // used.
        if (this.featureToggles.isEnabled("feature_recognition_badges_new_banner")) {
            single = this.recognitionUsecase.getProfileSummary();
        } else {
            single = this.recognitionUsecase.getProfile();
        }
        // zip waits for both Singles. If either fails, the combined Single fails, and neither the
        // badges nor the profile is stored. The pair holds the badge list first and the profile
        // second.
        Single<Pair<List<AchievedProfileBadge>, ProfileBadgeGroups>> zip = Single.zip(this.recognitionUsecase.getBadges(), single, FavouritePairZipper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(zip, "Single.zip(\n            …              }\n        )");
        return zip;
    }

    private final void bindFavouritesAndProfile() {
        // Loading is shown before subscribing; both the success path and the error path hide it.
        getView().showLoading();
        Single<Pair<List<AchievedProfileBadge>, ProfileBadgeGroups>> observeOn = loadFavouritesAndProfile().observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observeOn, "getFavouritesAndProfileB…dSchedulers.mainThread())");
        Object as = observeOn.as(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkNotNullExpressionValue(as, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy) as).subscribe(new Consumer<Pair<? extends List<AchievedProfileBadge>, ProfileBadgeGroups>>() {
            @Override
            public void accept(Pair<? extends List<AchievedProfileBadge>, ProfileBadgeGroups> pair) {
                onLoaded(pair);
            }

            public final void onLoaded(Pair<? extends List<AchievedProfileBadge>, ProfileBadgeGroups> pair) {
                // Both fields are stored before the view is updated, so pending actions and clicks
                // that follow see the loaded data.
                ProfileBadgeLibraryPresenter.this.setFavouriteBadges(pair.getFirst());
                ProfileBadgeLibraryPresenter.this.setProfile(pair.getSecond());
                // hideLoading is called here, after the data has arrived and right before the
                // badges are shown.
                ProfileBadgeLibraryPresenter.this.getView().hideLoading();
                // The edit flag is read from the toggle at the moment the data arrives.
                ProfileBadgeLibraryPresenter.this.getView()
                        .showAchievedBadges(pair.getFirst(), pair.getSecond(),
                                ProfileBadgeLibraryPresenter.this.featureToggles.isEnabled("feature_recognition_edit_favourite_badges"));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                handleError(error);
            }

            public final void handleError(Throwable error) {
                // On failure the loading indicator is hidden and nothing else is shown; the fields
                // keep their earlier values.
                ProfileBadgeLibraryPresenter.this.getView().hideLoading();
                DebugUtilsKt.getClassName(ProfileBadgeLibraryPresenter.this);
            }
        });
    }

    private final void loadProfileBanner() {
        ProfileBadgeGroups profileBadgeGroups = this.profile;
        // With no loaded profile, nothing is requested.
        if (profileBadgeGroups != null) {
            DriverApi driverApi = this.recognitionUsecase;
            Single<ProfileBadgeGroups> observeOn = driverApi.updateProfile(profileBadgeGroups).observeOn(AndroidSchedulers.mainThread());
            Intrinsics.checkNotNullExpressionValue(observeOn, "driverRecognitionUsecase…dSchedulers.mainThread())");
            Object as = observeOn.as(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
            Intrinsics.checkNotNullExpressionValue(as, "this.`as`(AutoDispose.autoDisposable(provider))");
            ((SingleSubscribeProxy) as).subscribe(new Consumer<ProfileBadgeGroups>() {
                @Override
                public final void accept(ProfileBadgeGroups profileBadgeGroups) {
                    // Only the ongoing list from the returned profile is shown. this.profile is
                    // not replaced by the returned value.
                    ProfileBadgeLibraryPresenter.this.getView().showOngoingBadges(profileBadgeGroups.getOngoing());
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable error) {
                    handleBannerError(error);
                }

                public final void handleBannerError(Throwable error) {
                    DebugUtilsKt.getClassName(ProfileBadgeLibraryPresenter.this);
                }
            });
        }
    }

    // Runs the pending action only while nothing has been handled yet.
    private final void observePendingAction() {
        Function0<Unit> pendingActionHandler = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                handlePendingAction();
                return Unit.INSTANCE;
            }

            public final void handlePendingAction() {
                PriceEditTab pendingAction = ProfileBadgeLibraryPresenter.this.getPendingAction();
                if (pendingAction != null) {
                    switch (ProfileBadgeLibraryPresenter.this.getPendingAction()) {
                        case ACHIEVED_BADGE_DETAILS:
                        case ONGOING_BADGE_DETAILS:
                            // Both detail actions pass the action on, so openBadgeDetails knows
                            // which list to search.
                            ProfileBadgeLibraryPresenter.this.openBadgeDetails(pendingAction);
                            break;
                        case ACHIEVED_SHARE_ALL:
                            ProfileBadgeLibraryPresenter.this.shareAllAchievedBadges();
                            break;
                        case EDIT_FAVOURITES:
                            ProfileBadgeLibraryPresenter.this.openEditFavouritesPage();
                            break;
                        case OPEN_ACHIEVED_TAB:
                            ProfileBadgeLibraryPresenter.this.showTab(BadgeTab.ACHIEVED);
                            break;
                        case OPEN_ONGOING_TAB:
                        // DEFAULT and any unlisted action both open the ongoing tab, which can
                        // also start the tour through showTab.
                        case DEFAULT:
                            ProfileBadgeLibraryPresenter.this.showTab(BadgeTab.ONGOING);
                            break;
                        default:
                            ProfileBadgeLibraryPresenter.this.showTab(BadgeTab.ONGOING);
                            break;
                    }
                }
            }
        };
        // The flag is set to true right after this call, whatever the handler did. Only the first
        // request in this presenter's life passes false.
        ConditionalActionsKt.runIfFalse(this.subscribed, pendingActionHandler);
        this.subscribed = true;
    }

    private final void openBadgeDetails(PriceEditTab priceEditTab) {
        ProfileBadgeGroups profileBadgeGroups;
        String badgeId = this.selectedBadgeId;
        // Both the badge id and the loaded profile are needed; if either is missing, nothing
        // happens.
        if (badgeId != null && (profileBadgeGroups = this.profile) != null) {
            switch (priceEditTab) {
                case ONGOING_BADGE_DETAILS: {
                    // Linear search, where the first matching badgeId wins. For example, if the id
                    // is in neither list, no tab is selected and no detail is shown.
                    Iterator<OngoingProfileBadge> iterator = profileBadgeGroups.getOngoing().iterator();
                    OngoingProfileBadge ongoingProfileBadge = null;
                    while (iterator.hasNext()) {
                        OngoingProfileBadge next = iterator.next();
                        if (Intrinsics.areEqual(next.getBadgeId(), badgeId)) {
                            ongoingProfileBadge = next;
                            break;
                        }
                    }
                    if (ongoingProfileBadge != null) {
                        getView().selectTab(BadgeTab.ONGOING);
                        getView().showOngoingBadgeDetails(ongoingProfileBadge);
                    }
                    break;
                }
                case ACHIEVED_BADGE_DETAILS: {
                    // Achieved badges are matched by getId, while ongoing badges use getBadgeId.
                    Iterator<AchievedProfileBadge> iterator = profileBadgeGroups.getAchieved().iterator();
                    AchievedProfileBadge achievedProfileBadge = null;
                    while (iterator.hasNext()) {
                        AchievedProfileBadge next = iterator.next();
                        if (Intrinsics.areEqual(next.getId(), badgeId)) {
                            achievedProfileBadge = next;
                            break;
                        }
                    }
                    if (achievedProfileBadge != null) {
                        getView().selectTab(BadgeTab.ACHIEVED);
                        getView().showAchievedBadgeDetails(achievedProfileBadge, profileBadgeGroups);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    private final void openEditFavouritesPage() {
        // The editor needs both the edit toggle and a loaded profile. Without either, not even the
        // tab changes.
        if (this.featureToggles.isEnabled("feature_recognition_edit_favourite_badges")) {
            ProfileBadgeGroups profileBadgeGroups = this.profile;
            if (profileBadgeGroups != null) {
                getView().selectTab(BadgeTab.ACHIEVED);
                // The achieved tab is selected first in both outcomes. For example, with 2
                // achieved badges the editor opens, and with 0 or 1 the empty state is shown.
                if (profileBadgeGroups.getAchieved().size() > 1) {
                    getView().showFavouriteEditor(this.favouriteBadges, profileBadgeGroups.getAchieved());
                    DriverAnalyticsTracker.trackBadgeEventDefault$default(this.analytics, "Edit favourite badges page Viewed", this.profile, null, 4, null);
                    return;
                }
                getView().showEmptyState();
            }
        }
    }

    private final void shareAllAchievedBadges() {
        ProfileBadgeGroups profileBadgeGroups = this.profile;
        if (profileBadgeGroups != null) {
            // The share click is logged before the JSON is built, so it is logged even if no sheet
            // opens.
            trackShareClicked(ProfileBadgeType.ALL_ACHIEVED, profileBadgeGroups);
            String profileToJson = profileToJson(profileBadgeGroups);
            if (profileToJson != null) {
                getView().selectTab(BadgeTab.ACHIEVED);
                getView().showShareSheet(ProfileBadgeType.ALL_ACHIEVED, profileToJson, profileBadgeGroups);
            }
        }
    }

    private final void showOngoingBadgeDetail(OngoingProfileBadge ongoingProfileBadge, ProfileBadgeGroups profileBadgeGroups) {
        // The detail is shown first, then the event is logged with the profile the caller passed
        // in.
        getView().showOngoingBadgeDetails(ongoingProfileBadge);
        trackOngoingBadgeDetail(ongoingProfileBadge, profileBadgeGroups);
    }

    private final void showAchievedBadgeDetail(AchievedProfileBadge achievedProfileBadge, ProfileBadgeGroups profileBadgeGroups) {
        getView().showAchievedBadgeDetails(achievedProfileBadge, profileBadgeGroups);
        trackAchievedBadgeDetail(achievedProfileBadge, profileBadgeGroups);
    }

    private final void showTab(BadgeTab badgeTab) {
        getView().selectTab(badgeTab);
        // Every tab switch from a pending action may start the tour.
        showBottomNavigation();
    }

    private final void showBottomNavigation() {
        // The tour runs only if the page contract reports it has not been seen. The raw ids and
        // the two tab positions are passed on as they are.
        if (!this.pageContract.hasSeenTour()) {
            this.pageContract.showTour(2131362030, BadgeTab.ONGOING.getPosition(), BadgeTab.ACHIEVED.getPosition(), 2131364732);
        }
    }
}
