package dark;

import java.util.List;

/**
 * clearAll and insertAll are blocking calls, so callers must run them off the main thread.
 */
public interface FavouriteBadgesStore {
  void clearAll() ;

  crc<List<FavouriteProfileBadge>> getAll();

  void insertAll(List<FavouriteProfileBadge> viewedBadge);
}
