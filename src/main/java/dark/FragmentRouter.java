package dark;

import androidx.fragment.app.Fragment;

import com.obvaria.driver.ulysses.booking.BookingFragment;
import com.obvaria.driver.ulysses.pickup.PickupFragment;
import com.obvaria.driver.ulysses.pickup.food.pickup.pooling.FoodPooledPickupFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class FragmentRouter implements StateListener {
    // Output table and key for the pair cipher used by decode()
    private static char[] alphabet = {'N', 'A', 'O', 'P'};
    private static char cipherKey = '\u0002';
    private final RootNavigator host;

    public FragmentRouter(RootNavigator rootNavigator) {
        this.host = rootNavigator;
    }

    @Override
    public void onMessage(Booking.BookingModel bookingLegType, String str, int i) {
        attachForServiceType((ShoppingBooking.ShoppingStep) bookingLegType, str, i);
    }

    @Override
    public void onEvent(Booking.BookingModel bookingLegType, Booking booking) {
        routeEvent((ShoppingBooking.ShoppingStep) bookingLegType, booking);
    }

    public void routeEvent(ShoppingBooking.ShoppingStep shoppingStep, Booking<?, ?> booking) {
        switch (shoppingStep) {
            case UNKNOWN:
            case CANCELLED:
                RootNavigator.openHomeScreen$default(this.host, false, 1, null);
                return;
            case PICKUP:
            case ORDER_PLACE:
                this.host.openPickUp(booking.getTitle(), booking.getServiceType(), false);
                return;
            case OTP_VALIDATE:
                this.host.openOtpValidation(booking.getTitle());
                return;
            case RECEIPT_UPLOAD:
                this.host.showScreenAt(booking.getTitle(), booking.getServiceType());
                return;
            case STARTED_DELIVERY:
            case DROP_OFF:
                this.host.openDropOff(booking.getTitle(), booking.getServiceType());
                return;
            case COMPLETE:
                this.host.showBookingSummary(booking.getTitle(), booking.getServiceType());
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public void attachForServiceType(ShoppingBooking.ShoppingStep shoppingStep, String str, int i) {
        if (i != ServiceType.GO_FOOD.getType()) {
            throw new IllegalArgumentException(ServiceType.Companion + "[serviceType] type is not available");
        }
        showFragmentFor(shoppingStep, str);
    }

    private final void showFragmentFor(ShoppingBooking.ShoppingStep step, String str) {
        String fallbackName = decode(2, new char[]{'\u0001', '\0'}, (byte) 112).intern();
        RootNavigator rootNavigator = this.host;
        switch (step) {
            case UNKNOWN:
            case CANCELLED:
                RootNavigator.openHomeScreen$default(this.host, false, 1, null);
                return;
            case PICKUP: {
                Fragment newFragment = new FoodPooledPickupFragment();
                RootNavigator.access$resetState(rootNavigator);
                if (RootNavigator.access$getPreferences(rootNavigator).getBoolean("debug_tracking", false)) {
                    Fragment fragment = RootNavigator.access$getCurrentFragmentRef(rootNavigator).get();
                    String name = fragment != null ? fragment.getClass().getSimpleName() : fallbackName;
                    Class<?> cls = newFragment.getClass();
                    CompositeAnalyticsTracker.pushEventTo$default(RootNavigator.access$getTracker(rootNavigator), new AnalyticsEvent("Root Navigation Trace", MapsKt.mapOf(TuplesKt.to("Current Screen", name), TuplesKt.to("Attaching Screen", cls != null ? cls.getSimpleName() : fallbackName)), null, 4, null), null, 2, null);
                }
                if (RootNavigator.access$getActivity(rootNavigator).getSupportFragmentManager().findFragmentByTag(FoodPooledPickupFragment.class.getName()) == null) {
                    boolean z11 = newFragment instanceof PickupFragment;
                    if (z11 || newFragment instanceof BookingFragment) {
                        List fragments = RootNavigator.access$getActivity(rootNavigator).getSupportFragmentManager().getFragments();
                        String str2 = "0";
                        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(fragments, 10));
                        Iterator it = fragments.iterator();
                        while (it.hasNext()) {
                            collection.add(((Fragment) it.next()).getClass().getName());
                        }
                        List list = CollectionsKt.toList((List) collection);
                        if (z11) {
                            str2 = ((PickupFragment) newFragment).getOrderNumber();
                        } else if (newFragment instanceof BookingFragment) {
                            str2 = ((BookingFragment) newFragment).getBooking().getOrderNumber();
                        }
                        Map mapOf2 = MapsKt.mapOf(TuplesKt.to("screen", newFragment.getClass().getName()), TuplesKt.to("backstack", list), TuplesKt.to("driverId", RootNavigator.access$getDriverSession(rootNavigator).getDriverId()), TuplesKt.to("orderNumber", str2));
                        CompositeAnalyticsTracker.pushEventTo$default(RootNavigator.access$getTracker(rootNavigator), new AnalyticsEvent("Attach Fragment", mapOf2, null, 4, null), null, 2, null);
                    }
                    // Commits the new fragment into the container view
                    Function0<Unit> commitAction = new FragmentCommitAction(rootNavigator, 2131364559, newFragment);
                    Fragment current = RootNavigator.access$getCurrentFragmentRef(rootNavigator).get();
                    if (current != null && current.isAdded() && current instanceof BaseView2) {
                        // The attached fragment runs the commit itself once it has exited
                        ((BaseView2) current).runWhenReady(commitAction);
                    } else {
                        commitAction.invoke();
                    }
                    return;
                }
                boolean z11 = newFragment instanceof PickupFragment;
                if (z11 || (newFragment instanceof BookingFragment)) {
                    List fragments2 = RootNavigator.access$getActivity(rootNavigator).getSupportFragmentManager().getFragments();
                    String str3 = "0";
                    Collection collection2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(fragments2, 10));
                    Iterator it2 = fragments2.iterator();
                    while (it2.hasNext()) {
                        collection2.add(((Fragment) it2.next()).getClass().getName());
                    }
                    List list2 = CollectionsKt.toList((List) collection2);
                    if (z11) {
                        str3 = ((PickupFragment) newFragment).getOrderNumber();
                    } else if (newFragment instanceof BookingFragment) {
                        str3 = ((BookingFragment) newFragment).getBooking().getOrderNumber();
                    }
                    Map mapOf3 = MapsKt.mapOf(TuplesKt.to("screen", newFragment.getClass().getName()), TuplesKt.to("backstack", list2), TuplesKt.to("driverId", RootNavigator.access$getDriverSession(rootNavigator).getDriverId()), TuplesKt.to("orderNumber", str3));
                    CompositeAnalyticsTracker.pushEventTo$default(RootNavigator.access$getTracker(rootNavigator), new AnalyticsEvent("Fragment in Backstack", mapOf3, null, 4, null), null, 2, null);
                }
                return;
            }
            case ORDER_PLACE: {
                Fragment newInstance2 = new OrderListFragment();
                RootNavigator.access$resetState(rootNavigator);
                if (RootNavigator.access$getPreferences(rootNavigator).getBoolean("debug_tracking", false)) {
                    Fragment fragment2 = RootNavigator.access$getCurrentFragmentRef(rootNavigator).get();
                    String name2 = fragment2 != null ? fragment2.getClass().getSimpleName() : fallbackName;
                    Class<?> cls2 = newInstance2.getClass();
                    CompositeAnalyticsTracker.pushEventTo$default(RootNavigator.access$getTracker(rootNavigator), new AnalyticsEvent("Root Navigation Trace", MapsKt.mapOf(TuplesKt.to("Current Screen", name2), TuplesKt.to("Attaching Screen", cls2 != null ? cls2.getSimpleName() : fallbackName)), null, 4, null), null, 2, null);
                }
                if (RootNavigator.access$getActivity(rootNavigator).getSupportFragmentManager().findFragmentByTag(OrderListFragment.class.getName()) == null) {
                    boolean z12 = newInstance2 instanceof PickupFragment;
                    if (z12 || (newInstance2 instanceof BookingFragment)) {
                        List fragments3 = RootNavigator.access$getActivity(rootNavigator).getSupportFragmentManager().getFragments();
                        Collection collection3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(fragments3, 10));
                        Iterator it3 = fragments3.iterator();
                        while (it3.hasNext()) {
                            collection3.add(((Fragment) it3.next()).getClass().getName());
                        }
                        List list3 = CollectionsKt.toList((List) collection3);
                        String str4 = z12 ? ((PickupFragment) newInstance2).getOrderNumber() : newInstance2 instanceof BookingFragment ? ((BookingFragment) newInstance2).getBooking().getOrderNumber() : "0";
                        Map mapOf4 = MapsKt.mapOf(TuplesKt.to("screen", newInstance2.getClass().getName()), TuplesKt.to("backstack", list3), TuplesKt.to("driverId", RootNavigator.access$getDriverSession(rootNavigator).getDriverId()), TuplesKt.to("orderNumber", str4));
                        CompositeAnalyticsTracker.pushEventTo$default(RootNavigator.access$getTracker(rootNavigator), new AnalyticsEvent("Attach Fragment", mapOf4, null, 4, null), null, 2, null);
                    }
                    // Commits the new fragment into the container view
                    Function0<Unit> commitAction2 = new FragmentCommitAction(rootNavigator, 2131364559, newInstance2);
                    Fragment current2 = RootNavigator.access$getCurrentFragmentRef(rootNavigator).get();
                    if (current2 != null && current2.isAdded() && current2 instanceof BaseView2) {
                        // The attached fragment runs the commit itself once it has exited
                        ((BaseView2) current2).runWhenReady(commitAction2);
                    } else {
                        commitAction2.invoke();
                    }
                    return;
                }
                boolean z12 = newInstance2 instanceof PickupFragment;
                if (z12 || (newInstance2 instanceof BookingFragment)) {
                    List fragments4 = RootNavigator.access$getActivity(rootNavigator).getSupportFragmentManager().getFragments();
                    Collection collection4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(fragments4, 10));
                    Iterator it4 = fragments4.iterator();
                    while (it4.hasNext()) {
                        collection4.add(((Fragment) it4.next()).getClass().getName());
                    }
                    List list4 = CollectionsKt.toList((List) collection4);
                    String orderNumber = z12 ? ((PickupFragment) newInstance2).getOrderNumber() : newInstance2 instanceof BookingFragment ? ((BookingFragment) newInstance2).getBooking().getOrderNumber() : "0";
                    Map mapOf5 = MapsKt.mapOf(TuplesKt.to("screen", newInstance2.getClass().getName()), TuplesKt.to("backstack", list4), TuplesKt.to("driverId", RootNavigator.access$getDriverSession(rootNavigator).getDriverId()), TuplesKt.to("orderNumber", orderNumber));
                    CompositeAnalyticsTracker.pushEventTo$default(RootNavigator.access$getTracker(rootNavigator), new AnalyticsEvent("Fragment in Backstack", mapOf5, null, 4, null), null, 2, null);
                }
                return;
            }
            case OTP_VALIDATE: {
                Fragment newInstance3 = GoRestoPinFragment.Companion.newInstance(str);
                RootNavigator.access$resetState(rootNavigator);
                if (RootNavigator.access$getPreferences(rootNavigator).getBoolean("debug_tracking", false)) {
                    Fragment fragment3 = RootNavigator.access$getCurrentFragmentRef(rootNavigator).get();
                    String name3 = fragment3 != null ? fragment3.getClass().getSimpleName() : fallbackName;
                    String attachingName = fallbackName;
                    if (newInstance3 != null) {
                        Class<?> cls3 = newInstance3.getClass();
                        if (cls3 != null) {
                            attachingName = cls3.getSimpleName();
                        }
                    }
                    CompositeAnalyticsTracker.pushEventTo$default(RootNavigator.access$getTracker(rootNavigator), new AnalyticsEvent("Root Navigation Trace", MapsKt.mapOf(TuplesKt.to("Current Screen", name3), TuplesKt.to("Attaching Screen", attachingName)), null, 4, null), null, 2, null);
                }
                if (RootNavigator.access$getActivity(rootNavigator).getSupportFragmentManager().findFragmentByTag(GoRestoPinFragment.class.getName()) == null) {
                    boolean z13 = newInstance3 instanceof PickupFragment;
                    if (z13 || (newInstance3 instanceof BookingFragment)) {
                        List fragments5 = RootNavigator.access$getActivity(rootNavigator).getSupportFragmentManager().getFragments();
                        Collection collection5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(fragments5, 10));
                        Iterator it5 = fragments5.iterator();
                        while (it5.hasNext()) {
                            collection5.add(((Fragment) it5.next()).getClass().getName());
                        }
                        List list5 = CollectionsKt.toList((List) collection5);
                        String str5 = z13 ? ((PickupFragment) newInstance3).getOrderNumber() : newInstance3 instanceof BookingFragment ? ((BookingFragment) newInstance3).getBooking().getOrderNumber() : "0";
                        Map mapOf6 = MapsKt.mapOf(TuplesKt.to("screen", newInstance3.getClass().getName()), TuplesKt.to("backstack", list5), TuplesKt.to("driverId", RootNavigator.access$getDriverSession(rootNavigator).getDriverId()), TuplesKt.to("orderNumber", str5));
                        CompositeAnalyticsTracker.pushEventTo$default(RootNavigator.access$getTracker(rootNavigator), new AnalyticsEvent("Attach Fragment", mapOf6, null, 4, null), null, 2, null);
                    }
                    // Commits the new fragment into the container view
                    Function0<Unit> commitAction3 = new FragmentCommitAction(rootNavigator, 2131364559, newInstance3);
                    Fragment current3 = RootNavigator.access$getCurrentFragmentRef(rootNavigator).get();
                    if (current3 != null && current3.isAdded() && current3 instanceof BaseView2) {
                        // The attached fragment runs the commit itself once it has exited
                        ((BaseView2) current3).runWhenReady(commitAction3);
                    } else {
                        commitAction3.invoke();
                    }
                    return;
                }
                boolean z13 = newInstance3 instanceof PickupFragment;
                if (z13 || (newInstance3 instanceof BookingFragment)) {
                    List fragments6 = RootNavigator.access$getActivity(rootNavigator).getSupportFragmentManager().getFragments();
                    Collection collection6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(fragments6, 10));
                    Iterator it6 = fragments6.iterator();
                    while (it6.hasNext()) {
                        collection6.add(((Fragment) it6.next()).getClass().getName());
                    }
                    List list6 = CollectionsKt.toList((List) collection6);
                    String orderNumber2 = z13 ? ((PickupFragment) newInstance3).getOrderNumber() : newInstance3 instanceof BookingFragment ? ((BookingFragment) newInstance3).getBooking().getOrderNumber() : "0";
                    Map mapOf7 = MapsKt.mapOf(TuplesKt.to("screen", newInstance3.getClass().getName()), TuplesKt.to("backstack", list6), TuplesKt.to("driverId", RootNavigator.access$getDriverSession(rootNavigator).getDriverId()), TuplesKt.to("orderNumber", orderNumber2));
                    CompositeAnalyticsTracker.pushEventTo$default(RootNavigator.access$getTracker(rootNavigator), new AnalyticsEvent("Fragment in Backstack", mapOf7, null, 4, null), null, 2, null);
                }
                return;
            }
            default:
                RootNavigator.openHomeScreen$default(this.host, false, 1, null);
                return;
        }
    }

    // Decodes a string stored as character pairs over the cipher table
    private static String decode(int length, char[] encoded, byte offset) {
        char[] table = alphabet;
        char key = cipherKey;
        char[] decoded = new char[length];
        if (length % 2 != 0) {
            length--;
            decoded[length] = (char) (encoded[length] - offset);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = encoded[i];
                int next = i + 1;
                char second = encoded[next];
                if (first != second) {
                    int firstRow = CharGrid.rowOf(first, key);
                    int firstColumn = CharGrid.columnOf(first, key);
                    int secondRow = CharGrid.rowOf(second, key);
                    int secondColumn = CharGrid.columnOf(second, key);
                    if (firstColumn != secondColumn) {
                        if (firstRow != secondRow) {
                            decoded[i] = table[CharGrid.indexAt(firstRow, secondColumn, key)];
                            decoded[next] = table[CharGrid.indexAt(secondRow, firstColumn, key)];
                            continue;
                        }
                        decoded[i] = table[CharGrid.indexAt(firstRow, CharGrid.wrap(firstColumn, key), key)];
                        decoded[next] = table[CharGrid.indexAt(secondRow, CharGrid.wrap(secondColumn, key), key)];
                        continue;
                    }
                    decoded[i] = table[CharGrid.indexAt(CharGrid.wrap(firstRow, key), firstColumn, key)];
                    decoded[next] = table[CharGrid.indexAt(CharGrid.wrap(secondRow, key), secondColumn, key)];
                    continue;
                }
                decoded[i] = (char) (first - offset);
                decoded[next] = (char) (second - offset);
            }
        }
        return new String(decoded);
    }
}
