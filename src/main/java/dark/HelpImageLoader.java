/*
 * Declares URL-to-ImageView loading, either with a placeholder or at a requested width and height.
 */
package dark;

import android.content.Context;
import android.widget.ImageView;

public interface HelpImageLoader extends FormImageLoader {
    void load(Context context, String url, ImageView imageView, int placeholder);

    /**
     * Unlike load, the URL comes first here and the Context comes after the dimensions.
     */
    void loadResized(String url, int width, int height, Context context, ImageView imageView);
}
