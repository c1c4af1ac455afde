/*
 * Click handler for a card's action button, created on each bind by
 * CardListAdapter.CardViewHolder. Kotlin calls invoke with the clicked View, which forwards to
 * onClick and returns Unit.
 */
package dark;

import android.text.TextUtils;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class CardClickListener extends Lambda implements Function1 {

	final CardAction action;
	final CardListAdapter.CardViewHolder holder;
	final ShuffleCard card;
	final Function2 callback;

	@Override
	public Object invoke(final Object o) {
		this.onClick((View) o);
		return Unit.INSTANCE;
	}

	/**
	 * Fires the callback with the card id and this action only when the action's deep link is
	 * non-null and non-empty; otherwise the tap does nothing.
	 */
	public final void onClick(final View view) {
		if (!TextUtils.isEmpty((CharSequence)this.action.getDeepLink())) {
			this.callback.invoke(this.card.getCardId(), this.action);
		}
	}

	CardClickListener(final CardAction action, final CardListAdapter.CardViewHolder cardViewHolder, final ShuffleCard card, final Function2 callback) {
	    super(1);
	    this.action = action;
	    this.holder = cardViewHolder;
	    this.card = card;
	    this.callback = callback;
	}
}
