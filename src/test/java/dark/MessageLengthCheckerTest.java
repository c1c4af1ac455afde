/*
 * Runs the message check against a recording view and asserts which single view method each text
 * triggers, at the boundaries around 21 and 500 characters.
 */
package dark;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The help form's text check: blank and out-of-range messages get their notice, 21 to 500 characters are sent (showError opens the mail). */
public class MessageLengthCheckerTest {

    /**
     * A dynamic proxy plays the view: every call adds its method name to the list and returns
     * null, so the result lists, in order, what checkMessage called.
     */
    private static List<String> check(String text) {
        List<String> calls = new ArrayList<>();
        LoadingView view = (LoadingView) Proxy.newProxyInstance(LoadingView.class.getClassLoader(),
                new Class<?>[] {LoadingView.class}, (proxy, m, args) -> calls.add(m.getName()) ? null : null);
        new MessageLengthChecker(view).checkMessage(text);
        return calls;
    }

    /**
     * Fills a fresh char array, all '\0', with 'a', so chars(3) gives "aaa".
     */
    private static String chars(int n) {
        return new String(new char[n]).replace('\0', 'a');
    }

    @Test
    public void onlyMessagesOfTwentyOneToFiveHundredCharactersAreSent() {
        assertEquals(List.of("showLoading10"), check(null));
        assertEquals(List.of("showLoading10"), check("   "));
        // 20 is one below the lower bound and 501 one above the upper; 21 and 500 are the
        // inclusive ends that get through.
        assertEquals(List.of("hideLoading8"), check(chars(20)));
        assertEquals(List.of("showError"), check(chars(21)));
        assertEquals(List.of("showError"), check(chars(500)));
        assertEquals(List.of("hideLoading8"), check(chars(501)));
    }
}
