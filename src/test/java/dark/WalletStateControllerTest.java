/*
 * Checks which page-setup call WalletStateController.onViewReady makes on its view. It passes a
 * HistoryScreen whose isLoading and hasMorePages report the two flags, and whose retry, refresh
 * and loadNextPage each record a different page label.
 */
package dark;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Which history pages the transaction history screen shows. */
public class WalletStateControllerTest {

    /** The history screen's page choices, with its two arguments. */
    private static final class HistoryScreen implements PagedListController, BaseView2 {
        private final boolean walletHistoryEnabled;
        private final boolean walletLinked;
        /**
         * Label from the last recorded call; it stays null if onViewReady calls none of the three.
         */
        String pages;

        HistoryScreen(boolean walletHistoryEnabled, boolean walletLinked) {
            this.walletHistoryEnabled = walletHistoryEnabled;
            this.walletLinked = walletLinked;
        }

        @Override public void retry() { pages = "wallet, GoPay"; }
        @Override public void refresh() { pages = "GoPay"; }
        @Override public void loadNextPage() { pages = "wallet"; }
        /**
         * isLoading reports the linked flag and hasMorePages the history flag, so the controller's
         * reads of these two decide the result.
         */
        @Override public boolean isLoading() { return walletLinked; }
        @Override public boolean hasMorePages() { return walletHistoryEnabled; }
    }

    private static String pagesShown(boolean walletHistoryEnabled, boolean walletLinked) {
        HistoryScreen screen = new HistoryScreen(walletHistoryEnabled, walletLinked);
        new WalletStateController(screen).onViewReady();
        return screen.pages;
    }

    @Test
    public void withoutWalletHistoryOnlyGoPayShowsEvenWhenLinked() {
        // With history off, refresh's "GoPay" is chosen even though the wallet is linked.
        assertEquals("GoPay", pagesShown(false, true));
    }

    @Test
    public void aLinkedWalletShowsBothPagesAndAnUnlinkedOneItsOwnPage() {
        assertEquals("wallet, GoPay", pagesShown(true, true));
        // With history on, a linked wallet leads to retry and an unlinked one to loadNextPage.
        assertEquals("wallet", pagesShown(true, false));
    }
}
