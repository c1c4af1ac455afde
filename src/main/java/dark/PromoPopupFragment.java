/*
 * Builds the view for a promo popup from the inherited notification model, choosing a wide or
 * normal layout by orientation and the model's wide setting. It applies colours, title, subtitle,
 * an optional image and up to two buttons. For layoutType 1 or 2 it registers a one-shot
 * global-layout listener that resizes the content box to a 1.3 aspect ratio once real sizes are
 * known. For some orientations it also moves the close button, sometimes through a posted runnable
 * that runs after the resized layout settles. Tapping the close button closes the popup and
 * finishes the hosting activity.
 */
package dark;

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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.clevertap.android.sdk.customviews.CloseImageView;
import com.clevertap.android.sdk.inapp.CTInAppBaseFullNativeFragment;
import com.clevertap.android.sdk.inapp.CTInAppNotificationButton;
import java.util.ArrayList;

/**
 * Fragment for a promo popup with text buttons.
 */
public class PromoPopupFragment extends CTInAppBaseFullNativeFragment {

  /**
   * Kept as a field so the layout listeners and posted runnables can read its bounds after
   * measurement.
   */
  private RelativeLayout contentLayout;
  /**
   * Written by the layout listeners during the first layout pass; zero until then.
   */
  private int contentHeight = 0;
  private int contentWidth = 0;

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    int layoutId;
    ArrayList<Button> buttons = new ArrayList<>();
    // The wide layout is used only when the model is wide and the device is in landscape; every
    // other case gets the regular layout.
    if (model.isWide() && isLandscape()) layoutId = R.layout.promo_popup_wide;
    else layoutId = R.layout.promo_popup;

