/*
 * Shows one help row per OrderHelpInfo in a RecyclerView, keeping the rows in a list it holds by
 * reference and changes in place. onCreateViewHolder inflates an item binding without attaching it
 * and wraps it in OrderHelpViewHolder. onBindViewHolder passes the item at the position to bind,
 * which fills the icon, customer name, sequence text, order id and issue-button label, and wires
 * the button to the item's callback. replaceItems swaps the list contents and redraws every row.
 */
package dark;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.appcompat.widget.AppCompatImageView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OrderHelpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	private final List<OrderHelpInfo> items;

	/**
	 * Default-argument form: when bit 0 of mask is set, the list argument is ignored and a new
	 * empty ArrayList is used. The no-argument constructor passes mask 1 and a null list, so it
	 * always starts empty.
	 */
	public OrderHelpAdapter(List list, int mask, DefaultConstructorMarker marker)
	{
		this((mask & 1) != 0 ? (List)new ArrayList() : list);
	}

	public OrderHelpAdapter(List<OrderHelpInfo> items)
	{
		super();
		// No copy is made: replaceItems clears and refills this same list, so the caller's list
		// must accept clear and addAll and will see the changes.
		this.items = items;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n)
	{
		final UlyssesLayoutItemHelpBinding inflate = UlyssesLayoutItemHelpBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
		Intrinsics.checkNotNullExpressionValue(inflate, "UlyssesLayoutItemHelpBin\u2026  false\n                )");
		return (RecyclerView.ViewHolder)new OrderHelpViewHolder(inflate);
	}

	@Override
	public int getItemCount()
	{
		return this.items.size();
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n)
	{
		((OrderHelpViewHolder)viewHolder).bind(this.items.get(n));
	}

	public final void replaceItems(final List<OrderHelpInfo> collection)
	{
		items.clear();
		items.addAll((Collection)collection);
		// A full refresh, since no per-row change is computed.
		notifyDataSetChanged();
	}

	public OrderHelpAdapter()
	{
		this(null, 1, null);
	}

	public static final class OrderHelpViewHolder extends RecyclerView.ViewHolder
	{
		private final UlyssesLayoutItemHelpBinding binding;

		public OrderHelpViewHolder(final UlyssesLayoutItemHelpBinding binding)
		{
			super(binding.getRoot());
			this.binding = binding;
		}

		public final void bind(final OrderHelpInfo orderHelpInfo)
		{
			final UlyssesLayoutItemHelpBinding binding = this.binding;
			final AppCompatImageView serviceIcon = binding.serviceIcon;
			final AppCompatImageView serviceIcon2 = binding.serviceIcon;
			Intrinsics.checkNotNullExpressionValue(serviceIcon2, "serviceIcon");
			final Resources resources = serviceIcon2.getResources();
			Intrinsics.checkNotNullExpressionValue(resources, "serviceIcon.resources");
			serviceIcon.setImageResource(ResourceResolverKt.resolveCountryStringId(resources, com.obvaria.driver.car.R.drawable.ulysses_ic_gofood, orderHelpInfo.getCountryCode()));
			final TextView customerName = binding.customerName;
			Intrinsics.checkNotNullExpressionValue(customerName, "customerName");
			customerName.setText((CharSequence)orderHelpInfo.getCustomerName());
			final TextView orderSequence = binding.orderSequence;
			Intrinsics.checkNotNullExpressionValue(orderSequence, "orderSequence");
			final TextView orderSequence2 = binding.orderSequence;
			Intrinsics.checkNotNullExpressionValue(orderSequence2, "orderSequence");
			// The sequence fills the one format argument here and again in the issue-button label
			// below.
			orderSequence.setText((CharSequence)orderSequence2.getContext().getString(2131887059, new Object[] { orderHelpInfo.getSequence() }));
			final TextView orderNumber = binding.orderNumber;
			Intrinsics.checkNotNullExpressionValue(orderNumber, "orderNumber");
			orderNumber.setText((CharSequence)orderHelpInfo.getOrderId());
			final Button issueButton = binding.issueButton;
			Intrinsics.checkNotNullExpressionValue(issueButton, "issueButton");
			final Button issueButton2 = binding.issueButton;
			Intrinsics.checkNotNullExpressionValue(issueButton2, "issueButton");
			issueButton.setText((CharSequence)issueButton2.getContext().getString(2131888071, new Object[] { orderHelpInfo.getSequence() }));
			binding.issueButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(final View view)
				{
					// Each bind sets a new listener, replacing the one from the row's previous
					// item, so a recycled holder calls the callback of the item it now shows.
					orderHelpInfo.getOnIssueWithOrderOnClick().invoke();
				}
			});
		}
	}
}
