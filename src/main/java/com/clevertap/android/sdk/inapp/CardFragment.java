package com.clevertap.android.sdk.inapp;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.clevertap.android.sdk.R;
import dark.CleverTapResourceIds;

import java.util.ArrayList;

/**
 * Card view with an optional image, a title, a subtitle and at most two buttons. Touches on the
 * root go to the gesture detector. An older CleverTap SDK's footer in-app (the SDK's own is
 * CTInAppNativeFooterFragment), in the SDK's package for its base's package-private members. Its
 * icon and title are looked up by the SDK's names: this app's table gives footer_icon and
 * footer_title the navigation footer's numbers, not the ones that CleverTapResourceIds holds.
 */
public class CardFragment extends CTInAppBasePartialNativeFragment  {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArrayList<Button> buttonElements = new ArrayList<>();
        inAppView = inflater.inflate(CleverTapResourceIds.LayoutIds.layoutId16, container, false);
        FrameLayout rectLayout = inAppView.findViewById(CleverTapResourceIds.ViewIds.viewId43);
        FrameLayout.LayoutParams rectLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout contentLayout = rectLayout.findViewById(CleverTapResourceIds.ViewIds.viewId29);
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so every
        // model color must be valid, for example "#RRGGBB".
        contentLayout.setBackgroundColor(Color.parseColor(inAppNotification.getBackgroundColor()));
        LinearLayout imageLayout = contentLayout.findViewById(CleverTapResourceIds.ViewIds.viewId12);
        LinearLayout textLayout = contentLayout.findViewById(CleverTapResourceIds.ViewIds.viewId14);
        LinearLayout buttonLayout = contentLayout.findViewById(CleverTapResourceIds.ViewIds.viewId15);
        Button button1 = buttonLayout.findViewById(CleverTapResourceIds.ViewIds.viewId53);
        buttonElements.add(button1);
        Button button2 = buttonLayout.findViewById(CleverTapResourceIds.ViewIds.viewId11);
        buttonElements.add(button2);
        ImageView imageView = imageLayout.findViewById(R.id.footer_icon);

        // Only the first image is used. The image view is hidden when there are no images or the
        // bitmap fails to load.
        if (!inAppNotification.getMediaList().isEmpty()) {
            Bitmap bitmap = inAppNotification.getImage(inAppNotification.getMediaList().get(0));
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            } else {
                imageView.setVisibility(View.GONE);
            }
        } else {
            imageView.setVisibility(View.GONE);
        }

        TextView titleText = textLayout.findViewById(R.id.footer_title);
        titleText.setText(inAppNotification.getTitle());
        titleText.setTextColor(Color.parseColor(inAppNotification.getTitleColor()));

        TextView subtitleText = textLayout.findViewById(CleverTapResourceIds.ViewIds.viewId45);
        subtitleText.setText(inAppNotification.getMessage());
        subtitleText.setTextColor(Color.parseColor(inAppNotification.getMessageColor()));

        ArrayList<CTInAppNotificationButton> buttonModels = inAppNotification.getButtons();

        if (buttonModels != null && !buttonModels.isEmpty()) {

            for (int i = 0; i < buttonModels.size(); i++) {
                // Only two button views exist, so button models beyond the second are ignored.
                if (i < 2) {
                    CTInAppNotificationButton buttonModel = buttonModels.get(i);
                    setupInAppButton(buttonElements.get(i), buttonModel, i);
                }
            }
        }

        // The count comes from getButtonCount(), not buttonModels.size(), and hideSecondaryButton
        // runs only when it is exactly one.
        if(inAppNotification.getButtonCount() == 1) {
            hideSecondaryButton(button1, button2);
        }

        // Touch detection for gestures
        inAppView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                gd.onTouchEvent(event);
                // Returning true claims the gesture, so the detector also receives the following
                // move and up events.
                return true;
            }
        });

        return inAppView;
    }
}
