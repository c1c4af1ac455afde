/*
 * Turns a list of bookings into help rows, one per booking in list order. The rows are numbered
 * from 1, and each gets its own click action. The action captures its booking and number. When
 * run, it builds a WelrolixOrderDetailsEntity from the booking and passes it, with the number, to
 * the shared onIssueClick callback. For three bookings the rows get 1, 2 and 3.
 */
package dark;

import com.obvaria.driver.ulysses.driver.CountryCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class OrderHelpInfoMapperKt
{
	public static final List<OrderHelpInfo> mapToOrderHelpInfo(List<ShoppingBooking> bookings, CountryCode countryCode, Function2<? super WelrolixOrderDetailsEntity, ? super Integer, Unit> onIssueClick)
	{
		final Iterable<ShoppingBooking> iterable = bookings;
		// Presizes the result to the input's size, or to 10 if the input is not a Collection.
		final Collection<OrderHelpInfo> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
		final Iterator<ShoppingBooking> iterator = iterable.iterator();
		int index = 0;
		while (iterator.hasNext())
		{
			final ShoppingBooking shoppingBooking = iterator.next();
			// sequence numbers are 1-based
			final int sequence = index + 1;
			// index turns negative only after more than Integer.MAX_VALUE items have wrapped it
			// around. throwIndexOverflow then throws, instead of giving rows negative numbers.
			if (index < 0)
			{
				CollectionsKt.throwIndexOverflow();
			}
			destination.add(new OrderHelpInfo(sequence, countryCode, shoppingBooking.getCustomer().getName(), shoppingBooking.getOrderNumber(), (Function0)new IssueClickAction(shoppingBooking, sequence, onIssueClick)));
			index = sequence;
		}
		return (List<OrderHelpInfo>)destination;
	}

	static final class IssueClickAction extends Lambda implements Function0
	{
		final Function2<? super WelrolixOrderDetailsEntity, ? super Integer, Unit> onIssueClick;
		final int sequence;
		final ShoppingBooking booking;

		IssueClickAction(ShoppingBooking booking, int sequence, Function2<? super WelrolixOrderDetailsEntity, ? super Integer, Unit> onIssueClick)
		{
			super(0);
			this.booking = booking;
			this.sequence = sequence;
			this.onIssueClick = onIssueClick;
		}

		public final void performClick()
		{
			// The booking's fields are read when the tap happens, not when the row was built.
			final WelrolixOrderDetailsEntity bookingInfo = new WelrolixOrderDetailsEntity(booking.getOrderNumber(), Integer.valueOf(booking.getServiceType2()), booking.getCustomer().getName(), booking.getCustomer().getPhone(), booking.getStatus(), null, null, 96, null);
			onIssueClick.invoke(bookingInfo, sequence);
		}

		@Override
		public Object invoke()
		{
			performClick();
			return Unit.INSTANCE;
		}
	}
}
