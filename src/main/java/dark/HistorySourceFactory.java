/*
 * Paging factory for transaction items that also exposes its current HistoryDataSource.
 */
package dark;

import androidx.paging.DataSource;

public abstract class HistorySourceFactory extends DataSource.Factory<String, TransactionItem>
{
    public abstract HistoryDataSource getDataSource();
}
