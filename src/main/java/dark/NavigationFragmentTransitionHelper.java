package dark;

import android.app.Activity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.functions.Function0;

/**
 * Swaps the pages of a NavigationFragment's back stack, and slides a whole NavigationFragment in
 * and out of its host.
 */
public final class NavigationFragmentTransitionHelper {
    public static final NavigationFragmentTransitionHelper INSTANCE = new NavigationFragmentTransitionHelper();

    private static final long SLIDE_DURATION = 300L;

    /** The side a NavigationFragment slides in from and out to. */
    public enum SlideDirection {
        HORIZONTAL_SLIDE,
        VERTICAL_SLIDE
    }

    /** The transition of a page swap: a page coming forward, one going back, or none. */
    public enum TransitionType {
        ENTER,
        EXIT,
        NONE
    }

    private NavigationFragmentTransitionHelper() {
    }

    /**
     * Shows the fragment in the container and adds it to the back stack. A swap back (the flag with
     * the EXIT transition, as replaceFragment asks) first pops the page on top, so the new one takes
     * its place; a page opened forward stacks over the one before, so Back returns to it.
     */
    public final void swapFragment(FragmentManager fragmentManager, int containerId, Fragment fragment,
                                   boolean isBackPressed, boolean allowStateLoss, TransitionType transitionType) {
        if (isBackPressed && transitionType == TransitionType.EXIT && fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStackImmediate();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (transitionType) {
            case ENTER:
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                break;
            case EXIT:
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
                break;
            case NONE:
                transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
                break;
        }
        transaction.replace(containerId, fragment, fragment.getClass().getName());
        transaction.addToBackStack(fragment.getClass().getName());
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    // Bit 16 of the mask means allowStateLoss takes its default of false.
    public static void swapFragment(NavigationFragmentTransitionHelper helper, FragmentManager fragmentManager, int containerId,
                                    Fragment fragment, boolean isBackPressed, boolean allowStateLoss,
                                    TransitionType transitionType, int mask, Object marker) {
        if ((mask & 16) != 0) {
            allowStateLoss = false;
        }
        helper.swapFragment(fragmentManager, containerId, fragment, isBackPressed, allowStateLoss, transitionType);
    }

    /**
     * Slides the fragment's view in from the end or the bottom, then runs onEnd, if any, and gives
     * the status bar the page's colour, as AnimatedFragment does after its slide-in.
     */
    public final void slideIn(Fragment fragment, SlideDirection direction, int statusBarColorRes, Function0 onEnd) {
        View view = fragment.getView();
        if (view == null) {
            return;
        }
        if (direction == SlideDirection.HORIZONTAL_SLIDE) {
            view.setTranslationX(view.getResources().getDisplayMetrics().widthPixels);
        } else {
            view.setTranslationY(view.getResources().getDisplayMetrics().heightPixels);
        }
        view.animate().translationX(0f).translationY(0f).setDuration(SLIDE_DURATION)
                .withEndAction(() -> {
                    if (onEnd != null) {
                        onEnd.invoke();
                    }
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        ActivityUtils.setStatusBarColor(activity, ContextCompat.getColor(activity, statusBarColorRes));
                    }
                }).start();
    }

    // Bit 8 of the mask means onEnd takes its default of null.
    public static void slideIn(NavigationFragmentTransitionHelper helper, Fragment fragment, SlideDirection direction,
                               int statusBarColorRes, Function0 onEnd, int mask, Object marker) {
        if ((mask & 8) != 0) {
            onEnd = null;
        }
        helper.slideIn(fragment, direction, statusBarColorRes, onEnd);
    }

    /** Slides the fragment's view out to the end or the bottom, then runs onEnd. */
    public final void slideOut(Fragment fragment, SlideDirection direction, Function0 onEnd) {
        View view = fragment.getView();
        if (view == null) {
            onEnd.invoke();
            return;
        }
        float distance = direction == SlideDirection.HORIZONTAL_SLIDE
                ? view.getResources().getDisplayMetrics().widthPixels
                : view.getResources().getDisplayMetrics().heightPixels;
        (direction == SlideDirection.HORIZONTAL_SLIDE ? view.animate().translationX(distance)
                : view.animate().translationY(distance))
                .setDuration(SLIDE_DURATION).withEndAction(onEnd::invoke).start();
    }
}
