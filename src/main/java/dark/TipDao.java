package dark;

import io.reactivex.Maybe;

/**
 * The wallet database's access to its Tip table; TipDaoImpl runs it on Room.
 */
public interface TipDao {

    void insert(Tip tip);

    void delete(Tip tip);

    void deleteAll();

    /** The tip with the earliest timestamp, or none when the table is empty. */
    Maybe<Tip> getOldestTip();
}
