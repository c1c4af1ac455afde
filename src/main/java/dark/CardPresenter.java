/*
 * Caches the content view, footer view and card that a CardHost supplies, reports the two views to
 * a CardLayoutListener, and sets the card's peek height from an available height. bind must run
 * before any other method, because each accessor throws an uninitialized-property exception while
 * its field is still null. getCollapsedHeight, isFooterOnly and adjustPeek all read the footer and
 * card cached by bind, so a later change in the host is not seen until bind runs again.
 */
package dark;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class CardPresenter {

    public interface CardHost {
        View getContentView();

        View getFooterView();

        Card getCard();
    }

    public interface CardLayoutListener {
        void onContentAttached(View view);

        void onFooterAttached(View view);
    }

    private final CardHost host;
    private final CardLayoutListener listener;
    private View cardContentView;
    private View cardFooterView;
    private Card card;

    public CardPresenter(CardHost host, CardLayoutListener listener) {
        this.host = host;
        this.listener = listener;
    }

    /**
     * Reads all three values from the host first and only then notifies the listener, content
     * before footer. A null view from the host throws here, so the listener never receives null.
     */
    public final void bind() {
        CardHost host = this.host;
        this.cardContentView = host.getContentView();
        this.cardFooterView = host.getFooterView();
        this.card = host.getCard();


        CardLayoutListener listener = this.listener;
        View contentView = this.cardContentView;
        if (contentView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cardContentView");
        }
        listener.onContentAttached(contentView);
        // The same local is reused for the footer view, so the null check below guards the footer
        // and not the content.
        contentView = this.cardFooterView;
        if (contentView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cardFooterView");
        }
        listener.onFooterAttached(contentView);

    }


    public final View getCardContentView() {
        View contentView = this.cardContentView;
        if (contentView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cardContentView");
        }

        return contentView;
    }

    public final Card getCard() {
        Card currentCard = this.card;
        if (currentCard == null) {
            Intrinsics.throwUninitializedPropertyAccessException("card");
        }

        return currentCard;
    }

    public final void expand() {
        Card currentCard = this.card;
        if (currentCard == null) {
            Intrinsics.throwUninitializedPropertyAccessException("card");
        }

        currentCard.expand();
    }

    public final void collapseIfVisible() {
        Card currentCard = this.card;
        if (currentCard == null) {
            Intrinsics.throwUninitializedPropertyAccessException("card");
        }

        if (currentCard.isVisible()) {
            currentCard.collapse();
        }

    }

    /**
     * Sums the footer's current height and the card's peek height, for example 120 + 80 = 200. It
     * is 0 for a footer that has not been laid out yet.
     */
    public final int getCollapsedHeight() {
        View footerView = this.cardFooterView;
        if (footerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cardFooterView");
        }

        return footerView.getHeight() + this.getCard().getPeekHeight();
    }

    private final int getFooterHeight() {
        View footerView = this.cardFooterView;
        if (footerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cardFooterView");
        }
        int footerSize = footerView.getHeight();
        return footerSize;
    }

    /**
     * True when the card is visible with a peek height of 0, so that only the footer shows.
     */
    private final boolean isFooterOnly() {
        return this.getCard().isVisible() && this.getCard().getPeekHeight() == 0;
    }

    // Raises the peek height so the card takes at least half of the given height.
    public final void adjustPeek(int mapHeight) {
        // Despite the name, this is the height left over above the footer and peek; with a height
        // of 1000, footer 120 and peek 80 it is 1000 - 200 = 800.
        int collapsedHeight = mapHeight - this.getCollapsedHeight();
        // The cast truncates, so an odd height of 1001 gives 500.
        int targetfooterHeight = (int) ((double) mapHeight * 0.5D);
        // With the numbers above, 800 < 500 is false, so the peek stays as it is unless the card
        // is footer-only. With footer 120 and peek 500, the value is 380 < 500, so the peek
        // becomes 500 - 120 = 380. A footer-only card with footer 120 also gets a peek of 380.
        if (this.isFooterOnly() || collapsedHeight < targetfooterHeight) {
            int peekHeight = targetfooterHeight - this.getFooterHeight();
            this.getCard().setPeekHeight(peekHeight);
        }

    }
}
