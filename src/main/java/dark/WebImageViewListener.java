/*
 * Final class implementing BaseWebImageView.u131 that adds no members of its own.
 */
package dark;

import com.google.android.apps.gmm.util.webimageview.BaseWebImageView;

public final class WebImageViewListener implements BaseWebImageView.u131 {
}
