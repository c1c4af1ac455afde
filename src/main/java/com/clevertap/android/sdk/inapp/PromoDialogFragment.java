/*
 * Inflates the promo layout (tablet variant or default), dims the outer frame, colors the content
 * panel and, for orientation 1 or 2, registers a one-shot global layout listener that resizes the
 * panel from its first measured size and places the close button. Any other orientation value
 * skips resizing and keeps the inflated size. The image is shown, tagged 0 and made clickable only
 * when the notification has media for the current orientation with a loaded bitmap. Clicking close
 * calls didDismiss(null) and then finishes the host activity.
 */
package com.clevertap.android.sdk.inapp;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.clevertap.android.sdk.customviews.CloseImageView;
import dark.CleverTapResourceIds;

/**
 * Promo dialog over a dimmed backdrop. Portrait (orientation 1) derives height from width and landscape (2)
 * derives width from height, both with a 1.3 ratio, after the first layout pass. An older CleverTap
 * SDK's half-interstitial image in-app (the SDK's own is CTInAppNativeHalfInterstitialImageFragment),
 * in the SDK's package for its base's package-private members.
 */
public class PromoDialogFragment extends CTInAppBaseFullFragment  {

    private int computedWidth = 0;
    private int computedHeight = 0;
    /**
     * Read by the layout listeners and posted runnables, which run after onCreateView has
     * returned.
     */
    private RelativeLayout contentLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView;

        // The tablet layout is used only on a tablet when the notification is made for one. Every other
        // case inflates the default layout.
        if (inAppNotification.isTablet() && isTablet()) {
            rootView = inflater.inflate(CleverTapResourceIds.LayoutIds.layoutId03, container, false);
        } else {
            rootView = inflater.inflate(CleverTapResourceIds.LayoutIds.layoutId06, container, false);
        }

        FrameLayout rectangularLayout = rootView.findViewById(CleverTapResourceIds.ViewIds.viewId19);
        CloseImageView closeButton = rectangularLayout.findViewById(199272);
        // Semi-transparent black on the outer frame forms the backdrop around the content panel.
        rectangularLayout.setBackgroundDrawable(new ColorDrawable(0xBB000000));
        contentLayout = rectangularLayout.findViewById(CleverTapResourceIds.ViewIds.viewId54);
        contentLayout.setBackgroundColor(Color.parseColor(inAppNotification.getBackgroundColor()));
        ImageView imageView = contentLayout.findViewById(CleverTapResourceIds.ViewIds.viewId69);

