/*
 * Translates a tapped help-list item into calls on the OrderActionView, choosing the calls by the
 * item's type id. Article groups and articles are expanded or collapsed and then shown. The last
 * order is shown, opened in a screen and reported, and the all-orders entry opens the full list.
 * Items of any other type are ignored.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OrderPresenter {
    /**
     * The companion has no members and only a private constructor, plus the marker overload that
     * reaches it.
     */
    public static final Companion Companion = new Companion(null);
    private final OrderActionView view;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public OrderPresenter(OrderActionView view) {
        this.view = view;
    }

    /**
     * Each branch casts the receiver to the class implied by its type id, so an item whose id
     * disagrees with its class throws ClassCastException. isExpanded decides which expand or
     * collapse call is made before the show call.
     */
    public final void handleItem(RecyclerItemHandler $this$handleItem, boolean isExpanded) {
        if ($this$handleItem.getItemType() != HelpItemType.ARTICLE_GROUP.getType()) {
            if ($this$handleItem.getItemType() != HelpItemType.ARTICLE.getType()) {
                // The order is set on the view before openScreen and cleared with showOrder(null)
                // afterwards, so it is only available while that screen opens. A null title is
                // passed on as an empty string.
                if ($this$handleItem.getItemType() == HelpItemType.LAST_ORDER.getType()) {
                    LastOrderItem lastOrderItem = (LastOrderItem) $this$handleItem;
                    this.view.showOrder(lastOrderItem.getOrder());
                    this.view.openScreen($this$handleItem, "order-history");
                    String orderNumber = lastOrderItem.getOrder().getOrderNumber();
                    String subtitle = lastOrderItem.getSubtitle();
                    String title = lastOrderItem.getTitle();
                    this.view.showLastOrder(orderNumber, subtitle, title == null ? "" : title);
                    this.view.showOrder(null);
                    return;
                } else if ($this$handleItem.getItemType() == HelpItemType.ALL_ORDER.getType()) {
                    this.view.showAllOrders();
                    return;
                } else {
                    return;
                }
            } else {
                // For an article, true calls expandArticle and false calls expandItem; showArticle
                // follows in both cases.
                if (isExpanded) {
                    this.view.expandArticle((ArticleItem) $this$handleItem);
                } else {
                    this.view.expandItem($this$handleItem);
                }
                ArticleItem articleItem = (ArticleItem) $this$handleItem;
                this.view.showArticle(articleItem.getTitle(), articleItem.getSummary(), articleItem.getArticleId());
            }
        } else {
            // For a group, true calls expandArticleGroup and false calls collapseItem;
            // showArticleGroup follows either way.
            if (isExpanded) {
                this.view.expandArticleGroup((ArticleGroupItem) $this$handleItem);
            } else {
                this.view.collapseItem($this$handleItem);
            }
            ArticleGroupItem articleGroupItem = (ArticleGroupItem) $this$handleItem;
            this.view.showArticleGroup(articleGroupItem.getTitle(), articleGroupItem.getSummary(), articleGroupItem.getGroupId());
        }
    }
}
