package dark;

/**
 * The image, banner etc provider for various help articles
 */
public interface HelpArticle {
    HelpImageSource getIcon();

    HelpImageSource getBanner();

    /**
     * Unlike the other getters, the title depends on the given index.
     */
    String getTitle(int index);

    HelpImageSource getThumbnail();

    HelpImageSource getCover();
}
