/*
 * Operations the presenter drives on the screen: expanding and collapsing help items, opening
 * screens, and showing orders, articles and article groups by title, summary and numeric id.
 */
package dark;

public interface OrderActionView {
    void collapseItem(RecyclerItemHandler recyclerItemHandler);

    void expandArticle(ArticleItem articleItem);

    void expandArticleGroup(ArticleGroupItem articleGroupItem);

    void expandItem(RecyclerItemHandler recyclerItemHandler);

    void openScreen(RecyclerItemHandler recyclerItemHandler, String str);

    void showAllOrders();

    void showArticleGroup(String str, String str2, int i);

    void showArticle(String str, String str2, int i);

    void showLastOrder(String str, String str2, String str3);

    void showOrder(OrderDetail orderDetail);
}
