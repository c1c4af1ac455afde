/*
 * The constructor inflates the factory's title layout into this row and keeps its TextView.
 * setTitle writes into that view, while setConfig only colours the row's background.
 */
package dark;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.welrolix.nanoclient.Response.NRConfiguration;

/**
 * Default title row: the factory's title layout, coloured from the widget configuration.
 */
public class DefaultTitleView extends TitleView {

    private final TextView titleText;

    public DefaultTitleView(Context context, WidgetFactory factory) {
        super(context);
        // Inflating with attachToRoot false returns the layout's own view, which is cast and then
        // added by hand.
        titleText = (TextView) LayoutInflater.from(context).inflate(factory.getTitleResId(), this, false);
        addView(titleText);
    }

    public void setConfig(NRConfiguration config) {
        if (config == null) {
            return;
        }
        String background = config.getTitle().getTitleBGColor();
        // A missing or empty colour keeps the current background.
        if (!TextUtils.isEmpty(background)) {
            setBackgroundColor(Color.parseColor(background));
        }
    }

    @Override
    public void setTitle(String title) {
        titleText.setText(title);
    }
}
