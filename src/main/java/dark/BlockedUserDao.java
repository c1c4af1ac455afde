package dark;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import java.util.List;

/**
 * The blocked_user table of the conversations database; BlockedUserDaoImpl is its generated
 * implementation.
 */
@Dao
public abstract class BlockedUserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void save(BlockedUser user);

    @Insert
    public abstract void insertAll(List<BlockedUser> blockedUser);

    @Query("DELETE FROM blocked_user")
    public abstract void deleteAllBlockedUsers();

    @Query("SELECT is_blocked FROM blocked_user WHERE user_id = ?")
    public abstract Boolean getBlockedById(String userId);

    /** Replaces the whole table with the given users. */
    @Transaction
    public void updateAll(List<BlockedUser> blockedUser) {
        deleteAllBlockedUsers();
        insertAll(blockedUser);
    }
}
