/*
 * Contract for a source that reports a count and a size and hands out a single SpotIllustration
 * item.
 */
package dark;

public interface ArticleSource {
    int getCount();

    SpotIllustration getItem();

    int getSize();
}
