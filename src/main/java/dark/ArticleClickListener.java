/*
 * Callback interface that receives the ErrorDetails of an article the user clicked.
 */
package dark;

public interface ArticleClickListener {
    void onArticleClick(ErrorDetails errorDetails);
}
