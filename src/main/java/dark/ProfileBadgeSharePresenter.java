/*
 * Drives the badge share screen. It parses JSON share content with Gson, pushes the badge and
 * driver profile to the view, and renders the visible card to a saved image for sharing.
 * onShareRequested starts the asynchronous profile load and then picks the badge parser by type.
 * The Rx subscriptions observe on the main thread and are disposed at ON_DESTROY through
 * AutoDispose. The same parse methods are reused by the fragment's click tracking.
 */
package dark;

import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.SingleConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * Holds the view given at construction along with the image store, the driver profile source and
 * the analytics tracker; it has no other mutable state.
 */
public final class ProfileBadgeSharePresenter extends BasePresenter5<ProfileBadgeShareView> {

    private final ImageStore imageFileFactory;

    private final DriverSessionRepository driverProfileUsecase;

    private final DriverAnalyticsTracker analytics;

    public ProfileBadgeSharePresenter(ProfileBadgeShareView profileBadgeShareView, ImageStore imageStore, DriverSessionRepository driverProfileUsecase, DriverAnalyticsTracker driverAnalyticsTracker) {
        super(profileBadgeShareView);
        this.imageFileFactory = imageStore;
        this.driverProfileUsecase = driverProfileUsecase;
        this.analytics = driverAnalyticsTracker;
    }

    /**
     * The profile load is only started here and completes later, while the badge content is parsed
     * and shown synchronously; with null share content only the profile header gets filled.
     */
    public final void onShareRequested(ProfileBadgeType profileBadgeType) {
        loadDriverProfile(profileBadgeType);
        String shareContent = getView().getShareContent();
        if (shareContent != null) {
            switch (profileBadgeType) {
                case ALL_ACHIEVED:
                    loadAllAchievedBadges(shareContent);
                    return;
                case SINGLE_ACHIEVED:
                    loadAchievedBadge(shareContent);
                    return;
                case SINGLE_ONGOING:
                    loadOngoingBadge(shareContent);
                    return;
                case SINGLE_FAVOURITE:
                    loadAchievedBadge(shareContent);
                    return;
                default:
                    return;
            }
        }
    }

    public final void trackFavouriteShareClick(AchievedProfileBadge achievedProfileBadge) {
        // Favourite and achieved events send the badge's getId, and the in-progress event sends
        // getBadgeId; the numeric and null arguments are passed to the tracker exactly as written.
        DriverAnalyticsTracker.trackEvent(this.analytics, "RECOG Individual Fav Badge on Profile Section Share Button Click", null, achievedProfileBadge.getId(), 2, null);
    }

    public final void trackInProgressShareClick(OngoingProfileBadge ongoingProfileBadge) {
        DriverAnalyticsTracker.trackEvent(this.analytics, "RECOG Individual In Progress Badge in Badge Library Share Button Clicked", null, ongoingProfileBadge.getBadgeId(), 2, null);
    }

    public final void trackAchievedShareClick(AchievedProfileBadge achievedProfileBadge) {
        DriverAnalyticsTracker.trackEvent(this.analytics, "RECOG Individual Achieved Badge in Badge Library Share Button Clicked", null, achievedProfileBadge.getId(), 2, null);
    }

    public final void trackAllAchievedShareClick(ProfileBadgeGroups profileBadgeGroups) {
        // Unlike the single-badge events, this one sends the whole parsed groups object instead of
        // a badge id.
        DriverAnalyticsTracker.trackEvent(this.analytics, "RECOG Share All Achieved Badges Share button Clicked", profileBadgeGroups, null, 4, null);
    }

    public final OngoingProfileBadge parseOngoingBadge(String content) {
        Object obj = null;
        try {
            // Malformed JSON throws JsonParseException, which is logged and turned into a null
            // return; Gson also returns null for null input, so every caller checks for null
            // before use.
            obj = new Gson().fromJson(content, new OngoingBadgeTypeToken().getType());
        } catch (JsonParseException unused) {
            DebugUtilsKt.logError(this);
        }
        return (OngoingProfileBadge) obj;
    }

    public final AchievedProfileBadge parseAchievedBadge(String content) {
        Object obj = null;
        try {
            obj = new Gson().fromJson(content, new AchievedBadgeTypeToken().getType());
        } catch (JsonParseException unused) {
            DebugUtilsKt.logError(this);
        }
        return (AchievedProfileBadge) obj;
    }

    public final ProfileBadgeGroups parseAllAchievedBadges(String content) {
        Object obj = null;
        try {
            obj = new Gson().fromJson(content, new AllAchievedBadgeTypeToken().getType());
        } catch (JsonParseException unused) {
            DebugUtilsKt.logError(this);
        }
        return (ProfileBadgeGroups) obj;
    }

    private final void loadOngoingBadge(String content) {
        OngoingProfileBadge ongoingBadge = parseOngoingBadge(content);
        if (ongoingBadge != null) {
            getView().showInProgressBadge(ongoingBadge);
        }
    }

    private final void loadAchievedBadge(String content) {
        AchievedProfileBadge achievedBadge = parseAchievedBadge(content);
        if (achievedBadge != null) {
            getView().showSingleAchieved(achievedBadge);
        }
    }

    private final void loadAllAchievedBadges(String content) {
        ProfileBadgeGroups groups = parseAllAchievedBadges(content);
        if (groups != null) {
            // Only the achieved list from the parsed groups reaches the view; nothing else in the
            // groups object is shown.
            getView().showAllAchievedBadges(groups.getAchieved());
        }
    }

    private final void loadDriverProfile(final ProfileBadgeType profileBadgeType) {
        // Results are moved to the main thread because the subscriber writes into views. A failure
        // is only logged, which leaves the profile name, title and photo unfilled.
        Single<Driver> observeOn = this.driverProfileUsecase.getDriverProfile().observeOn(AndroidSchedulers.mainThread());
        Object as = observeOn.as((SingleConverter) AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        ((SingleSubscribeProxy) as).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                Driver driver = (Driver) o;
                ProfileBadgeSharePresenter.this.getView().showProfileDetails(driver.getName(), driver.getPhotograph(), profileBadgeType);
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                DebugUtilsKt.logError(ProfileBadgeSharePresenter.this);
            }
        });
    }

    public final void shareBadgeImage(NestedScrollView bottomSheetContainer) {
        if (bottomSheetContainer != null) {
            // The container is drawn to a bitmap on the calling thread when share is clicked, then
            // saved under the "share_badge" name. The returned file is delivered on the main
            // thread to the view's shareImage, and a save error is only logged.
            Single observeOn = ImageStore.saveBitmap$default(this.imageFileFactory, ViewUtilsKt3.drawToBitmap((ViewGroup) bottomSheetContainer), "share_badge", 0, null, null, null, 60, null).observeOn(AndroidSchedulers.mainThread());
            Object as = observeOn.as((SingleConverter) AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
            ((SingleSubscribeProxy) as).subscribe(new Consumer() {
                @Override
                public void accept(Object o) {
                    ProfileBadgeSharePresenter.this.getView().shareImage((ImageFile) o);
                }
            }, new Consumer() {
                @Override
                public void accept(Object o) {
                    DebugUtilsKt.logError(ProfileBadgeSharePresenter.this);
                }
            });
        }
    }
}
