/*
 * Abstract data binding for the receiver detail layout: it keeps public references to the layout's
 * views and to the included toolbar binding, plus protected presenter and view model slots that
 * the concrete subclass fills through the two abstract setters.
 */
package dark;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ReceiverDetailBinding extends ViewDataBinding {
    protected DriverStatusViewModel viewModel;
    protected PhotoUploadPresenter presenter;
    public final Button appBar;
    public final SignatureView signatureView;
    public final ImageView previewImage;
    public final RelativeLayout merchantTipAddress;
    public final TextView merchantTipText;
    public final TextView merchantTipDate;
    public final TextView merchantTipAmount;
    public final FormObservable toolbarBinding;

    protected ReceiverDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button appBar
        , SignatureView signatureView
        , ImageView previewImage
        , RelativeLayout merchantTipAddress
        , TextView merchantTipText
        , TextView merchantTipDate
        , TextView merchantTipAmount
        , FormObservable toolbarBinding
    ) {
        // _localFieldCount tells the base binding how many observable fields the subclass watches;
        // ReceiverDetailBindingImpl passes 2, for the toolbar and the view model.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.signatureView = signatureView;
        this.previewImage = previewImage;
        this.merchantTipAddress = merchantTipAddress;
        this.merchantTipText = merchantTipText;
        this.merchantTipDate = merchantTipDate;
        this.merchantTipAmount = merchantTipAmount;
        this.toolbarBinding = toolbarBinding;
        // Links the included toolbar binding to this one as its containing binding.
        setContainedBinding(this.toolbarBinding);
    }

    public abstract void setPresenter(PhotoUploadPresenter presenter);

    public abstract void setViewModel(DriverStatusViewModel viewModel);
}
