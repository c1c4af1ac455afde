/*
 * Local storage of favourite badges: a blocking clear and insert, plus a Single read.
 */
package dark;

import java.util.List;
import io.reactivex.Single;

public interface FavouriteBadgesStore {
  void clearAll() ;

  Single<List<FavouriteProfileBadge>> getAll();

  void insertAll(List<FavouriteProfileBadge> viewedBadge);
}
