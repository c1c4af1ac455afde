/*
 * Navigation contract for help screens: home, the section list, and two kinds of detail fragment.
 */
package dark;

public interface HelpNavigator {

    void attachArticleDetailFragment(String str, String str2, UserDetail userDetail, OrderDetail orderDetail, Boolean bool, String str3);

    void attachDetailFragment(String str, int i, String str2, String str3, UserDetail userDetail, OrderDetail orderDetail);

    void showHome();

    void showSectionList();

    /**
     * Static helper that fills default arguments for attachArticleDetailFragment before calling
     * the interface method.
     */
    final class HelpNavigatorDefaults {
        /**
         * Bit 16 of i sets the feedback flag to true, and bit 32 sets the source to null; for
         * example, i = 48 replaces both. A non-null obj throws UnsupportedOperationException.
         */
        public static void attachArticleDetailFragment(HelpNavigator helpNavigator, String str, String str2, UserDetail userDetail, OrderDetail orderDetail, Boolean bool, String str3, int i, Object obj) {
            if (obj == null) {
                if ((i & 16) != 0) {
                    bool = true;
                }
                if ((i & 32) != 0) {
                    str3 = (String) null;
                }
                helpNavigator.attachArticleDetailFragment(str, str2, userDetail, orderDetail, bool, str3);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: attachArticleDetailFragment");
        }
    }
}
