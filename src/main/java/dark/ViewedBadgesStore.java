/*
 * Asynchronous storage for badges the user has viewed, read when summaries are labelled as new.
 */
package dark;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface ViewedBadgesStore {
  Completable addViewedBadge(ViewedBadge viewedBadge) ;

  Completable clearViewedBadges() ;

  Single<List<ViewedBadge>> getViewedBadges() ;

}
