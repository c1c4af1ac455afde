/*
 * Sorts a message into three cases and tells the view which one applies: null or blank, a length
 * from 21 to 500, or any other length.
 */
package dark;

import kotlin.text.StringsKt;

public class MessageLengthChecker {
    private LoadingView view;

    public MessageLengthChecker(LoadingView loadingView) {
        this.view = loadingView;
    }

    public void checkMessage(String str) {
        if (!(str == null || StringsKt.isBlank(str))) {
            boolean z = true;
            int length = str.length();
            // For example, 21 characters calls showError, while 20 or 501 calls hideLoading8.
            // Surrounding spaces count toward the length because the text is not trimmed.
            if (20 >= length || 500 < length) {
                z = false;
            }
            if (z) {
                this.view.showError();
            } else {
                this.view.hideLoading8();
            }
        } else {
            this.view.showLoading10();
        }
    }
}