    View view = inflater.inflate(layoutId, container, false);
    FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.promo_frame);

    Button btnLeft, btnRight;
    LinearLayout llContent;
    TextView tvTitle, tvSubtitle;
    ImageView img;
    CloseImageView cross = (CloseImageView) frameLayout.findViewById(R.id.crois);

    contentLayout = frameLayout.findViewById(R.id.promo_content);
    // Color.parseColor throws IllegalArgumentException if the model's colour string cannot be
    // parsed, so a bad value aborts view creation.
    contentLayout.setBackgroundColor(Color.parseColor(model.getBackgroundColor()));

    img = (ImageView)contentLayout.findViewById(R.id.promo_image);
    // Type 1 derives the content height from its width, and type 2 derives the width from its
    // height; any other value skips resizing entirely.
    switch (layoutType) {
      case 1:
        // Measured sizes are zero before layout, so the sizing runs in a global-layout callback;
        // the listener removes itself at the end so the resize does not retrigger it.
        contentLayout.getViewTreeObserver()
            .addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                  @Override
                  public void onGlobalLayout() {


                    RelativeLayout tempLayout = (RelativeLayout)frameLayout.findViewById(R.id.promo_content);
                    FrameLayout.LayoutParams linearLayoutParams =
                        (FrameLayout.LayoutParams) tempLayout.getLayoutParams();
                    if (model.isWide() && isLandscape()) {
                      // For example, a measured width of 600 gives a height of 780.
                      linearLayoutParams.height = (int) (tempLayout.getMeasuredWidth() * 1.3f);
                      contentHeight = linearLayoutParams.height;
                      tempLayout.setLayoutParams(linearLayoutParams);
                    } else if (isLandscape()) {
                      // Set layout margins
                      linearLayoutParams.setMargins(90, 240, 90, 0);
                      // The width is reduced by 90 and the height is 1.3 times that width; a
                      // measured width of 800 gives 710 wide by 923 tall.
                      linearLayoutParams.width = tempLayout.getMeasuredWidth() - 90;
                      contentHeight = (int) (linearLayoutParams.width * 1.3f);
                      linearLayoutParams.height = contentHeight;
                      tempLayout.setLayoutParams(linearLayoutParams);

                      FrameLayout.LayoutParams lparams =
                          new FrameLayout.LayoutParams(cross.getWidth(), cross.getHeight());
                      lparams.gravity = Gravity.END | Gravity.TOP;
                      lparams.setMargins(0, 220, 70, 0);
                      cross.setLayoutParams(lparams);
                    } else {
                      contentHeight = (int) (tempLayout.getMeasuredWidth() * 1.3f);
                      linearLayoutParams.height = contentHeight;
                      tempLayout.setLayoutParams(linearLayoutParams);

                      // Posting defers the move until after the new layout params have been laid
                      // out, so getRight and getTop reflect the resized box. Moving the cross back
                      // by half its width centres it on the box's top-right corner.
                      Handler handler = new Handler();
                      handler.post(
                          new Runnable() {
                            @Override
                            public void run() {
                              int right = cross.getMeasuredWidth() / 2;
                              cross.setX(contentLayout.getRight() - right);
                              cross.setY(contentLayout.getTop() - right);
                            }
                          });
                    }
                    // removeOnGlobalLayoutListener exists only from API 16; older devices need the
                    // deprecated removeGlobalOnLayoutListener.
                    if (Build.VERSION.SDK_INT >= 16)
                      contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    else contentLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                  }
                });
        break;

      case 2:
        contentLayout.getViewTreeObserver()
            .addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                  @Override
                  public void onGlobalLayout() {

                    RelativeLayout tempLayout = (RelativeLayout)frameLayout.findViewById(R.id.promo_content);
                    FrameLayout.LayoutParams linearLayoutParams =
                        (FrameLayout.LayoutParams) tempLayout.getLayoutParams();
                    // In the wide landscape case, type 2 leaves the inflated size untouched.
                    if (model.isWide() && isLandscape()) {
                    } else if (isLandscape()) {
                      linearLayoutParams.setMargins(200, 40, 190, 0);
                      // The height loses the 40 used as the top margin, and the width is 1.3 times
                      // the result; a measured height of 500 gives 460 tall by 598 wide.
                      linearLayoutParams.height = tempLayout.getMeasuredHeight() - 40;
                      linearLayoutParams.width = (int) (linearLayoutParams.height * 1.3f);
                      tempLayout.setLayoutParams(linearLayoutParams);

                      FrameLayout.LayoutParams lparams =
                          new FrameLayout.LayoutParams(cross.getWidth(), cross.getHeight());
                      lparams.gravity = Gravity.END | Gravity.TOP;
                      lparams.setMargins(0, 20, 220, 0);
                      cross.setLayoutParams(lparams);

                      } else {
                      // In portrait, the width becomes 1.3 times the measured height, and the box
                      // is centred horizontally.
                      contentWidth = (int) (tempLayout.getMeasuredHeight() * 1.3f);

                      linearLayoutParams.width = contentWidth;
                      linearLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                      tempLayout.setLayoutParams(linearLayoutParams);
                      Handler handler = new Handler();
                      handler.post(
                          new Runnable() {
                            @Override
                            public void run() {
                              int right = cross.getMeasuredWidth() / 2;
                              cross.setX(contentLayout.getRight() - right);
                              cross.setY(contentLayout.getTop() - right);
                            }
                          });
                    }
                    if (Build.VERSION.SDK_INT >= 16)
                      contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    else contentLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                  }
                });
        break;
    }

    // The image is replaced only when the model has both a key for this layout type and a bitmap
    // for that key; otherwise the inflated default stays.
    if (model.getImageKey(layoutType) != null
        && model.getImage(model.getImageKey(layoutType)) != null)
      img.setImageBitmap(model.getImage(model.getImageKey(layoutType)));

    llContent = contentLayout.findViewById(R.id.promo_buttons);

    btnLeft = (Button) llContent.findViewById(R.id.promo_button_left);
    buttons.add(btnLeft);
    btnRight = (Button) llContent.findViewById(R.id.promo_button_right);
    buttons.add(btnRight);

    tvTitle = (TextView) contentLayout.findViewById(R.id.promo_title);
    tvTitle.setText(model.getTitleText());
    tvTitle.setTextColor(Color.parseColor(model.getTitleColor()));

    tvSubtitle = (TextView) contentLayout.findViewById(R.id.promo_subtitle);
    tvSubtitle.setText(model.getSubtitleText());
    tvSubtitle.setTextColor(Color.parseColor(model.getSubtitleColor()));

    ArrayList<CTInAppNotificationButton> models = model.getButtons();

    // A single button always goes on the right. Type 2 uses GONE so the left button's space
    // collapses, while type 1 uses INVISIBLE so the right button keeps its position.
    if (models.size() == 1) {
      if (layoutType == 2) btnLeft.setVisibility(View.GONE);
      else if (layoutType == 1) btnLeft.setVisibility(View.INVISIBLE);

      bindButton(btnRight, models.get(0), 0);
    } else if (!models.isEmpty()) {
      for (int i = 0; i < models.size(); i++) {
        if (i < 2) {
          CTInAppNotificationButton buttonModel = models.get(i);
          bindButton(buttons.get(i), buttonModel, i);
        }
      }
    }

    // The ARGB value has alpha 0xbb, so the frame behind the content is a translucent black
    // backdrop.
    frameLayout.setBackgroundDrawable(new ColorDrawable(0xbb000000));

    cross.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // The popup is closed before the activity finishes, so the close step runs while the
            // activity is still alive.
            closePopup(null);
            getActivity().finish();
          }
        });

    // The close button's visibility follows the model's setting and is set explicitly either way,
    // overriding whatever the layout declared.
    if (!model.isCloseButtonVisible()) cross.setVisibility(View.GONE);
    else cross.setVisibility(View.VISIBLE);

    return view;
  }
}
