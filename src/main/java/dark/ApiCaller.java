/*
 * Loads one page of order history through the injected OrderHistoryApi and hands either the
 * converted summaries or a readable error message to a callback. fetchList first builds the
 * endpoint string with decode, which rebuilds text from the static encodedChars table, then runs
 * the request on the RxJava IO scheduler and delivers the results on the Android main thread.
 */
package dark;

import com.obvaria.driver.network.NetworkError;

import java.util.List;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApiCaller {
    private OrderHistoryApi api;
    /**
     * Shared source table for decode; each call reads params[1] chars starting at params[0], so
     * the table must hold at least that many entries.
     */
    private static char[] encodedChars = {'}', '\u00fa', '\u00f8', '\u00f0', '\u00f0', '\u00f5', '\u00f3', '\u00ef', '\u00f4',
            '\u00d8', '\u00b7', '\u00da', '\u00d9', '\u00d8', '\u00f7', '\u00f7', '\u00d8'};

    public ApiCaller(OrderHistoryApi api) {
        this.api = api;
    }

    public Subscription fetchList(int page, int pageSize, String filter, final ResultCallback3<List<OrderStatusItem>> callback) {
        // The arguments ask for the mask pass, no rotation (fourth parameter 0), reversal and the
        // shift given as the third parameter, over all 17 table entries; intern returns the pooled
        // copy of the string.
        String endpoint = decode(new byte[]{0x00,0x01,0x00,0x01,0x00,0x01,0x01,0x01,0x01,0x00,0x00,0x01,0x01,0x00,0x00,0x01,0x01}, new int[]{0,17,135,0}, true)
                .intern();
        return api.getOrderHistoryPage(endpoint, page, pageSize, filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {}
                    @Override
                    public void onError(Throwable e) {
                        // Only NetworkError's user-facing message reaches the callback, not the
                        // throwable.
                        callback.onError(new NetworkError(e).getUserMessage());
                    }
                    @Override
                    public void onNext(Object result) {
                        deliver((ItemList) result);
                    }
                    private void deliver(ItemList data) {
                        callback.onSuccess(data.toSummaries());
                    }
                });
    }

    /**
     * Steps run in this order: slice, mask, rotate, reverse, then subtract params[2] from each
     * char when it is positive. params needs four entries, and maskBits needs at least params[1]
     * entries.
     */
    private static String decode(byte[] maskBits, int[] params, boolean reverse) {
        int start = params[0];
        int len = params[1];
        int shift = params[2];
        int splitAt = params[3];

        char[] slice = new char[len];
        System.arraycopy(encodedChars, start, slice, 0, len);

        char[] temp = null;
        char[] decoded = slice;

        if (maskBits != null) {
            decoded = new char[len];
            int prev = 0;
            // Each char c becomes 2c plus its mask bit minus prev, the previous output char (0 at
            // first), so every output depends on all earlier ones. For example, c = 10 with bit 1
            // and prev 3 gives 18.
            for (int i = 0; i < len; i++) {
                if (maskBits[i] == 1) {
                    decoded[i] = (char) (((slice[i] << 1) + 1) - prev);
                } else {
                    decoded[i] = (char) ((slice[i] << 1) - prev);
                }
                prev = decoded[i];
            }
        }

        // Rotates left by splitAt: with length 5 and splitAt 2, 'abcde' becomes 'cdeab'; temp is
        // needed because both copies write into decoded.
        if (splitAt > 0) {
            temp = new char[len];
            System.arraycopy(decoded, 0, temp, 0, len);
            System.arraycopy(temp, 0, decoded, len - splitAt, splitAt);
            System.arraycopy(temp, splitAt, decoded, 0, len - splitAt);
        }

        char[] result = decoded;
        if (!(reverse == false)) {
            result = new char[len];
            for (int i = 0; i < len; i++) {
                result[i] = decoded[len - i - 1];
            }
        }

        int i = 0;
        if (shift > 0) {
            while (i < len) {
                result[i] -= params[2];
                i++;
            }
        }

        return new String(result);
    }
}
