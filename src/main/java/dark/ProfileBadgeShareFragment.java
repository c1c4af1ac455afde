/*
 * Hosts the screen where a driver previews a profile badge card and shares it as an image. Badge
 * type and share content travel in the arguments bundle built by Companion.newInstance.
 * onViewCreated hands the type to the presenter, which calls back into the show methods to fill
 * one of three containers and the profile header. The share button captures the scroll container
 * through the presenter, which later returns a saved file to shareImage. Views are reached through
 * an id-keyed cache that is emptied in onDestroyView.
 */
package dark;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Passive view: it only reads its arguments, toggles containers and forwards clicks, while
 * parsing, loading and analytics stay in ProfileBadgeSharePresenter.
 */
public final class ProfileBadgeShareFragment extends AnimatedFragment<ProfileBadgeSharePresenter> implements BaseView, ProfileBadgeShareView, BackPressHandler {
    /**
     * Entry point for callers, since newInstance is the only shown way to build the fragment with
     * the argument keys that getShareType and getShareContent read.
     */
    public static final Companion Companion = new Companion();

    // Views looked up by id, cleared when the view is destroyed
    private HashMap viewCache;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // With no parent container there is nothing to inflate into, so the fragment gets no view,
        // and findCachedViewById then returns null for every id.
        return viewGroup != null ? ViewUtils3.inflate(viewGroup, 2131559368, viewGroup, false) : null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        view.setOnTouchListener(ConsumeTouchListener.INSTANCE);
        ProfileBadgeType shareType = getShareType();
        // The presenter is asked to render before the click listeners are bound; both steps need a
        // parsed type, and the listeners also need content, so with missing content the close and
        // share buttons get no handlers here.
        if (shareType != null) {
            getPresenter().onShareRequested(shareType);
            String shareContent = getShareContent();
            if (shareContent != null) {
                bindClickListeners(shareType, shareContent);
            }
        }
    }

    @Override
    public final void showSingleAchieved(AchievedProfileBadge achievedProfileBadge) {
        // Each show method sets all three containers so that exactly one is VISIBLE (0) and the
        // other two are GONE (8), whatever was shown before.
        View inProgressView = findCachedViewById(ViewIdHolder.Ids.SHARE_BADGE_IN_PROGRESS);
        inProgressView.setVisibility(8);
        View achievedView = findCachedViewById(ViewIdHolder.Ids.SHARE_BADGE_ACHIEVED);
        achievedView.setVisibility(0);
        View allAchievedView = findCachedViewById(ViewIdHolder.Ids.SHARE_BADGE_ALL_ACHIEVED);
        allAchievedView.setVisibility(8);
        Context context = getContext();
        View imageParent = findCachedViewById(ViewIdHolder.Ids.SHARE_BADGE_ACHIEVED);
        // Children share the same ids across the three containers, so they are found by plain
        // findViewById on the right parent; going through the id cache would return whichever
        // container's child was cached first.
        ImageView badgeImage = (ImageView) imageParent.findViewById(ViewIdHolder.Ids.SHARE_BADGE_BADGE_IMAGE);
        GlideImageLoader.loadContextImage(context, badgeImage, achievedProfileBadge.getImageUrl(), com.obvaria.driver.car.R.drawable.all_avatar_placeholder);
        View titleParent = findCachedViewById(ViewIdHolder.Ids.SHARE_BADGE_ACHIEVED);
        TextView titleView = (TextView) titleParent.findViewById(ViewIdHolder.Ids.SHARE_BADGE_TITLE);
        titleView.setText(achievedProfileBadge.getTitle());
        View descriptionParent = findCachedViewById(ViewIdHolder.Ids.SHARE_BADGE_ACHIEVED);
        TextView descriptionView = (TextView) descriptionParent.findViewById(ViewIdHolder.Ids.SHARE_BADGE_DESCRIPTION);
        descriptionView.setText(achievedProfileBadge.getDescription());
    }

    @Override
    public final void showInProgressBadge(OngoingProfileBadge ongoingProfileBadge) {
        View inProgressView = findCachedViewById(ViewIdHolder.Ids.SHARE_BADGE_IN_PROGRESS);
        inProgressView.setVisibility(0);
        View achievedView = findCachedViewById(ViewIdHolder.Ids.SHARE_BADGE_ACHIEVED);
        achievedView.setVisibility(8);
        View allAchievedView = findCachedViewById(ViewIdHolder.Ids.SHARE_BADGE_ALL_ACHIEVED);
        allAchievedView.setVisibility(8);
        Context context = getContext();
        View imageParent = findCachedViewById(ViewIdHolder.Ids.SHARE_BADGE_IN_PROGRESS);
        ImageView badgeImage = (ImageView) imageParent.findViewById(ViewIdHolder.Ids.SHARE_BADGE_BADGE_IMAGE);
        GlideImageLoader.loadContextImage(context, badgeImage, ongoingProfileBadge.getImageUrl(), com.obvaria.driver.car.R.drawable.all_avatar_placeholder);
        View titleParent = findCachedViewById(ViewIdHolder.Ids.SHARE_BADGE_IN_PROGRESS);
        TextView titleView = (TextView) titleParent.findViewById(ViewIdHolder.Ids.SHARE_BADGE_TITLE);
        titleView.setText(ongoingProfileBadge.getTitle());
        View descriptionParent = findCachedViewById(ViewIdHolder.Ids.SHARE_BADGE_IN_PROGRESS);
        TextView descriptionView = (TextView) descriptionParent.findViewById(ViewIdHolder.Ids.SHARE_BADGE_DESCRIPTION);
        descriptionView.setText(ongoingProfileBadge.getDescription());
        View grayscaleParent = findCachedViewById(ViewIdHolder.Ids.SHARE_BADGE_IN_PROGRESS);
        ImageView grayscaleImage = (ImageView) grayscaleParent.findViewById(ViewIdHolder.Ids.SHARE_BADGE_BADGE_IMAGE);
        // Only the in-progress layout runs the grayscale step on the badge image, after the load
        // request; the achieved layouts keep the image in colour.
        GrayscaleUtil.applyGrayscale(grayscaleImage);
    }

    @Override
    public final void showAllAchievedBadges(List<AchievedProfileBadge> list) {
        View inProgressView = findCachedViewById(ViewIdHolder.Ids.SHARE_BADGE_IN_PROGRESS);
        inProgressView.setVisibility(8);
        View achievedView = findCachedViewById(ViewIdHolder.Ids.SHARE_BADGE_ACHIEVED);
        achievedView.setVisibility(8);
        View allAchievedView = findCachedViewById(ViewIdHolder.Ids.SHARE_BADGE_ALL_ACHIEVED);
        allAchievedView.setVisibility(0);
        ExpandableGridView expandableGridView = (ExpandableGridView) findCachedViewById(ViewIdHolder.Ids.BADGES_GRID_VIEW);
        // The grid is laid out in three columns before the binder fills it with the achieved
        // badges.
        expandableGridView.setNumColumns(3);
        // Binds the achieved badges to the grid
        new StepsListBinder(requireContext(), list, (ExpandableGridView) findCachedViewById(ViewIdHolder.Ids.BADGES_GRID_VIEW));
        ConstraintLayout containerView = (ConstraintLayout) findCachedViewById(ViewIdHolder.Ids.RECOG_ULYSSES_LAYOUT_BADGE_SHARE_CONTAINER);
        // A new global layout listener is added on each call and gets both the container and this
        // fragment.
        containerView.getViewTreeObserver().addOnGlobalLayoutListener(new GuidelineLayoutListener(containerView, this));
    }

    @Override
    public final void showProfileDetails(String name, String imageUrl, ProfileBadgeType profileBadgeType) {
        // Picks the container matching the badge type. SINGLE_FAVOURITE shares the achieved
        // container because the presenter also shows favourites through showSingleAchieved. This
        // call comes from an asynchronous profile load, so it may run after the badge content is
        // already on screen.
        switch (profileBadgeType) {
            case ALL_ACHIEVED: {
                View nameParent = findCachedViewById(ViewIdHolder.Ids.SHARE_BADGE_ALL_ACHIEVED);
                TextView nameView = (TextView) nameParent.findViewById(ViewIdHolder.Ids.SHARE_BADGE_PROFILE_NAME);
                nameView.setText(name);
                View titleParent = findCachedViewById(ViewIdHolder.Ids.SHARE_BADGE_ALL_ACHIEVED);
                TextView titleView = (TextView) titleParent.findViewById(ViewIdHolder.Ids.SHARE_BADGE_PROFILE_TITLE);
                titleView.setText(getString(2131888368));
                View imageParent = findCachedViewById(ViewIdHolder.Ids.SHARE_BADGE_ALL_ACHIEVED);
                ImageView profileImage = (ImageView) imageParent.findViewById(ViewIdHolder.Ids.SHARE_BADGE_PROFILE_IMAGE);
                // Profile photos load through the fragment-based loader, while badge images in the
                // show methods use the context-based one; both fall back to the same placeholder
                // drawable.
                GlideImageLoader.loadFragmentImage(this, profileImage, imageUrl, com.obvaria.driver.car.R.drawable.all_avatar_placeholder);
                return;
            }
            case SINGLE_ACHIEVED:
            case SINGLE_FAVOURITE: {
                View nameParent = findCachedViewById(ViewIdHolder.Ids.SHARE_BADGE_ACHIEVED);
                TextView nameView = (TextView) nameParent.findViewById(ViewIdHolder.Ids.SHARE_BADGE_PROFILE_NAME);
                nameView.setText(name);
                View titleParent = findCachedViewById(ViewIdHolder.Ids.SHARE_BADGE_ACHIEVED);
                TextView titleView = (TextView) titleParent.findViewById(ViewIdHolder.Ids.SHARE_BADGE_PROFILE_TITLE);
                titleView.setText(getString(2131888367));
                View imageParent = findCachedViewById(ViewIdHolder.Ids.SHARE_BADGE_ACHIEVED);
                ImageView profileImage = (ImageView) imageParent.findViewById(ViewIdHolder.Ids.SHARE_BADGE_PROFILE_IMAGE);
                GlideImageLoader.loadFragmentImage(this, profileImage, imageUrl, com.obvaria.driver.car.R.drawable.all_avatar_placeholder);
                return;
            }
            case SINGLE_ONGOING: {
                View nameParent = findCachedViewById(ViewIdHolder.Ids.SHARE_BADGE_IN_PROGRESS);
                TextView nameView = (TextView) nameParent.findViewById(ViewIdHolder.Ids.SHARE_BADGE_PROFILE_NAME);
                nameView.setText(name);
                View titleParent = findCachedViewById(ViewIdHolder.Ids.SHARE_BADGE_IN_PROGRESS);
                TextView titleView = (TextView) titleParent.findViewById(ViewIdHolder.Ids.SHARE_BADGE_PROFILE_TITLE);
                titleView.setText(getString(2131888369));
                View imageParent = findCachedViewById(ViewIdHolder.Ids.SHARE_BADGE_IN_PROGRESS);
                ImageView profileImage = (ImageView) imageParent.findViewById(ViewIdHolder.Ids.SHARE_BADGE_PROFILE_IMAGE);
                GlideImageLoader.loadFragmentImage(this, profileImage, imageUrl, com.obvaria.driver.car.R.drawable.all_avatar_placeholder);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void shareImage(ImageFile imageFile) {
        // A null file is ignored, so a failed or empty save leads to no share.
        if (imageFile != null) {
            // The file is turned into a URI for the current context before it is passed to the
            // share helper.
            AndroidUtils.shareImage(requireContext(), FileUris.getFileUri(imageFile.getFile(), requireContext()));
        }
    }

    private final ProfileBadgeType getShareType() {
        Bundle arguments;
        String string;
        Bundle typeArguments = getArguments();
        // Gives null when the bundle or the key is missing; otherwise the stored enum name goes
        // back through valueOf, so "SINGLE_ONGOING" yields SINGLE_ONGOING, and a name that matches
        // no constant makes valueOf throw IllegalArgumentException.
        Object valueOf = (typeArguments != null ? typeArguments.getString("share_type_key") : null) != null ? (arguments = getArguments()) == null || (string = arguments.getString("share_type_key")) == null ? null : ProfileBadgeType.valueOf(string) : null;
        if (valueOf instanceof ProfileBadgeType) {
            return (ProfileBadgeType) valueOf;
        }
        return null;
    }

    @Override
    public final String getShareContent() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            return arguments.getString("share_content_key");
        }
        return null;
    }

    @Override
    public final boolean onBackPressed() {
        // Always reports the back press as handled after popping this screen off the back stack.
        popBackStack();
        return true;
    }

    private final void bindClickListeners(ProfileBadgeType shareType, String shareContent) {
        View closeButton = findCachedViewById(ViewIdHolder.Ids.CLOSE_BUTTON);
        // The close button reuses the back-press path, so both ways out pop the stack the same
        // way.
        ViewUtils3.setOnClick(closeButton, (Function1) view -> {
            onBackPressed();
            return Unit.INSTANCE;
        });
        View shareButton = findCachedViewById(ViewIdHolder.Ids.SHARE_BUTTON);
        ViewUtils3.setOnClick(shareButton, (Function1) view -> {
            // The container is captured and saved asynchronously by the presenter, while the click
            // is tracked right away, so the event is logged even if saving the image later fails.
            getPresenter().shareBadgeImage((NestedScrollView) findCachedViewById(ViewIdHolder.Ids.SHARE_IMAGE_CONTAINER));
            trackShareClick(shareType, shareContent);
            return Unit.INSTANCE;
        });
    }

    /**
     * Parses the share content again on every click. A parse that gives null sends no event.
     * SINGLE_FAVOURITE content is read as an achieved badge but reported with the favourite event.
     */
    private final void trackShareClick(ProfileBadgeType profileBadgeType, String shareContent) {
        switch (profileBadgeType) {
            case ALL_ACHIEVED:
                ProfileBadgeGroups groups = getPresenter().parseAllAchievedBadges(shareContent);
                if (groups != null) {
                    getPresenter().trackAllAchievedShareClick(groups);
                    return;
                }
                return;
            case SINGLE_ACHIEVED:
                AchievedProfileBadge achievedBadge = getPresenter().parseAchievedBadge(shareContent);
                if (achievedBadge != null) {
                    getPresenter().trackAchievedShareClick(achievedBadge);
                    return;
                }
                return;
            case SINGLE_ONGOING:
                OngoingProfileBadge ongoingBadge = getPresenter().parseOngoingBadge(shareContent);
                if (ongoingBadge != null) {
                    getPresenter().trackInProgressShareClick(ongoingBadge);
                    return;
                }
                return;
            case SINGLE_FAVOURITE:
                AchievedProfileBadge favouriteBadge = getPresenter().parseAchievedBadge(shareContent);
                if (favouriteBadge != null) {
                    getPresenter().trackFavouriteShareClick(favouriteBadge);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after the view is torn down, so a recreated view never gets
        // children from the old hierarchy.
        clearFindViewByIdCache();
    }

    /**
     * Builds the map lazily. A hit returns the cached view; a miss searches the root view and
     * stores the result. Before the view exists, or after it is gone, it returns null and caches
     * nothing. A null lookup result is stored, but get returns null for it too, so that id is
     * searched again on the next call.
     */
    public final View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View rootView = getView();
        if (rootView == null) {
            return null;
        }
        View findViewById = rootView.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public final void clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Constructor taking a marker argument that only delegates to the private constructor;
         * callers use the static Companion field.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the enum constant's name and the content string unchanged. For example
         * SINGLE_ACHIEVED is stored as "SINGLE_ACHIEVED", which getShareType turns back into the
         * constant.
         */
        public final ProfileBadgeShareFragment newInstance(ProfileBadgeType profileBadgeType, String shareContent) {
            ProfileBadgeShareFragment profileBadgeShareFragment = new ProfileBadgeShareFragment();
            Bundle bundle = new Bundle();
            bundle.putString("share_type_key", profileBadgeType.name());
            bundle.putString("share_content_key", shareContent);
            profileBadgeShareFragment.setArguments(bundle);
            return profileBadgeShareFragment;
        }
    }
}
