/*
 * Static helpers that each put one value on one Android view: a resource id as background, text,
 * text colour, image or left drawable, a refreshing flag or listener on a SwipeRefreshLayout, or a
 * remote image loaded through Glide. They keep no state, so they can be called in any order and as
 * often as needed.
 */
package dark;

import android.os.Build;

import com.bumptech.glide.Glide;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvaria.driver.car.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class BindingAdapters {
    public static void setBackground(View view, int i) {
        view.setBackgroundResource(i);
    }

    public static void setTextRes(TextView textView, int i) {
        textView.setText(textView.getContext().getString(i));
    }

    public static void setTextColorRes(TextView textView, int i) {
        // From API 23 the colour is resolved against the view's theme; older releases use the
        // overload that takes no theme.
        if (Build.VERSION.SDK_INT >= 23) {
            textView.setTextColor(textView.getContext().getResources().getColor(i, textView.getContext().getTheme()));
        } else {
            textView.setTextColor(textView.getContext().getResources().getColor(i));
        }
    }

    public static void setIconRes(AppCompatImageView iconView, int i) {
        iconView.setImageResource(i);
    }

    public static void setImageWithScale(ImageView imageView, int i) {
        imageView.setImageResource(i);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    public static void setRefreshing(SwipeRefreshLayout swipeRefreshLayout, boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    public static void setOnRefresh(SwipeRefreshLayout swipeRefreshLayout, SwipeRefreshLayout.OnRefreshListener listener) {
        swipeRefreshLayout.setOnRefreshListener(listener);
    }

    public static void setStartDrawable(TextView textView, int i) {
        // The zero ids clear the top, right and bottom drawables, so only the left one stays set.
        textView.setCompoundDrawablesWithIntrinsicBounds(i, 0, 0, 0);
    }

    public static void loadImage(ImageView imageView, String str) {
        // Shows the avatar placeholder while the image loads and crops the result to a circle.
        Glide.with(imageView.getContext()).load(str).placeholder(R.drawable.all_profile_avatar).circleCrop().into(imageView);
    }
}
