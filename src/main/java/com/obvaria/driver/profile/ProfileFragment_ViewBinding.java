/*
 * Holds the ButterKnife view binding for ProfileFragment. The constructor finds each required view
 * by id in the inflated root, assigns the fragment's @BindView fields, and points six clickable
 * views at the fragment's onClick. It keeps its own references to the clickable views so unbind
 * can detach their listeners later, then clears every field it set. ProfileFragment gets an
 * instance from ButterKnife.bind in onCreateView.
 */
package com.obvaria.driver.profile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obvaria.driver.car.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, and that null is what marks the bindings as already cleared.
     */
    private ProfileFragment target;

    /**
     * These view references are kept only so unbind can remove their click listeners.
     */
    private View rowPesanView;
    private View rowAgreementView;
    private View rowProfileQrView;
    private View logoutView;
    private View helpView;
    private View documentsView;


    public ProfileFragment_ViewBinding(final ProfileFragment target, View view) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type. The quoted description is what appears in that error.
        target.textDriverName = Utils
                .findRequiredViewAsType(view, R.id.text_driver_name, "field 'textDriverName'",
                        TextView.class);
        target.textEmail = Utils.findRequiredViewAsType(view, R.id.text_ride_id, "field 'textEmail'",
                TextView.class);
        target.textPhoneNo = Utils.findRequiredViewAsType(view, R.id.text_phone_no, "field 'textPhoneNo'",
                TextView.class);
        target.imageInboxArrow = Utils
                .findRequiredViewAsType(view, R.id.image_inbox_arrow, "field 'imageInboxArrow'",
                        ImageView.class);

        // Fetched once and used twice, as the rowPesan field and as a click source, which is why
        // the description names both.
        View view7 = Utils.findRequiredView(view, R.id.row_pesan, "field 'rowPesan' and method 'onClick'");
        target.rowPesan = Utils.castView(view7, R.id.row_pesan, "field 'rowPesan'", RelativeLayout.class);
        rowPesanView = view7;
        // All six click listeners go through DebouncingOnClickListener, so target.onClick receives
        // only debounced clicks, never the raw ones.
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // buttonSignout is bound as a field only and gets no listener here.
        target.buttonSignout = Utils.findRequiredViewAsType(view, R.id.button_signout, "field 'buttonSignout'",
                Button.class);

        target.textVehicleNumber =
                Utils.findRequiredViewAsType(view, R.id.text_vehicle_no, "field 'textVehicleNumber'", TextView.class);
        target.imageDriver = Utils.findRequiredViewAsType(view, R.id.image_driver,
                "field 'imageDriver'",
                CircleImageView.class);

        View view2 = Utils.findRequiredView(view, R.id.row_agreement, "field 'rowAgreement' and method 'onClick'");
        target.rowAgreement = Utils.castView(view2, R.id.row_agreement, "field 'rowAgreement'", RelativeLayout.class);
        rowAgreementView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        View view8 = Utils.findRequiredView(view, R.id.row_profile_qr, "field 'rowProfileQr' and method 'onClick'");
        target.rowProfileQr = Utils.castView(view8, R.id.row_profile_qr, "field 'rowProfileQr'", RelativeLayout.class);
        rowProfileQrView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // This view has no field on the fragment, only a click listener. Its id is routed to
        // profilePresenter.updateButtonState in ProfileFragment.onClick.
        View view3 = Utils.findRequiredView(view, 2131364572, "method 'onClick'");
        logoutView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view4 = Utils.findRequiredView(view, R.id.row_help, "method 'onClick'");
        helpView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view5 = Utils.findRequiredView(view, R.id.row_documents, "method 'onClick'");
        documentsView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the null check turn a second unbind call into an
        // IllegalStateException.
        ProfileFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields stops the fragment from holding onto views after its view hierarchy
        // is gone.
        target.textDriverName = null;
        target.textEmail = null;
        target.textPhoneNo = null;
        target.imageInboxArrow = null;
        target.rowPesan = null;
        target.buttonSignout = null;
        target.textVehicleNumber = null;
        target.imageDriver = null;
        target.rowAgreement = null;
        target.rowProfileQr = null;

        // Removing each listener stops clicks on views that outlive this binding from calling back
        // into the fragment.
        rowPesanView.setOnClickListener(null);
        rowPesanView = null;
        rowAgreementView.setOnClickListener(null);
        rowAgreementView = null;
        rowProfileQrView.setOnClickListener(null);
        rowProfileQrView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
        helpView.setOnClickListener(null);
        helpView = null;
        documentsView.setOnClickListener(null);
        documentsView = null;
    }
}
