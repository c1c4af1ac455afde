package dark;

import android.content.Context;
import android.util.AttributeSet;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The round icon of one badge; the badge screens load the badge's image into it.
 */
public class BadgeIconView extends CircleImageView {

    public BadgeIconView(Context context) {
        super(context);
    }

    public BadgeIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BadgeIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
