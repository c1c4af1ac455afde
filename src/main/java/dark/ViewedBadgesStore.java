package dark;

import java.util.List;

/**
 * Local record of which badge ids the user has already opened.
 */
public interface ViewedBadgesStore {
  cqv addViewedBadge(ViewedBadge viewedBadge) ;

  cqv clearViewedBadges() ;

  crc<List<ViewedBadge>> getViewedBadges() ;

}
