/*
 * Defines an AppCompatImageView subclass in which every shown method, static or overridden, throws
 * NoSuchMethodError instead of running. Only the constructor, which passes a null context to the
 * superclass, and the static initializer, which constructs a c when the class is initialized, do
 * anything else.
 */
package com.google.android.libraries.navigation.internal.a;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;


/** An image view whose members are all unavailable; each one throws {@link NoSuchMethodError}. */
public class StubImageView extends AppCompatImageView {
  /**
   * Protected, so only subclasses can create one, and the superclass receives no Context.
   */
  protected StubImageView() {
    super(null);
  }

  @Override
  public void setImageResource(int resourceId) {
    throw new NoSuchMethodError();
  }

  @Override
  public void setImageDrawable(Drawable drawable) {
    throw new NoSuchMethodError();
  }

  @Override
  public void setImageBitmap(Bitmap bitmap) {
    throw new NoSuchMethodError();
  }

  @Override
  public void invalidateDrawable(Drawable drawable) {
    throw new NoSuchMethodError();
  }

  @Override
  protected Parcelable onSaveInstanceState() {
    throw new NoSuchMethodError();
  }

  @Override
  protected void onRestoreInstanceState(Parcelable state) {
    throw new NoSuchMethodError();
  }

  @Override
  protected void onVisibilityChanged(View changedView, int visibility) {
    throw new NoSuchMethodError();
  }

  @Override
  protected void onAttachedToWindow() {
    throw new NoSuchMethodError();
  }

  @Override
  protected void onDetachedFromWindow() {
    throw new NoSuchMethodError();
  }

  public static void resetStub() {
    throw new NoSuchMethodError();
  }

  public static void refreshStub() {
    throw new NoSuchMethodError();
  }

  public static void clearStub() {
    throw new NoSuchMethodError();
  }

  @Deprecated
  public static void measureStub() {
    throw new NoSuchMethodError();
  }

  /**
   * Despite the boolean return type, it never returns a value.
   */
  public static boolean isStubActive() {
    throw new NoSuchMethodError();
  }

  public static void layoutStub() {
    throw new NoSuchMethodError();
  }

  public static void updateStub() {
    throw new NoSuchMethodError();
  }

  public static void drawStub() {
    throw new NoSuchMethodError();
  }

  @Override
  public void setScaleType(ImageView.ScaleType scaleType) {
    throw new NoSuchMethodError();
  }

  public static void animateStub() {
    throw new NoSuchMethodError();
  }

  @Override
  public void buildDrawingCache(boolean autoScale) {
    throw new NoSuchMethodError();
  }
  
  static {
    // Runs once, when the class is first initialized, before any stub method can be called.
    new c();
  }
}