        // Measured sizes are still zero here, before the first layout pass, so resizing waits for
        // a global layout callback.
        if (currentOrientation == 1) {
            ViewTreeObserver vto = contentLayout.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    RelativeLayout layout = rectangularLayout.findViewById(CleverTapResourceIds.ViewIds.viewId54);
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layout.getLayoutParams();

                    // Tablet layout on a tablet: height becomes 1.3 times the measured width, e.g.
                    // 600 px wide gives 780 px.
                    if (inAppNotification.isTablet() && isTablet()) {
                        layoutParams.height = (int) (layout.getMeasuredWidth() * 1.3f);
                        computedHeight = layoutParams.height;
                    } else if (isTablet()) {
                        // Default layout on a tablet: fixed pixel margins, width is the measured
                        // width less 90 and height 1.3 times that, e.g. measured 900 gives width
                        // 810 and height 1053.
                        layoutParams.setMargins(90, 240, 90, 0);
                        layoutParams.width = layout.getMeasuredWidth() - 90;
                        layoutParams.height = (int) (layoutParams.width * 1.3f);
                        computedHeight = layoutParams.height;
                        layout.setLayoutParams(layoutParams);

                        // The close button keeps its current size but is anchored top-right in the
                        // frame with fixed margins, rather than placed by coordinates as on a
                        // phone.
                        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(closeButton.getWidth(), closeButton.getHeight());
                        layoutParams2.gravity = Gravity.TOP | Gravity.END;
                        layoutParams2.setMargins(0, 220, 70, 0);
                        closeButton.setLayoutParams(layoutParams2);
                    } else {
                        // Phone: height = measured width × 1.3, so a 400 px wide panel becomes 520
                        // px tall; width stays as inflated.
                        layoutParams.height = (int) (layout.getMeasuredWidth() * 1.3f);
                        computedHeight = layoutParams.height;
                        layout.setLayoutParams(layoutParams);

                        // Posted so it runs after the layout that applies the new size; getRight()
                        // and getTop() read directly in this callback would still give the old
                        // bounds.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                // Half the button's width is taken off both coordinates so its
                                // center sits on the panel's top-right corner, e.g. a 60 px button
                                // with panel right 700 and top 200 lands at x 670, y 170.
                                int closeButtonWidth = closeButton.getMeasuredWidth() / 2;
                                closeButton.setX(contentLayout.getRight() - closeButtonWidth);
                                closeButton.setY(contentLayout.getTop() - closeButtonWidth);
                            }
                        });
                    }

                    // Removing the listener makes the resize run once; left attached, each layout
                    // triggered by setLayoutParams would call it again, and the tablet branch
                    // would take another 90 px off on every pass. Before JELLY_BEAN only the older
                    // removeGlobalOnLayoutListener name exists.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        contentLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }
            });
        } else if (currentOrientation == 2) {
            ViewTreeObserver vto = contentLayout.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    RelativeLayout layout = (RelativeLayout) rectangularLayout.findViewById(CleverTapResourceIds.ViewIds.viewId54);
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layout.getLayoutParams();

                    // In this mode the tablet layout on a tablet keeps its inflated size.
                    if (!inAppNotification.isTablet() || !isTablet()) {
                        // Default layout on a tablet: height is the measured height less 40 and
                        // width 1.3 times that, e.g. 640 gives height 600 and width 780, with
                        // fixed margins.
                        if (isTablet()) {
                            layoutParams.setMargins(200, 40, 190, 0);
                            layoutParams.height = layout.getMeasuredHeight() - 40;
                            layoutParams.width = (int) (layoutParams.height * 1.3f);
                            layout.setLayoutParams(layoutParams);

                            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(closeButton.getWidth(), closeButton.getHeight());
                            layoutParams2.gravity = Gravity.TOP | Gravity.END;
                            layoutParams2.setMargins(0, 20, 220, 0);
                            closeButton.setLayoutParams(layoutParams2);
                        } else {
                            // Phone: width = measured height × 1.3 and the panel is centered
                            // horizontally, e.g. 500 px tall gives 650 px wide.
                            computedWidth = layoutParams.width = (int) (layout.getMeasuredHeight() * 1.3f);
                            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                            layout.setLayoutParams(layoutParams);

                            // Same deferred placement of the close button on the panel's top-right
                            // corner as in portrait.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    int closeButtonWidth = closeButton.getMeasuredWidth() / 2;
                                    closeButton.setX(contentLayout.getRight() - closeButtonWidth);
                                    closeButton.setY(contentLayout.getTop() - closeButtonWidth);
                                }
                            });
                        }
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        contentLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }
            });
        }

        // With no media for this orientation or no loaded bitmap, the image view keeps its layout
        // default and gets no tag or click listener.
        if (inAppNotification.getInAppMediaForOrientation(currentOrientation) != null) {
            if (inAppNotification.getImage(inAppNotification.getInAppMediaForOrientation(currentOrientation)) != null) {
                imageView.setImageBitmap(inAppNotification.getImage(inAppNotification.getInAppMediaForOrientation(currentOrientation)));
                imageView.setTag(0);
                imageView.setOnClickListener(new CTInAppNativeButtonClickListener());
            }
        }

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal is reported before finish(), while the fragment is still attached to
                // its activity.
                didDismiss(null);
                getActivity().finish();
            }
        });

        if (!inAppNotification.isHideCloseButton()) {
            closeButton.setVisibility(View.GONE);
        } else {
            closeButton.setVisibility(View.VISIBLE);
        }

        return rootView;
    }

}
