/*
 * Supplies an observable total count for the given channel filters.
 */
package dark;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface TotalCountSource {

  LiveData<Integer> getTotal(List<? extends ChannelFilter> filters);
}
