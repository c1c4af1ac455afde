package dark;

import java.util.List;
import io.reactivex.Single;

/**
 * Use-case contract yielding the home list items for a language code.
 */
public interface HelpHomeUseCase {
  Single<List<RecyclerItemHandler>> getHomeArticleGroups(String languageCode);
}
