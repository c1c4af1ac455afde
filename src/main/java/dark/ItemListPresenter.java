/*
 * Maps each onboarding item, in order, to a spotlight target through viewHolderMapper, sets the
 * targets on the held Spotlight.Builder and shows the result through SpotlightManager.
 */
package dark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ItemListPresenter implements ItemsCallback {
    private final SpotlightManager router;
    private final BookingSummaryMap<OnBoardingItem, Spotlight.Target2> viewHolderMapper;
    private final Spotlight.Builder useCase;

    public ItemListPresenter(SpotlightManager spotlightManager, BookingSummaryMap<OnBoardingItem, Spotlight.Target2> bookingSummaryMap, Spotlight.Builder builder) {
        this.router = spotlightManager;
        this.viewHolderMapper = bookingSummaryMap;
        this.useCase = builder;
    }

    @Override
    public void onItemsReceived(List<OnBoardingItem> list) {
        BookingSummaryMap<OnBoardingItem, Spotlight.Target2> bookingSummaryMap = this.viewHolderMapper;
        Iterable iterable = (Iterable) list;
        // The initial capacity is the list's size, because collectionSizeOrDefault falls back to
        // 10 only for non-collections.
        Collection<Object> arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator<Object> it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(bookingSummaryMap.map((OnBoardingItem) it.next()));
        }
        // Mask 6 marks show's second and third parameters as defaulted, so the two nulls are
        // replaced; an empty list still builds and shows a spotlight with no targets.
        SpotlightManager.show$default(this.router, this.useCase.setTargets((List) arrayList).build(), null, null, 6, null);
    }
}
