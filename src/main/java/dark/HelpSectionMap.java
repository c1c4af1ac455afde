package dark;

import java.util.Map;

/**
 * Main Help sections articles will be provide via this interface.
 */
public interface HelpSectionMap {
    /**
     * Sections are keyed by integer, and each key maps to one HelpArticle.
     */
    Map<Integer, HelpArticle> getSections();
}
