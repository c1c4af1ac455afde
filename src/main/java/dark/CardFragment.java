package dark;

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

import java.util.ArrayList;

/**
 * Card view with an optional image, a title, a subtitle and at most two buttons. Touches on the
 * root go to the gesture detector.
 */
public class CardFragment extends CardBaseFragment  {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArrayList<Button> buttonElements = new ArrayList<>();
        rootView = inflater.inflate(ResourceIds.LayoutIds.layoutId16, container, false);
        FrameLayout rectLayout = rootView.findViewById(ResourceIds.ViewIds.viewId43);
        FrameLayout.LayoutParams rectLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout contentLayout = rectLayout.findViewById(ResourceIds.ViewIds.viewId29);
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so every
        // model color must be valid, for example "#RRGGBB".
        contentLayout.setBackgroundColor(Color.parseColor(model.getBackgroundColor()));
        LinearLayout imageLayout = contentLayout.findViewById(ResourceIds.ViewIds.viewId12);
        LinearLayout textLayout = contentLayout.findViewById(ResourceIds.ViewIds.viewId14);
        LinearLayout buttonLayout = contentLayout.findViewById(ResourceIds.ViewIds.viewId15);
        Button button1 = buttonLayout.findViewById(ResourceIds.ViewIds.viewId53);
        buttonElements.add(button1);
        Button button2 = buttonLayout.findViewById(ResourceIds.ViewIds.viewId11);
        buttonElements.add(button2);
        ImageView imageView = imageLayout.findViewById(ResourceIds.ViewIds.viewId27);

        // Only the first image is used. The image view is hidden when there are no images or the
        // bitmap fails to load.
        if (!model.getImages().isEmpty()) {
            Bitmap bitmap = model.loadBitmap((ImageItem) model.getImages().get(0));
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            } else {
                imageView.setVisibility(View.GONE);
            }
        } else {
            imageView.setVisibility(View.GONE);
        }

        TextView titleText = textLayout.findViewById(ResourceIds.ViewIds.viewId16);
        titleText.setText(model.getTitle());
        titleText.setTextColor(Color.parseColor(model.getTitleColor()));

        TextView subtitleText = textLayout.findViewById(ResourceIds.ViewIds.viewId45);
        subtitleText.setText(model.getSubtitle());
        subtitleText.setTextColor(Color.parseColor(model.getSubtitleColor()));

        ArrayList<ButtonModel> buttonModels = model.getButtons();

        if (buttonModels != null && !buttonModels.isEmpty()) {

            for (int i = 0; i < buttonModels.size(); i++) {
                // Only two button views exist, so button models beyond the second are ignored.
                if (i < 2) {
                    ButtonModel buttonModel = buttonModels.get(i);
                    bindButton(buttonElements.get(i), buttonModel, model, i);
                }
            }
        }

        // The count comes from model.getButtonCount(), not buttonModels.size(), and setupButtons
        // runs only when it is exactly one.
        if(model.getButtonCount() == 1) {
            setupButtons(button1, button2);
        }

        // Touch detection for gestures
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                // Returning true claims the gesture, so the detector also receives the following
                // move and up events.
                return true;
            }
        });

        return rootView;
    }
}
