/*
 * Shows one order's details as a RecyclerView list of five kinds of rows: customer info with
 * rating and chat button, food items, pricing totals, a cancel/help row and the order number.
 * getItemViewType maps each OrderDetailRowModel subclass to a layout resource id,
 * onCreateViewHolder inflates that layout into the matching nested holder, and onBindViewHolder
 * casts the holder back by the same model class and fills it. The three mappings must agree, or
 * binding fails with a cast error. Each holder reaches its views through ReadOnlyProperty
 * delegates from LazyViewBindings.bindView, indexed by its own static KProperty array. Clicks on
 * the cancel row flow out as OrderDetailIntent values to the shared Observer.
 */
package dark;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import androidx.constraintlayout.widget.ConstraintLayout;
import io.reactivex.Observer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class OrderDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row models in display order; positions index this list directly, and replaceFirstItem writes
     * into it, so it must be mutable.
     */
    private final List<OrderDetailRowModel> items;
    /**
     * Handed unchanged to every TotalViewHolder bind to decide whether take-away charges may be
     * shown.
     */
    private final boolean showTakeAwayCharges;
    /**
     * Given the chat button's FrameLayout on each customer-row bind so the caller can fill that
     * container.
     */
    private final Function1<FrameLayout, Unit> onBindChatButton;
    /**
     * Receives intents from the cancel row's two clicks; may be null, since both click handlers
     * check it before calling onNext.
     */
    private final Observer<OrderDetailIntent> actionListener;

    public OrderDetailAdapter(List<OrderDetailRowModel> items, boolean showTakeAwayCharges, Observer<OrderDetailIntent> actionListener, Function1<? super FrameLayout, Unit>
            onBindChatButton)
    {
        this.items = items;
        this.showTakeAwayCharges = showTakeAwayCharges;
        this.actionListener = actionListener;
        // The unchecked cast stores a Function1 accepting any supertype of FrameLayout under the
        // narrower field type; it is invoked only with the FrameLayout from
        // getChatButtonContainer.
        this.onBindChatButton = (Function1)onBindChatButton;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
        // Placing default first does not change matching in a Java switch; it is taken only for
        // values no case lists.
        default:
            throw new IllegalStateException("Wrong view type!");
        case R.layout.drawer_succeeded_order_detail_fragment_default_3537:
            viewHolder = (RecyclerView.ViewHolder)new ItemViewHolder(ViewUtils3.inflate(parent, R.layout.drawer_succeeded_order_detail_fragment_default_3537, parent, false));
                break;
        case R.layout.custom_dialog_7538b80:
            viewHolder = (RecyclerView.ViewHolder)new OrderNumberViewHolder(ViewUtils3.inflate(parent, R.layout.custom_dialog_7538b80, parent, false));
                break;
        case R.layout.drawer_default_order_accepted_open_detail_fragment_default_ef5c:
            viewHolder = (RecyclerView.ViewHolder)new TotalViewHolder(ViewUtils3.inflate(parent, R.layout.drawer_default_order_accepted_open_detail_fragment_default_ef5c, parent, false));
                break;
        case R.layout.drawer_default_order_accepted_change_password_404:
            viewHolder =(RecyclerView.ViewHolder)new RatingViewHolder(ViewUtils3.inflate(parent, R.layout.drawer_default_order_accepted_change_password_404, parent, false));
            break;
        case R.layout.layout_cancel_custom_booking:
                // The last case needs no break because nothing follows it in the switch.
                viewHolder = (RecyclerView.ViewHolder) new CancelViewHolder(ViewUtils3.inflate((ViewGroup) parent, R.layout.layout_cancel_custom_booking, (ViewGroup) parent, false));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderDetailRowModel item = (OrderDetailRowModel)this.items.get(position);
        if (item instanceof OrderDetailRowModel.CustomerInfoModel) {
            ((RatingViewHolder) holder).bindItem((OrderDetailRowModel.CustomerInfoModel) item, this.onBindChatButton);
        } else if (item instanceof OrderDetailRowModel.FoodItemModel) {
            ((ItemViewHolder) holder).bind((OrderDetailRowModel.FoodItemModel) item);
        } else if (item instanceof OrderDetailRowModel.PricingInfoModel) {
            ((TotalViewHolder) holder).bind((OrderDetailRowModel.PricingInfoModel) item, this.showTakeAwayCharges);
        } else if (item instanceof OrderDetailRowModel.CancellationInfoModel) {
            ((CancelViewHolder) holder).bindCancel(this.actionListener, ((OrderDetailRowModel.CancellationInfoModel) item).isCancellationEnabled());
        } else if (item instanceof OrderDetailRowModel.OrderNumberModel) {
            ((OrderNumberViewHolder) holder).setTxtOrderNumber(((OrderDetailRowModel.OrderNumberModel) item).getOrderNumber());
        } else {
            // An unlisted subclass normally fails earlier, in getItemViewType, which RecyclerView
            // calls before creating or binding the holder.
            throw new IllegalStateException("Wrong view type!");
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Uses layout resource ids as view types, so they are unique per row kind and can be
        // passed straight to the inflater in onCreateViewHolder.
        OrderDetailRowModel item = (OrderDetailRowModel)this.items.get(position);
        int viewTypeInt;
        if (item instanceof OrderDetailRowModel.CustomerInfoModel) {
            viewTypeInt = R.layout.drawer_default_order_accepted_change_password_404;
        } else if (item instanceof OrderDetailRowModel.FoodItemModel) {
            viewTypeInt = R.layout.drawer_succeeded_order_detail_fragment_default_3537;
        } else if (item instanceof OrderDetailRowModel.PricingInfoModel) {
            viewTypeInt = R.layout.drawer_default_order_accepted_open_detail_fragment_default_ef5c;
        } else if (item instanceof OrderDetailRowModel.CancellationInfoModel) {
            viewTypeInt = R.layout.layout_cancel_custom_booking;
        } else if (item instanceof OrderDetailRowModel.OrderNumberModel) {
            viewTypeInt = R.layout.custom_dialog_7538b80;
        } else {
            // Reached only by an OrderDetailRowModel subclass not listed above.
            throw new NoWhenBranchMatchedException();
        }
        return viewTypeInt;
    }

    /**
     * Requires a non-empty, modifiable list: set(0, …) throws IndexOutOfBoundsException on an
     * empty list. The new model keeps row 0 a customer row, so its view type, and therefore its
     * holder, stays the same.
     */
    public final void replaceFirstItem(OrderDetailRowModel.CustomerInfoModel model) {
        this.items.set(0, model);
        // Without this notification RecyclerView would keep showing the old row 0; it triggers a
        // rebind of just that position.
        this.notifyItemChanged(0);
    }

    /**
     * Holder for the cancel/help row: it shows both dividers, tints the cancel icon and label
     * depending on whether cancellation is enabled, and forwards the two row clicks to the
     * listener.
     */
    public static final class CancelViewHolder extends RecyclerView.ViewHolder {
        private final ReadOnlyProperty cancel = LazyViewBindings.bindView(this, R.id.ll_bcoc_cancel);
        private final ReadOnlyProperty topDivider = LazyViewBindings.bindView(this, R.id.top_divider);
        private final ReadOnlyProperty bottomDivider = LazyViewBindings.bindView(this, R.id.bottom_divider);
        private final ReadOnlyProperty help = LazyViewBindings.bindView(this, R.id.ll_help);
        private final ReadOnlyProperty cancelIcon = LazyViewBindings.bindView(this, R.id.iv_cancel);
        private final ReadOnlyProperty cancelText = LazyViewBindings.bindView(this, R.id.tv_cancel);

        /**
         * Array positions must match the index each getter passes: 0 cancel, 1 topDivider, 2
         * bottomDivider, 3 help, 4 cancelIcon, 5 cancelText.
         */
        static final KProperty[] propertyDelegates = new KProperty[]{((KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CancelViewHolder.class), "cancel", "getCancel()Landroid/widget/LinearLayout;"))), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CancelViewHolder.class), "topDivider", "getTopDivider()Lcom/obvaria/driver/views/Divider;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CancelViewHolder.class), "bottomDivider", "getBottomDivider()Lcom/obvaria/driver/views/Divider;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CancelViewHolder.class), "help", "getHelp()Landroid/widget/LinearLayout;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CancelViewHolder.class), "cancelIcon", "getCancelIcon()Landroid/widget/ImageView;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CancelViewHolder.class), "cancelText", "getCancelText()Landroid/widget/TextView;"))};

        public CancelViewHolder(View view) {
            super(view);
        }

        public final void bindCancel(Observer<OrderDetailIntent> actionListener, boolean cancellationEnabled) {
            // Both dividers are made visible on every bind, so a recycled holder never keeps a
            // hidden divider.
            getTopDivider().setVisibility(View.VISIBLE);
            getBottomDivider().setVisibility(View.VISIBLE);

            // Tints the cancel icon (SRC_IN, so the color replaces the drawable's own color while
            // keeping its alpha) and the cancel text with the same color resource.
            final class ApplyCancelColors extends Lambda implements Function0 {

                ApplyCancelColors() {
                    super(0);
                }

                public void applyColors() {
                    final ImageView imageView = getCancelIcon();
                    ImageView imageViewCancelIcon = getCancelIcon();
                    // The color is resolved from the view's own context so that it follows that
                    // context's theme and configuration.
                    Context context = imageViewCancelIcon.getContext();
                    imageView.setColorFilter(ContextResourceUtils.getColor(context, R.color.cb0072bc), PorterDuff.Mode.SRC_IN);
                    TextView textView = getCancelText();
                    TextView textView2 = getCancelText();
                    Context context2 = textView2.getContext();
                    textView.setTextColor(ContextResourceUtils.getColor(context2, R.color.cb0072bc));
                }
                @Override
                public Object invoke() {
                    applyColors();
                    return Unit.INSTANCE;
                }
            }

            // The tint block is handed to ConditionalActionsKt.runIfFalse together with
            // cancellationEnabled, which decides whether it runs.
            ConditionalActionsKt.runIfFalse(cancellationEnabled, new ApplyCancelColors());
            // The click handler keeps this flag, so the intent carries the enabled state from this
            // bind, whether true or false.
            final boolean enabled = cancellationEnabled;
            // The cancel row is clickable even when cancellation is disabled; the listener
            // receives CancelButtonClickedIntent(false) and decides what to do.
            ViewUtils3.setOnClick((ViewGroup) getCancel(), new Function1() {
                // Bridge from Function1's erased Object signature to the typed View overload
                // below.
                public Object invoke(Object obj) {
                    return invoke((View) obj);
                }

                public final Unit invoke(View it) {
                    // With no listener the click is consumed and does nothing.
                    if (actionListener != null) {
                        actionListener.onNext(new OrderDetailIntent.CancelButtonClickedIntent(enabled));
                    }
                    return Unit.INSTANCE;
                }
            });
            // The help row's click emits the shared ReloadIntent singleton rather than a
            // help-specific intent.
            ViewUtils3.setOnClick((ViewGroup) getHelp(), new Function1() {
                public Object invoke(Object obj) {
                    return invoke((View) obj);
                }

                public final Unit invoke(View it) {
                    if (actionListener != null) {
                        actionListener.onNext(OrderDetailIntent.ReloadIntent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            });
        }

        /**
         * Each getter reads its view through its delegate, passing the KProperty at its own index
         * in propertyDelegates.
         */
        private final LinearLayout getCancel() {
            return (LinearLayout) this.cancel.getValue(this, propertyDelegates[0]);
        }

        private final Divider getBottomDivider() {
            return (Divider) this.bottomDivider.getValue(this, propertyDelegates[2]);
        }

        private final LinearLayout getHelp() {
            return (LinearLayout) this.help.getValue(this, propertyDelegates[3]);
        }

        private final ImageView getCancelIcon() {
            return (ImageView) this.cancelIcon.getValue(this, propertyDelegates[4]);
        }

        private final TextView getCancelText() {
            return (TextView) this.cancelText.getValue(this, propertyDelegates[5]);
        }

        private final Divider getTopDivider() {
            return (Divider) this.topDivider.getValue(this, propertyDelegates[1]);
        }
    }

    /**
     * Holder for one food line: name, quantity, "quantity x unit price", line total and optional
     * notes.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        private final ReadOnlyProperty itemName = LazyViewBindings.bindView(this, R.id.txt_name);
        private final ReadOnlyProperty itemQuantity = LazyViewBindings.bindView(this, R.id.txt_qty);
        private final ReadOnlyProperty itemQuantityAndCost = LazyViewBindings.bindView(this, R.id.tv_price_amt);
        private final ReadOnlyProperty itemTotalCost = LazyViewBindings.bindView(this, R.id.txt_item_total_cost);
        private final ReadOnlyProperty notes = LazyViewBindings.bindView(this, R.id.txt_notes);
        /**
         * Notes sit inside their own container so the container can be collapsed as a whole when
         * there are no notes.
         */
        private final ReadOnlyProperty notesContainer = LazyViewBindings.bindView(this, R.id.dex_navigation_searching);

        /**
         * Index order used by the getters: 0 itemName, 1 itemQuantity, 2 itemQuantityAndCost, 3
         * itemTotalCost, 4 notes, 5 notesContainer.
         */
        static final KProperty[] propertyDelegates = new KProperty[]{
                (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ItemViewHolder.class), "itemName", "getItemName()Landroid/widget/TextView;")),
                (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ItemViewHolder.class), "itemQuantity", "getItemQuantity()Landroid/widget/TextView;")),
                (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ItemViewHolder.class), "itemQuantityAndCost", "getItemQuantityAndCost()Landroid/widget/TextView;")),
                (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ItemViewHolder.class), "itemTotalCost", "getItemTotalCost()Landroid/widget/TextView;")),
                (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ItemViewHolder.class), "notes", "getNotes()Landroid/widget/TextView;")),
                (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ItemViewHolder.class), "notesContainer", "getNotesContainer()Landroid/view/View;"))};

        public ItemViewHolder(View view) {
            super(view);
        }

        public final void bind(OrderDetailRowModel.FoodItemModel item) {
            getItemName().setText((CharSequence) item.getName());
            getItemQuantity().setText((CharSequence) String.valueOf(item.getQuantity()));
            getItemQuantityAndCost().setText((CharSequence) formatItemSummary(item));

            TextView totalCostView = getItemTotalCost();
            // The line total is quantity times unit price, widened to double for the formatter.
            // For example, quantity 2 at price 15000 gives 30000.0, formatted with the same true
            // flag as the other amounts.
            Double totalCost = (double) (item.getQuantity() * item.getPrice());
            totalCostView.setText((CharSequence) CurrencyFormatter.format(totalCost, true));
            CharSequence charSequence = (CharSequence) item.getNotes();
            // Notes count as empty when null or of length zero. Whitespace-only notes such as "  "
            // have length 2, so the container shows them, with text that trims to "".
            boolean isEmpty = true;
            if (charSequence != null && charSequence.length() != 0) {
                isEmpty = false;
            }
            if (!isEmpty) {
                getNotesContainer().setVisibility(View.VISIBLE);
                TextView notesView = getNotes();
                String notes = item.getNotes();
                // Trimming drops leading and trailing spaces and newlines so they add no blank
                // lines to the row.
                notesView.setText((CharSequence) (notes != null ? StringsKt.trim((CharSequence) notes).toString() : null));
            } else {
                // GONE rather than INVISIBLE, so an item without notes takes no space for them; it
                // also resets a recycled holder that showed notes before.
                getNotesContainer().setVisibility(View.GONE);
            }
        }

        private final String formatItemSummary(OrderDetailRowModel.FoodItemModel item) {
            // For example, quantity 3 and price 12000 give "3 x " followed by the formatted
            // 12000.0.
            return item.getQuantity() + " x " + CurrencyFormatter.format(Double.valueOf(item.getPrice()), true);
        }

        private final TextView getItemQuantity() {
            return (TextView) this.itemQuantity.getValue(this, propertyDelegates[1]);
        }

        private final TextView getItemQuantityAndCost() {
            return (TextView) this.itemQuantityAndCost.getValue(this, propertyDelegates[2]);
        }

        private final TextView getItemName() {
            return (TextView) this.itemName.getValue(this, propertyDelegates[0]);
        }

        private final TextView getNotes() {
            return (TextView) this.notes.getValue(this, propertyDelegates[4]);
        }

        private final View getNotesContainer() {
            return (View) this.notesContainer.getValue(this, propertyDelegates[5]);
        }

        private final TextView getItemTotalCost() {
            return (TextView) this.itemTotalCost.getValue(this, propertyDelegates[3]);
        }

    }

    /**
     * Holder for the order-number row; its only content is the number text.
     */
    public static final class OrderNumberViewHolder extends RecyclerView.ViewHolder {
        private final ReadOnlyProperty txtOrderNumber = LazyViewBindings.bindView(this, R.id.txt_trip_order_number);

        static final KProperty[] propertyDelegates = new KProperty[]{
                (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OrderNumberViewHolder.class), "txtOrderNumber", "getTxtOrderNumber()Landroid/widget/TextView;")),};

        public OrderNumberViewHolder(View view) {
            super(view);
        }

        public final void setTxtOrderNumber(String orderNumber) {
            // The number string is shown as given, with no formatting.
            this.getTxtOrderNumber().setText((CharSequence)orderNumber);
        }

        private final TextView getTxtOrderNumber() {
            return (TextView)this.txtOrderNumber.getValue(this, propertyDelegates[0]);
        }
    }

    /**
     * Holder for the customer row: name, chat button container, service icon, and a rating area
     * with four display states driven by RatingViewState.
     */
    public static final class RatingViewHolder extends RecyclerView.ViewHolder {
        private final ReadOnlyProperty name;
        private final ReadOnlyProperty averageRating;
        private final ReadOnlyProperty ratingCount;
        private final ReadOnlyProperty ratingContainer;
        private final ReadOnlyProperty rootRatingContainer;
        /**
         * Taken from the inflated view in the constructor.
         */
        private final Resources resources;
        private final ReadOnlyProperty ratingLoader;
        private final ReadOnlyProperty notEnoughRatingsLayout;
        private final ReadOnlyProperty chatButtonContainer;
        private final ReadOnlyProperty serviceIcon;

        private final TextView getRatingCount() {
            return (TextView)this.ratingCount.getValue(this, propertyDelegates[2]);
        }

        private final ConstraintLayout getRootRatingContainer() {
            return (ConstraintLayout)this.rootRatingContainer.getValue(this, propertyDelegates[4]);
        }

        /**
         * Fills the name, lets the callback populate the chat container, sets a fixed service
         * icon, then switches the rating area by comparing the state against each singleton with
         * Intrinsics.areEqual, which is equals with null handling. A state that matches none of
         * the four, null included, leaves every rating view as it was.
         */
        public final void bindItem(OrderDetailRowModel.CustomerInfoModel item, Function1<? super FrameLayout, Unit> onBindChatButton) {
            TextView viewById = getName();
            viewById.setText((CharSequence)item.getName());
            // Called on every bind, including rebinds from replaceFirstItem, so the callback must
            // handle being given the same container again.
            onBindChatButton.invoke(getChatButtonContainer());
            getServiceIcon().setImageResource(com.obvaria.driver.car.R.drawable.ulysses_ic_gofood);
            RatingViewState ratingState = item.getRatingState();
            // Only the Ready state fills the average and count texts; the other states show or
            // hide views but leave these texts untouched.
            if (Intrinsics.areEqual(ratingState, RatingViewState.Ready.INSTANCE)) {
                showRatingContent();
                getAverageRating().setText((CharSequence)item.getAverageRating());
                getRatingCount().setText((CharSequence)item.getRatingCount());
                // The early return keeps the Ready path from reaching the other state checks.
                return;
            }

            if (Intrinsics.areEqual(ratingState, RatingViewState.Idle.INSTANCE)) {
                // Idle hides the whole rating area, including its root container.
                hideRatingContent();
            } else  if (Intrinsics.areEqual(ratingState, RatingViewState.Empty.INSTANCE)) {
                showNotEnoughRatings();
            } else  if (Intrinsics.areEqual(ratingState, RatingViewState.Loading.INSTANCE)) {
                showRatingLoader();
            }
        }


        private final ConstraintLayout getNotEnoughRatingsLayout() {
            return (ConstraintLayout)this.notEnoughRatingsLayout.getValue(this, propertyDelegates[6]);
        }

        /**
         * Hides the root and all three children, so nothing from a previous state remains visible.
         */
        private final void hideRatingContent() {
            ViewUtilsKt3.hide(getRootRatingContainer());
            ViewUtilsKt3.hide(getNotEnoughRatingsLayout());
            ViewUtilsKt3.hide(getRatingLoader());
            ViewUtilsKt3.hide(getRatingContainer());
        }

        /**
         * Delegates are created here with this holder, so each getter can find its view in this
         * holder's itemView.
         */
        public RatingViewHolder(View view) {
            super(view);
            name = LazyViewBindings.bindView(this, R.id.textViewName);
            averageRating = LazyViewBindings.bindView(this, R.id.textView_averageRatingResult);
            ratingCount = LazyViewBindings.bindView(this, R.id.textViewRatingCountResult);
            ratingContainer = LazyViewBindings.bindView(this, R.id.ratingContainer);
            rootRatingContainer = LazyViewBindings.bindView(this, R.id.rootRatingContainer);
            ratingLoader = LazyViewBindings.bindView(this, R.id.asphaltShimmer_rating);
            notEnoughRatingsLayout = LazyViewBindings.bindView(this, R.id.textView_notEnoughRating);
            chatButtonContainer = LazyViewBindings.bindView(this, R.id.buttonChat);
            serviceIcon = LazyViewBindings.bindView(this, R.id.serviceIcon);

            resources = view.getResources();
        }

        private final ConstraintLayout getRatingContainer() {
            return (ConstraintLayout)this.ratingContainer.getValue(this, propertyDelegates[3]);
        }

        private final TextView getName() {
            return (TextView)this.name.getValue(this, propertyDelegates[0]);
        }

        private final AsphaltShimmer getRatingLoader() {
            return (AsphaltShimmer)this.ratingLoader.getValue(this, propertyDelegates[5]);
        }

        private final TextView getAverageRating() {
            return (TextView)this.averageRating.getValue(this, propertyDelegates[1]);
        }

        private final FrameLayout getChatButtonContainer() {
            return (FrameLayout)this.chatButtonContainer.getValue(this, propertyDelegates[7]);
        }

        private final ImageView getServiceIcon() {
            return (ImageView)this.serviceIcon.getValue(this, propertyDelegates[8]);
        }

        /**
         * Each show* helper shows the root and exactly one of ratingContainer, ratingLoader or
         * notEnoughRatingsLayout, hiding the other two. Here ratingContainer is the visible child.
         */
        private final void showRatingContent() {
            ViewUtilsKt3.show(getRootRatingContainer());
            ViewUtilsKt3.hide(getRatingLoader());
            ViewUtilsKt3.hide(getNotEnoughRatingsLayout());
            ViewUtilsKt3.show(getRatingContainer());
        }

        /**
         * Shows the shimmer loader as the only visible child while ratings are loading.
         */
        private final void showRatingLoader() {
            ViewUtilsKt3.show(getRootRatingContainer());
            ViewUtilsKt3.show(getRatingLoader());
            ViewUtilsKt3.hide(getRatingContainer());
            ViewUtilsKt3.hide(getNotEnoughRatingsLayout());
        }

        /**
         * Shows the "not enough ratings" layout as the only visible child.
         */
        private final void showNotEnoughRatings() {
            ViewUtilsKt3.show(getRootRatingContainer());
            ViewUtilsKt3.show(getNotEnoughRatingsLayout());
            ViewUtilsKt3.hide(getRatingLoader());
            ViewUtilsKt3.hide(getRatingContainer());
        }

        /**
         * Static, so it is filled once at class initialization even though it appears after the
         * methods. Getter indices: 0 name, 1 averageRating, 2 ratingCount, 3 ratingContainer, 4
         * rootRatingContainer, 5 ratingLoader, 6 notEnoughRatingsLayout, 7 chatButtonContainer, 8
         * serviceIcon.
         */
        static final KProperty[] propertyDelegates = new KProperty[]{
                (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RatingViewHolder.class), "name", "getName()Landroid/widget/TextView;")),
                (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RatingViewHolder.class), "averageRating", "getAverageRating()Landroid/widget/TextView;")),
                (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RatingViewHolder.class), "ratingCount", "getRatingCount()Landroid/widget/TextView;")),
                (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RatingViewHolder.class), "ratingContainer", "getRatingContainer()Landroidx/constraintlayout/widget/ConstraintLayout;")),
                (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RatingViewHolder.class), "rootRatingContainer", "getRootRatingContainer()Landroidx/constraintlayout/widget/ConstraintLayout;")),
                (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RatingViewHolder.class), "ratingLoader", "getRatingLoader()Lcom/obvaria/asphalt/indicators/AsphaltShimmer;")),
                (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RatingViewHolder.class), "notEnoughRatingsLayout", "getNotEnoughRatingsLayout()Landroidx/constraintlayout/widget/ConstraintLayout;")),
                (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RatingViewHolder.class), "chatButtonContainer", "getChatButtonContainer()Landroid/widget/FrameLayout;")),
                (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RatingViewHolder.class), "serviceIcon", "getServiceIcon()Landroid/widget/ImageView;"))};
    }





    /**
     * Holder for the pricing summary: total quantity text, formatted total price, and take-away
     * charges that appear only when allowed and present.
     */
    public static final class TotalViewHolder extends RecyclerView.ViewHolder {
        private final ReadOnlyProperty totalQuantity = LazyViewBindings.bindView(this, R.id.tv_total);
        private final ReadOnlyProperty totalPrice = LazyViewBindings.bindView(this, R.id.tv_order_price);
        private final ReadOnlyProperty takeAwayChargesText = LazyViewBindings.bindView(this, R.id.tv_takeaway_charges);
        private final ReadOnlyProperty takeAwayChargesLabel = LazyViewBindings.bindView(this, R.id.tv_takeaway_charges_label);

        static final KProperty[] propertyDelegates = new KProperty[]{
                (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TotalViewHolder.class), "totalQuantity", "getTotalQuantity()Landroid/widget/TextView;")),
                (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TotalViewHolder.class), "totalPrice", "getTotalPrice()Landroid/widget/TextView;")),
                (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TotalViewHolder.class), "takeAwayChargesText", "getTakeAwayChargesText()Landroid/widget/TextView;")),
                (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TotalViewHolder.class), "takeAwayChargesLabel", "getTakeAwayChargesLabel()Landroid/widget/TextView;"))};

        public TotalViewHolder(View view) {
            super(view);
        }

        public final void bind(OrderDetailRowModel.PricingInfoModel item, boolean showTakeAwayCharges) {
            // The total quantity comes from the model already as text and is shown as given.
            getTotalQuantity().setText((CharSequence) item.getTotalQuantity());
            getTotalPrice().setText((CharSequence) CurrencyFormatter.format(Double.valueOf(item.getTotalPrice()), true));
            updateTakeAwayCharges(item, showTakeAwayCharges);
        }

        /**
         * Both conditions must hold before anything changes: the adapter flag is true and the
         * model has non-null charges. In every other case the label and text keep whatever
         * visibility and text they had.
         */
        private final void updateTakeAwayCharges(OrderDetailRowModel.PricingInfoModel item, boolean showTakeAwayCharges) {
            if (showTakeAwayCharges) {
                Double takeAwayCharges = item.getTakeAwayCharges();
                if (takeAwayCharges != null) {
                    // For example, charges of 2000.0 show the label and the text with the
                    // formatted 2000.0, using the same flag as the total price.
                    double charges = takeAwayCharges.doubleValue();
                    ViewUtilsKt3.show((View) getTakeAwayChargesLabel());
                    ViewUtilsKt3.show(getTakeAwayChargesText());
                    getTakeAwayChargesText().setText((CharSequence) CurrencyFormatter.format(Double.valueOf(charges), true));
                }
            }
        }

        private final TextView getTotalQuantity() {
            return (TextView) this.totalQuantity.getValue(this, propertyDelegates[0]);
        }

        private final TextView getTotalPrice() {
            return (TextView) this.totalPrice.getValue(this, propertyDelegates[1]);
        }

        private final TextView getTakeAwayChargesText() {
            return (TextView) this.takeAwayChargesText.getValue(this, propertyDelegates[2]);
        }

        private final TextView getTakeAwayChargesLabel() {
            return (TextView) this.takeAwayChargesLabel.getValue(this, propertyDelegates[3]);
        }
    }
}
