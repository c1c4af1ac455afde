/*
 * Adapts one appointment record (an OfficeListener) into a single RecyclerView row for a
 * delegating adapter that selects delegates by RowType. The adapter calls createViewHolder to
 * inflate the row layout and wrap it in an AppointmentViewHolder, then calls bindViewHolder, which
 * hands the stored appointment and a ResourceProvider to the holder's bind. The holder resolves
 * its child views through bound properties, fills in text, colour and visibility, and installs a
 * click handler that passes the appointment back to the ResourceProvider.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class AppointmentAdapterDelegate {
    /**
     * The delegate holds exactly one appointment, so every holder it binds shows this same record;
     * each appointment row needs its own delegate.
     */
    private final OfficeListener appointment;

    public AppointmentAdapterDelegate(@NonNull OfficeListener appointment) {
        this.appointment = appointment;
    }

    @NonNull
    public RowType getViewType() {
        return RowType.Appointment;
    }

    public void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull ResourceProvider resourceProvider) {
        // Holders of any other type are skipped silently rather than failing on a cast.
        AppointmentViewHolder viewHolder = holder instanceof AppointmentViewHolder
                ? ((AppointmentViewHolder) holder)
                : null;
        if (viewHolder != null) {
            viewHolder.bind(appointment, resourceProvider);
        }
    }

    @NonNull
    public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout's params be resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cards_row_appointment_details, parent, false);
        return new AppointmentViewHolder(view);
    }

    public static final class AppointmentViewHolder extends RecyclerView.ViewHolder {
        /**
         * Property metadata handed to each ReadOnlyProperty.getValue call. The getters index this
         * array by position (0 issue description through 6 dot separator), so reordering or
         * inserting entries requires updating those indices to match.
         */
        static final KProperty[] properties = {
                (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppointmentViewHolder.class), "textViewIssueDescription", "getTextViewIssueDescription()Landroid/widget/TextView;")),
                (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppointmentViewHolder.class), "textViewDateTime", "getTextViewDateTime()Landroid/widget/TextView;")),
                (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppointmentViewHolder.class), "textViewDsuAppointmentDetail", "getTextViewDsuAppointmentDetail()Landroid/widget/TextView;")),
                (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppointmentViewHolder.class), "textViewToken", "getTextViewToken()Landroid/widget/TextView;")),
                (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppointmentViewHolder.class), "textViewAppointmentStatus", "getTextViewAppointmentStatus()Landroid/widget/TextView;")),
                (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppointmentViewHolder.class), "textViewSatisfactoryFeedback", "getTextViewSatisfactoryFeedback()Landroid/widget/TextView;")),
                (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppointmentViewHolder.class), "dotSeparator", "getDotSeparator()Landroid/view/View;"))
        };
        /**
         * Shadows the inherited public itemView field with the same view and is used as the click
         * target in bind.
         */
        private final View itemView;
        private final ReadOnlyProperty textViewIssueDescription;
        private final ReadOnlyProperty textViewDateTime;
        private final ReadOnlyProperty textViewDsuAppointmentDetail;
        private final ReadOnlyProperty textViewToken;
        private final ReadOnlyProperty textViewAppointmentStatus;
        private final ReadOnlyProperty textViewSatisfactoryFeedback;
        private final ReadOnlyProperty dotSeparator;

        public AppointmentViewHolder(@NonNull View view) {
            super(view);
            itemView = view;
            // Each child view is reached through a property created from a layout id, so every id
            // here must exist in the inflated row layout.
            textViewIssueDescription = LazyViewBindings.bindView(this, R.id.textview_question);
            textViewDateTime = LazyViewBindings.bindView(this, R.id.textview_datetime);
            textViewDsuAppointmentDetail = LazyViewBindings.bindView(this, R.id.textview_appointment_detail);
            textViewToken = LazyViewBindings.bindView(this, R.id.textview_booking_token);
            textViewAppointmentStatus = LazyViewBindings.bindView(this, R.id.textview_status);
            textViewSatisfactoryFeedback = LazyViewBindings.bindView(this, R.id.textview_feedback_generation_status);
            dotSeparator = LazyViewBindings.bindView(this, R.id.tv_dot_sep);
        }

        public final void bind(@NonNull OfficeListener appointment, @NonNull final ResourceProvider resourceProvider) {
            getTextViewIssueDescription().setText(appointment.getIssueDescription());
            getTextViewDateTime().setText(appointment.getDateTime());
            getTextViewToken().setText(appointment.getToken());
            // A null resource id means the appointment type has no format, and the detail is then
            // shown unchanged.
            Integer displayResourceId = appointment.getAppointmentType().displayTextFormatResourceId();
            // With a format id, the resource string is used as a format that takes the detail as
            // its only argument. For example, a format "At %s" with detail "B2" gives "At B2".
            getTextViewDsuAppointmentDetail().setText(displayResourceId != null ? String.format(resourceProvider.getString(displayResourceId), appointment.getAppointmentDetail()) : appointment.getAppointmentDetail());
            // The booking status supplies a resource id, which is read as an integer and applied
            // directly as the status text colour.
            int textColor = resourceProvider.getInteger(appointment.getBookingStatus().colorResourceId());
            getTextViewAppointmentStatus().setText(appointment.getStatusText());
            getTextViewAppointmentStatus().setTextColor(textColor);
            // Text and colour are applied even when the status text is null; only visibility
            // depends on it, so a null status hides the view.
            getTextViewAppointmentStatus().setVisibility(appointment.getStatusText() != null ? View.VISIBLE : View.GONE);
            // The dot separator and the feedback view share this one visibility value, so they
            // always show or hide together.
            int visibility = View.VISIBLE;
            if (appointment.hasFeedback()) {
                String feedbackText = appointment.getFeedbackText();
                // Without specific feedback text, a generic label string is shown instead.
                getTextViewSatisfactoryFeedback().setText(feedbackText != null ? feedbackText : resourceProvider.getString(R.string.txt_feedback_label));
            } else {
                // When there is no feedback the old text is not cleared, but both views are
                // hidden, so stale text from a recycled row never shows.
                visibility = View.GONE;
            }
            getDotSeparator().setVisibility(visibility);
            getTextViewSatisfactoryFeedback().setVisibility(visibility);
            // The handler is installed on every bind and captures this call's appointment and
            // provider, so a recycled row acts on its current record. The lambda returns
            // Unit.INSTANCE because it implements the Kotlin Function1 type.
            ViewUtils3.setOnClick(itemView, (Function1<? super View, Unit>) o -> {
                resourceProvider.register(appointment);
                return Unit.INSTANCE;
            });
        }

        @NonNull
        private TextView getTextViewDsuAppointmentDetail() {
            return (TextView) textViewDsuAppointmentDetail.getValue(this, properties[2]);
        }

        @NonNull
        private TextView getTextViewIssueDescription() {
            return (TextView) textViewIssueDescription.getValue(this, properties[0]);
        }

        @NonNull
        private TextView getTextViewAppointmentStatus() {
            return (TextView) textViewAppointmentStatus.getValue(this, properties[4]);
        }

        @NonNull
        private TextView getTextViewToken() {
            return (TextView) textViewToken.getValue(this, properties[3]);
        }

        @NonNull
        private TextView getTextViewDateTime() {
            return (TextView) textViewDateTime.getValue(this, properties[1]);
        }

        @NonNull
        private View getDotSeparator() {
            return (View) dotSeparator.getValue(this, properties[6]);
        }

        @NonNull
        private TextView getTextViewSatisfactoryFeedback() {
            return (TextView) textViewSatisfactoryFeedback.getValue(this, properties[5]);
        }
    }
}
