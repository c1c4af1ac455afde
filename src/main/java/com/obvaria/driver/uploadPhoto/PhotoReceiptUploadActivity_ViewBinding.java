/*
 * ButterKnife binding for PhotoReceiptUploadActivity. The constructor finds the upload button,
 * retake button and receipt image, stores each in the activity and routes their clicks to
 * onClickUpload, onClickRetake and onClickChoosePhoto. It then binds the order id text, and unbind
 * clears the fields and detaches the three listeners.
 */
package com.obvaria.driver.uploadPhoto;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obvaria.driver.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PhotoReceiptUploadActivity_ViewBinding implements Unbinder {
  private PhotoReceiptUploadActivity target;

  private View viewButtonRetakePhoto;
  private View viewButtonUploadPhoto;
  private View viewImageReceipt;

  public PhotoReceiptUploadActivity_ViewBinding(final PhotoReceiptUploadActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is absent from the layout, and castView then checks the
    // view's type. A layout mismatch therefore fails here at bind time instead of at first use.
    view = Utils.findRequiredView(source, R.id.buttonUploadPhoto, "field 'buttonUploadPhoto' and method 'onClickUpload'");
    target.buttonUploadPhoto = Utils.castView(view, R.id.buttonUploadPhoto, "field 'buttonUploadPhoto'", Button.class);
    viewButtonUploadPhoto = view;
    // Debouncing listeners ignore a repeat tap that comes in right after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpload();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonRetakePhoto, "field 'buttonRetakePhoto' and method 'onClickRetake'");
    target.buttonRetakePhoto = Utils.castView(view, R.id.buttonRetakePhoto, "field 'buttonRetakePhoto'", Button.class);
    viewButtonRetakePhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRetake();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageReceipt, "field 'imageReceipt' and method 'onClickChoosePhoto'");
    target.imageReceipt = Utils.castView(view, R.id.imageReceipt, "field 'imageReceipt'", ImageView.class);
    viewImageReceipt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChoosePhoto();
      }
    });
    target.textOrderId = Utils.findRequiredViewAsType(source, R.id.textOrderId, "field 'textOrderId'", TextView.class);
  }

  @Override
  public void unbind() {
    PhotoReceiptUploadActivity target = this.target;
    // Unbinding twice throws, since target is set to null on the first call. The view references
    // kept in the constructor are what let the listeners be removed here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonUploadPhoto = null;
    target.buttonRetakePhoto = null;
    target.imageReceipt = null;
    target.textOrderId = null;

    viewButtonUploadPhoto.setOnClickListener(null);
    viewButtonUploadPhoto = null;
    viewButtonRetakePhoto.setOnClickListener(null);
    viewButtonRetakePhoto = null;
    viewImageReceipt.setOnClickListener(null);
    viewImageReceipt = null;
  }
}
