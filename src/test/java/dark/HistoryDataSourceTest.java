package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;
import io.reactivex.Single;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import org.junit.After;
import org.junit.Test;

public class HistoryDataSourceTest {

    private final List<String> asked = new ArrayList<>();
    private final LinkedList<Single<TransactionHistoryPage>> answers = new LinkedList<>();

    private final HistoryDataSource source = new HistoryDataSource(null) {
        @Override
        public Single<TransactionHistoryPage> getHistory(String page, int limit) {
            asked.add(page + "/" + limit);
            return answers.removeFirst();
        }
    };

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    private static TransactionHistoryPage page(String cursor, String next, int size) {
        List<TransactionItem> items = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            items.add(new TransactionItem(1000.0 * i, 5000.0, "credit", "2020-01-0" + (i + 1), "trip"));
        }
        return new TransactionHistoryPage(items, cursor, next);
    }

    private static final class Initial extends PageKeyedDataSource.LoadInitialCallback<String, TransactionItem> {
        List<TransactionItem> items;
        String previous;
        String next;
        int total;

        @Override
        public void onResult(@NonNull List<TransactionItem> data, int position, int totalCount, String previousPageKey, String nextPageKey) {
            items = data;
            total = totalCount;
            previous = previousPageKey;
            next = nextPageKey;
        }

        @Override
        public void onResult(@NonNull List<TransactionItem> data, String previousPageKey, String nextPageKey) {
            onResult(data, 0, data.size(), previousPageKey, nextPageKey);
        }
    }

    private static final class Page extends PageKeyedDataSource.LoadCallback<String, TransactionItem> {
        List<TransactionItem> items;
        String key;

        @Override
        public void onResult(@NonNull List<TransactionItem> data, String adjacentPageKey) {
            items = data;
            key = adjacentPageKey;
        }
    }

    @Test
    public void theFirstPageIsPageOneAndHandsOnItsCursors() {
        answers.add(Single.just(page("1", "2", 3)));
        Initial callback = new Initial();

        source.loadInitial(new PageKeyedDataSource.LoadInitialParams<String>(20, false), callback);

        assertEquals(Collections.singletonList("1/20"), asked);
        assertEquals(3, callback.items.size());
        assertEquals("1", callback.previous);
        assertEquals("2", callback.next);
    }

    @Test
    public void aShortFirstPageClaimsOnlyItsOwnItems() {
        answers.add(Single.just(page("1", "2", 3)));
        Initial callback = new Initial();

        source.loadInitial(new PageKeyedDataSource.LoadInitialParams<String>(20, true), callback);

        assertEquals(3, callback.total);
    }

    @Test
    public void anEmptyFirstPageAndABlankNextKeyLoadNothing() {
        answers.add(Single.just(page("1", "", 0)));
        Initial initial = new Initial();
        Page after = new Page();

        source.loadInitial(new PageKeyedDataSource.LoadInitialParams<String>(20, false), initial);
        source.loadAfter(new PageKeyedDataSource.LoadParams<String>(" ", 20), after);

        assertNull(initial.items);
        assertNull(after.items);
        assertEquals(1, asked.size());
    }

    @Test
    public void aFailedPageIsLoadedAgainOnRetry() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        answers.add(Single.<TransactionHistoryPage>error(new IOException("offline")));
        answers.add(Single.just(page("2", "3", 2)));
        Page after = new Page();

        source.loadAfter(new PageKeyedDataSource.LoadParams<String>("2", 10), after);
        assertNull(after.items);
        source.retryLoad();

        assertEquals(2, after.items.size());
        assertEquals("3", after.key);
        assertEquals(2, asked.size());
    }
}
