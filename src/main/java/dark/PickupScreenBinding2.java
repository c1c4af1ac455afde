/*
 * Base data-binding class for a pickup screen layout: the constructor hands the binding component,
 * root view and observable field count to ViewDataBinding and stores one reference per laid-out
 * view in public final fields, so code reaches views directly instead of looking them up. A
 * concrete subclass supplies setPresenter, setViewModel and setHandler; three of the four
 * protected fields share types with those setters' parameters.
 */
package dark;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PickupScreenBinding2 extends ViewDataBinding {
   /**
    * Each public view field is assigned once in the constructor and cannot be reassigned, so a
    * binding always points at the views it was built with.
    */
   public final RelativeLayout relativeLayout1;
   public final RelativeLayout relativeLayout2;
   public final RelativeLayout relativeLayout3;
   public final RelativeLayout relativeLayout4;
   public final RelativeLayout relativeLayout5;
   public final RelativeLayout relativeLayout6;
   public final View view1;
   public final ImageView imageView1;
   public final ImageView imageView2;
   public final ImageView imageView3;
   public final ImageView imageView4;
   public final TextView textView1;
   public final LinearLayout linearLayout1;
   public final LinearLayout linearLayout2;
   public final TextView textView2;
   /**
    * SwipeButton is the only custom view type among the fields; the rest are Android framework
    * views.
    */
   public final SwipeButton swipeButton;
   public final TextView textView3;
   public final TextView textView4;
   public final TextView textView5;
   public final TextView textView6;
   public final TextView textView7;
   public final TextView textView8;
   public final TextView textView9;
   public final TextView textView10;
   public final TextView textView11;
   public final TextView textView12;
   public final FrameLayout frameLayout;
   public final View view2;
   public final View view3;
   public final View view4;
   public final View view5;
   public final View view6;
   public final View view7;
   public final View view8;
   /**
    * headerView is a BookingDetailsPresenter, a type none of the abstract setters accepts;
    * cardView matches setViewModel, and sheetHandler and mapHandler match setPresenter and
    * setHandler.
    */
   protected BookingDetailsPresenter headerView;
   protected BookingSummaryViewModel cardView;
   protected PlaceFormatter sheetHandler;
   protected PlaceFormatter mapHandler;

   /**
    * Arguments are stored by position, not by name: imageView5 to imageView8 fill imageView1 to
    * imageView4, textView13 fills textView1, linearLayout13 and linearLayout22 fill linearLayout1
    * and linearLayout2, textView14 fills textView2 and textView15 to textView24 fill textView3 to
    * textView12. A subclass must pass views in this exact order.
    */
   protected PickupScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, View view1, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, TextView textView13, LinearLayout linearLayout13, LinearLayout linearLayout22, TextView textView14, SwipeButton swipeButton, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20, TextView textView21, TextView textView22, TextView textView23, TextView textView24, FrameLayout frameLayout, View view2, View view3, View view4, View view5, View view6, View view7, View view8) {
      // ViewDataBinding is initialised first; _localFieldCount tells it how many observable local
      // fields to track.
      super(_bindingComponent, _root, _localFieldCount);
      this.relativeLayout1 = relativeLayout1;
      this.relativeLayout2 = relativeLayout2;
      this.relativeLayout3 = relativeLayout3;
      this.relativeLayout4 = relativeLayout4;
      this.relativeLayout5 = relativeLayout5;
      this.relativeLayout6 = relativeLayout6;
      this.view1 = view1;
      this.imageView1 = imageView5;
      this.imageView2 = imageView6;
      this.imageView3 = imageView7;
      this.imageView4 = imageView8;
      this.textView1 = textView13;
      this.linearLayout1 = linearLayout13;
      this.linearLayout2 = linearLayout22;
      this.textView2 = textView14;
      this.swipeButton = swipeButton;
      this.textView3 = textView15;
      this.textView4 = textView16;
      this.textView5 = textView17;
      this.textView6 = textView18;
      this.textView7 = textView19;
      this.textView8 = textView20;
      this.textView9 = textView21;
      this.textView10 = textView22;
      this.textView11 = textView23;
      this.textView12 = textView24;
      this.frameLayout = frameLayout;
      this.view2 = view2;
      this.view3 = view3;
      this.view4 = view4;
      this.view5 = view5;
      this.view6 = view6;
      this.view7 = view7;
      this.view8 = view8;
   }

   public abstract void setPresenter(PlaceFormatter presenter);

   public abstract void setViewModel(BookingSummaryViewModel viewModel);

   public abstract void setHandler(PlaceFormatter handler);
}
