/*
 * Starts the drop-off screen once the root view has been measured: the slider container slides up
 * into place, and then the booking data and click handlers are bound. It also registers a card
 * offset listener that runs the rest of the start sequence: focus the camera, schedule the card
 * height update, reveal the FABs through showSliderReveal, and notify the presenter.
 * DropOffFragment.startDropOff registers it on every start.
 */
package com.obvaria.driver.ulysses.dropoff;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

import dark.ViewAnimationExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SliderRevealListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final View view;
    final DropOffFragment fragment;

    public SliderRevealListener(View view, DropOffFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // Waits for a measured pass, since the slide distance is the container's height, and
        // removes itself so the reveal happens once per registration.
        if (this.view.getMeasuredWidth() > 0 && this.view.getMeasuredHeight() > 0) {
            if (Build.VERSION.SDK_INT >= 16) {
                this.view.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) this);
            } else {
                this.view.getViewTreeObserver().removeGlobalOnLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) this);
            }

            final class RevealEndAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    reveal();
                    return Unit.INSTANCE;
                }

                public final void reveal() {
                    // The slide can end after the fragment has detached; the binding steps are
                    // skipped then because they need a live activity.
                    if (fragment.getActivity() != null) {
                        final class CardHeightAction extends Lambda implements Function1 {
                            @Override
                            public Object invoke(Object height) {
                                onCardHeight(((Number) height).intValue());
                                return Unit.INSTANCE;
                            }

                            public final void onCardHeight(int height) {
                                // Each offset callback re-fits the camera, schedules a card height
                                // update and tells the presenter the card is revealed.
                                fragment.focusOnDestination();
                                DropOffFragment.scheduleCardHeightUpdateStatic(fragment);
                                DropOffFragment.getPresenter(fragment).onCardRevealed();
                                final class SliderShownAction extends Lambda implements Function0 {
                                    @Override
                                    public Object invoke() {
                                        run();
                                        return Unit.INSTANCE;
                                    }

                                    public final void run() {
                                        DropOffFragment.getPresenter(fragment).onSliderShown();
                                    }

                                    SliderShownAction() {
                                        super(0);
                                    }
                                }
                                // The FAB slide-in runs in parallel; the presenter hears
                                // onSliderShown only when CardSlideInListener's animation ends.
                                fragment.showSliderReveal((Function0) new SliderShownAction());
                                DropOffFragment.getPresenter(fragment).onCardReady();
                                fragment.onDropOffReady();
                                // Map details are requested through onDropOffReady before the
                                // presenter hears onScreenReady.
                                DropOffFragment.getPresenter(fragment).onScreenReady();
                            }

                            CardHeightAction() {
                                super(1);
                            }
                        }
                        // The offset listener is set before the booking data and click handlers
                        // are bound.
                        fragment.getAsphaltCardDelegate().getCard().setOnOffsetListener((Function1) new CardHeightAction());
                        fragment.bindBookingData();
                        fragment.bindActionListeners();
                    }
                }

                RevealEndAction() {
                    super(0);
                }
            }
            // The slider container moves from its full height, out of sight below, to 0 in 250ms;
            // the binding steps run only at the end.
            ViewAnimationExtensionsKt.startTranslationY((View) this.fragment.getDropOffSliderContainer(),
                    this.fragment.getDropOffSliderContainer().getHeight(), 0.0F, 250L, 0L,
                    (Interpolator) new AccelerateInterpolator(), (Function0) new RevealEndAction());
        }
    }
}
