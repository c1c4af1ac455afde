/*
 * Holds what one help row needs: its position number, the country code, the customer name, the
 * order id and the callback that a tap on the issue button runs. All values are fixed at
 * construction. equals, hashCode and toString use every field, the callback included.
 */
package dark;

import com.obvaria.driver.ulysses.driver.CountryCode;
import java.lang.Integer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OrderHelpInfo
{
	private final CountryCode countryCode;
	private final String customerName;
	private final String orderId;
	private final Function0<Unit> onIssueWithOrderOnClick;
	private final int sequence;

	public OrderHelpInfo(int sequence, CountryCode countryCode, String customerName, String orderId, Function0<Unit> onIssueWithOrderOnClick)
	{
		super();
		this.sequence = sequence;
		this.countryCode = countryCode;
		this.customerName = customerName;
		this.orderId = orderId;
		this.onIssueWithOrderOnClick = onIssueWithOrderOnClick;
	}

	public final CountryCode getCountryCode()
	{
		return countryCode;
	}

	public final String getCustomerName()
	{
		return customerName;
	}

	public final String getOrderId()
	{
		return orderId;
	}

	public final Function0<Unit> getOnIssueWithOrderOnClick()
	{
		return onIssueWithOrderOnClick;
	}

	public final int getSequence()
	{
		return sequence;
	}

	@Override
	public boolean equals(Object other)
	{
		if (this != other)
		{
			if (other instanceof OrderHelpInfo)
			{
				final OrderHelpInfo orderHelpInfo = (OrderHelpInfo)other;
				// Two infos are equal only if all five fields match, so equality also depends on
				// how the callback object defines equals. A null field equals only another null
				// field.
				if (sequence == orderHelpInfo.sequence && Intrinsics.areEqual(countryCode, orderHelpInfo.countryCode) && Intrinsics.areEqual(customerName, orderHelpInfo.customerName) && Intrinsics.areEqual(orderId, orderHelpInfo.orderId) && Intrinsics.areEqual(onIssueWithOrderOnClick, orderHelpInfo.onIssueWithOrderOnClick))
					return true;
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode()
	{
		// Combines the fields in constructor order with the multiplier 31, and a null field counts
		// as 0. For sequence 1 with every other field null: 1*31=31, 31*31=961, 961*31=29791,
		// 29791*31=923521, plus 0 gives 923521.
		int sequence = Integer.hashCode(this.sequence) * 31;
		final CountryCode countryCode = this.countryCode;
		final int hashCode = (countryCode != null) ? countryCode.hashCode() : 0;
		int hashCode2 = 31 * (sequence + hashCode);
		final String customerName = this.customerName;
		final int n = 0;
		sequence = ((customerName != null) ? customerName.hashCode() : 0);
		hashCode2 = 31 * (hashCode2 + sequence);
		final String orderId = this.orderId;
		sequence = ((orderId != null) ? orderId.hashCode() : 0);
		hashCode2 = 31 * (hashCode2 + sequence);
		final Function0<Unit> onIssueWithOrderOnClick = this.onIssueWithOrderOnClick;
		// n is 0, so a null callback adds nothing to the hash.
		sequence = n;
		if (onIssueWithOrderOnClick != null)
			sequence = onIssueWithOrderOnClick.hashCode();
		return hashCode2 + sequence;
	}

	@Override
	public String toString()
	{
		return "OrderHelpInfo(sequence=" + sequence + ", " + "countryCode=" + countryCode + ", " + "customerName=" + customerName + ", " + "orderId=" + orderId + ", " + "onIssueWithOrderOnClick=" + onIssueWithOrderOnClick + ")";
	}
}
