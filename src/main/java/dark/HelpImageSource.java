/*
 * Describes an image as either a URL with two int placeholders or a single drawable resource int,
 * each nested subclass giving value semantics through equals, hashCode and toString over all its
 * fields. Both subclasses reach the base class through the marker constructor.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Source for icons, banners and pictures in the screens: a drawable resource or an image URL.
 */
public abstract class HelpImageSource {
    /**
     * Private, so code outside this class cannot call it directly and must use the marker
     * constructor.
     */
    private HelpImageSource() {
    }

    /**
     * The marker argument is ignored and only forwards to the private constructor; every subclass
     * here passes null.
     */
    public HelpImageSource(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Shows the URL
     */
    public static final class ImageUrl extends HelpImageSource {
        private String url;
        private int placeHolder;
        private int errorPlaceHolder;

        public final String getUrl() {
            return this.url;
        }

        public final int getPlaceHolder() {
            return this.placeHolder;
        }

        public final int getErrorPlaceHolder() {
            return this.errorPlaceHolder;
        }

        /**
         * Leaves url null and both ints at 0, so hashCode and equals must tolerate a null url.
         */
        protected ImageUrl() {
            super((DefaultConstructorMarker) null);
        }

        public ImageUrl(String url, int placeHolder, int errorPlaceHolder) {
            super((DefaultConstructorMarker) null);
            this.url = url;
            this.placeHolder = placeHolder;
            this.errorPlaceHolder = errorPlaceHolder;
        }

        public String toString() {
            return "ImageURL(source=" + this.url + ", placeHolder=" + this.placeHolder + ", errorPlaceHolder=" + this.errorPlaceHolder + ")";
        }

        public int hashCode() {
            String url = this.url;
            // A null url hashes as 0; for example, url null, placeHolder 1 and errorPlaceHolder 2
            // give (0*31+1)*31+2 = 33.
            int result = (url != null ? url.hashCode() : 0) * 31;
            return (result + this.placeHolder) * 31 + this.errorPlaceHolder;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ImageUrl) {
                    ImageUrl image = (ImageUrl) other;
                    // Intrinsics.areEqual lets two null urls compare equal and avoids calling
                    // equals on null.
                    if (Intrinsics.areEqual(this.url, image.url) && this.placeHolder == image.placeHolder && this.errorPlaceHolder == image.errorPlaceHolder) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class DrawableResId extends HelpImageSource {
        private final int resId;

        public final int getResId() {
            return this.resId;
        }

        public DrawableResId(int resId) {
            super((DefaultConstructorMarker) null);
            this.resId = resId;
        }

        public String toString() {
            return "DrawableResId(source=" + this.resId + ")";
        }

        public int hashCode() {
            // Returning the id itself keeps the hash consistent with equals, which compares only
            // resId.
            return this.resId;
        }

        public boolean equals(Object other) {
            if (this != other) {
                // An ImageUrl never equals a DrawableResId, even when the numbers match.
                if (other instanceof HelpImageSource.DrawableResId) {
                    HelpImageSource.DrawableResId drawable = (HelpImageSource.DrawableResId) other;
                    if (this.resId == drawable.resId) {
                        return true;
                    }

                    return false;
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
