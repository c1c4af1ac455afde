package dark;

import java.util.List;
import io.reactivex.Single;

/**
 * Loads the help home list items for a language code as one Single.
 */
public interface HelpHomeRepository {
  Single<List<RecyclerItemHandler>> getHomeArticleGroups(String languageCode);
}
