/*
 * Shows a list of ShuffleCard items in a RecyclerView, one card layout per item.
 * onCreateViewHolder inflates the single card layout into a CardViewHolder. onBindViewHolder hands
 * that holder the fragment, the card at that position and the shared click callback. The holder
 * reaches its four child views through property delegates keyed by a static KProperty table. It
 * fills in the title and description, then shows or hides the image and the first action button
 * depending on the card's content.
 */
package dark;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class CardListAdapter extends RecyclerView.Adapter {

	/**
	 * The fragment is not used by the adapter itself; it is passed on to image loading on every
	 * bind.
	 */
	private final Fragment fragment;
	private final List<ShuffleCard> items;
	/**
	 * The same callback is shared by every card and is handed on to each action button's click
	 * listener.
	 */
	private final Function2<String, CardAction, Unit> onClick;

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder view, final int n) {
		// The cast holds because createCardViewHolder is the only source of holders; the adapter
		// has a single view type, so the type argument n is ignored.
		this.bindViewHolder((CardViewHolder) view, n);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
		return this.createCardViewHolder(viewGroup, n);
	}

	public CardListAdapter(
		final Fragment fragment,
		final List<ShuffleCard> list,
		Function2<? super String, ? super CardAction, Unit> onClick
	) {
		this.fragment = fragment;
		// The list is stored as passed, not copied, so getItemCount and binding read it live; any
		// change to it needs a matching notify call for the RecyclerView to refresh.
		this.items = list;
		this.onClick = (Function2<String, CardAction, Unit>) onClick;
	}

	public CardViewHolder createCardViewHolder(final ViewGroup viewGroup, final int n) {
		return new CardViewHolder(ViewUtils3.inflate(viewGroup, 2131559423, viewGroup, false));
	}

	@Override
	public int getItemCount() {
		return this.items.size();
	}

	public void bindViewHolder(final CardViewHolder cardViewHolder, final int n) {
		cardViewHolder.bind(this.fragment, this.items.get(n), this.onClick);
	}

	public static final class CardViewHolder extends RecyclerView.ViewHolder {

		/**
		 * The static block fixes the index order: 0 title, 1 description, 2 cardImage, 3 action.
		 * Each getter passes its own entry to its delegate, so reordering only one side pairs a
		 * view with the wrong property.
		 */
		static KProperty[] properties;
		private final ReadOnlyProperty title;
		private final ReadOnlyProperty description;
		private final ReadOnlyProperty cardImage;
		private final ReadOnlyProperty action;

		public CardViewHolder(final View view) {
			super(view);
			// The four delegates are created once per holder and reused by every later bind of
			// that holder.
			this.title = LazyViewBindings.bindView(this, id.idi.ekyc.R.id.title);
			this.description = LazyViewBindings.bindView(this, com.obvaria.driver.car.R.id.description);
			this.cardImage = LazyViewBindings.bindView(this, 2131362307);
			this.action = LazyViewBindings.bindView(this, 2131361855);
		}

		public final void bind(
			final Fragment fragment,
			final ShuffleCard shuffleCard,
			final Function2<? super String, ? super CardAction, Unit> onClick
		) {
            this.getTitle().setText(shuffleCard.getContent().getTitle());
            this.getDescription().setText(shuffleCard.getContent().getDescription());
            // Both branches set visibility, so a recycled holder never keeps the image state of
            // the card it showed before.
            if (!TextUtils.isEmpty((CharSequence)shuffleCard.getContent().getImageUrl())) {
                this.getCardImage().setVisibility(0);
                GlideImageLoader.loadFragmentImage(fragment, this.getCardImage(), shuffleCard.getContent().getImageUrl(), com.obvaria.driver.car.R.drawable.loader);
            } else {
                this.getCardImage().setVisibility(8);
            }
            // Only the first action is used, so a non-null actions list is expected to hold at
            // least one entry; a null list hides the button, again resetting any state left by a
            // recycled holder.
            if (shuffleCard.getContent().getActions() != null) {
                final CardAction action = shuffleCard.getContent().getActions().get(0);
                this.getAction().setVisibility(0);
                this.getAction().setText(action.getDescription());
                // Each bind installs a new listener that captures this card and its first action,
                // so a recycled button acts for the card it currently shows.
                ViewUtils3.setOnClick((View)this.getAction(), (Function1<View, Unit>)new CardClickListener(action, this, shuffleCard, (Function2)onClick));
            } else {
                this.getAction().setVisibility(8);
            }
		}

		public final ImageView getCardImage() {
			return (ImageView) this.cardImage.getValue(this, CardViewHolder.properties[2]);
		}

		public final TextView getDescription() {
			return (TextView) this.description.getValue(this, CardViewHolder.properties[1]);
		}

		public final TextView getTitle() {
			return (TextView) this.title.getValue(this, CardViewHolder.properties[0]);
		}

		public final Button getAction() {
			return (Button) this.action.getValue(this, CardViewHolder.properties[3]);
		}

		static {
			final KProperty[] properties = new KProperty[4];
			properties[0] = (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CardViewHolder.class), "title", "getTitle()Landroid/widget/TextView;"));

			properties[1] = (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CardViewHolder.class), "description", "getDescription()Landroid/widget/TextView;"));

			properties[2] = (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CardViewHolder.class), "cardImage", "getCardImage()Landroid/widget/ImageView;"));

			properties[3] = (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CardViewHolder.class), "action", "getAction()Landroid/widget/Button;"));

			CardViewHolder.properties = properties;
		}
	}

}
