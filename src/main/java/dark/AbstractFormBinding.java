/*
 * Abstract data-binding base for a screen made of a container, a swipe-refresh header, a list, a
 * title and an included toolbar binding. The constructor stores the views it is handed, and
 * subclasses implement the two setters that take the presenter and the button labels.
 */
package dark;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractFormBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final SwipeRefreshLayout header;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final FormObservable toolbarBinding;
    protected PendingBookingsPresenter viewModel;
    protected ButtonLabels viewState;

    public abstract void setViewModel(PendingBookingsPresenter pendingBookingsPresenter);

    public abstract void setViewState(ButtonLabels buttonLabels);

    protected AbstractFormBinding(Object obj, View view, int i, RelativeLayout relativeLayout, RecyclerView recyclerView, SwipeRefreshLayout headerBinding, TextView textView, FormObservable formObservable) {
        super(obj, view, i);
        this.container = relativeLayout;
        this.recyclerView = recyclerView;
        this.header = headerBinding;
        this.titleView = textView;
        this.toolbarBinding = formObservable;
        // Registering the toolbar as a contained binding ties the included layout's binding to
        // this one's lifecycle.
        setContainedBinding(this.toolbarBinding);
    }
}
