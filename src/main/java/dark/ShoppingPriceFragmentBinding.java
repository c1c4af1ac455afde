/*
 * Abstract base for a data binding over one screen layout. It holds final references to the
 * layout's child views and two bindable variables, listener and presenterBinding. A concrete
 * subclass implements the setters for those variables. The static inflate methods create the
 * binding from a LayoutInflater. The view references are assigned once in the constructor and
 * never change afterwards.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ShoppingPriceFragmentBinding extends ViewDataBinding {
  /**
   * Bindable variable written through setListener. It is protected so the concrete subclass can
   * read it.
   */
  protected ProfilePresenter listener;
  /**
   * Bindable variable written through setPresenter, held as a ProfileViewModel.
   */
  protected ProfileViewModel presenterBinding;
  /**
   * Public final view handles let callers reach child views without findViewById. Each field is
   * typed to match its element in the layout.
   */
  public final TextView headerText;
  public final Button primaryButton;
  public final Button secondaryButton;
  public final LinearLayout linearLayout;
  public final ImageView imageOne;
  public final ImageView imageTwo;
  public final ImageView imageThree;
  public final CircleImageView iconView;
  public final ImageView imageFour;
  public final ImageView imageFive;
  public final ImageView imageSix;
  public final ImageView imageSeven;
  public final ImageView imageEight;
  public final ImageView imageNine;
  public final ImageView imageTen;
  public final ImageView imageEleven;
  public final ImageView imageTwelve;
  public final ImageView imageThirteen;
  public final ImageView imageFourteen;
  public final ImageView imageFifteen;
  public final AppCompatImageView iconViewAlt;
  public final ImageView imageSixteen;
  public final ImageView imageSeventeen;
  public final RelativeLayout relativeOne;
  public final RelativeLayout relativeTwo;
  public final RelativeLayout relativeThree;
  public final RelativeLayout relativeFour;
  public final RelativeLayout relativeFive;
  public final RelativeLayout relativeSix;
  public final RelativeLayout relativeSeven;
  public final RelativeLayout relativeEight;
  public final TextView textOne;
  public final TextView textTwo;
  public final TextView textThree;
  public final TextView textFour;
  public final TextView textFive;
  public final TextView textSix;
  public final TextView textSeven;
  public final TextView textEight;
  public final TextView textNine;
  public final TextView textTen;
  public final TextView textEleven;
  public final TextView textTwelve;
  public final TextView textThirteen;
  public final TextView textFourteen;
  public final TextView textFifteen;
  public final View dividerView;
  public final TextView textSixteen;
  public final RelativeLayout relativeNine;

  protected ShoppingPriceFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerText, Button primaryButton, Button secondaryButton,
      LinearLayout linearLayout, ImageView imageOne, ImageView imageTwo, ImageView imageThree,
      CircleImageView iconView, ImageView imageFour, ImageView imageFive, ImageView imageSix,
      ImageView imageSeven, ImageView imageEight, ImageView imageNine, ImageView imageTen,
      ImageView imageEleven, ImageView imageTwelve, ImageView imageThirteen, ImageView imageFourteen,
      ImageView imageFifteen, AppCompatImageView iconViewAlt, ImageView imageSixteen,
      ImageView imageSeventeen, RelativeLayout relativeOne, RelativeLayout relativeTwo,
      RelativeLayout relativeThree, RelativeLayout relativeFour, RelativeLayout relativeFive,
      RelativeLayout relativeSix, RelativeLayout relativeSeven, RelativeLayout relativeEight,
      TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive,
      TextView textSix, TextView textSeven, TextView textEight, TextView textNine, TextView textTen,
      TextView textEleven, TextView textTwelve, TextView textThirteen, TextView textFourteen,
      TextView textFifteen, View dividerView, TextView textSixteen, RelativeLayout relativeNine) {
    // The binding component, root view and local field count go to ViewDataBinding. Every other
    // argument is stored in the field of the same name, with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.linearLayout = linearLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.iconView = iconView;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.imageSeven = imageSeven;
    this.imageEight = imageEight;
    this.imageNine = imageNine;
    this.imageTen = imageTen;
    this.imageEleven = imageEleven;
    this.imageTwelve = imageTwelve;
    this.imageThirteen = imageThirteen;
    this.imageFourteen = imageFourteen;
    this.imageFifteen = imageFifteen;
    this.iconViewAlt = iconViewAlt;
    this.imageSixteen = imageSixteen;
    this.imageSeventeen = imageSeventeen;
    this.relativeOne = relativeOne;
    this.relativeTwo = relativeTwo;
    this.relativeThree = relativeThree;
    this.relativeFour = relativeFour;
    this.relativeFive = relativeFive;
    this.relativeSix = relativeSix;
    this.relativeSeven = relativeSeven;
    this.relativeEight = relativeEight;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
    this.textThirteen = textThirteen;
    this.textFourteen = textFourteen;
    this.textFifteen = textFifteen;
    this.dividerView = dividerView;
    this.textSixteen = textSixteen;
    this.relativeNine = relativeNine;
  }

  /**
   * The concrete subclass implements this to store the listener variable.
   */
  public abstract void setListener(ProfilePresenter listener);

  /**
   * The concrete subclass implements this to store the presenterBinding variable.
   */
  public abstract void setPresenter(ProfileViewModel presenterBinding);

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true, the inflated layout is added
   * to root. With false, root only supplies the layout parameters.
   */
  public static ShoppingPriceFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit binding component instead of the default one.
   */
  @Deprecated
  public static ShoppingPriceFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The fixed integer is the layout resource to inflate. inflateInternal returns the binding
    // typed as this class.
    return ViewDataBinding.<ShoppingPriceFragmentBinding>inflateInternal(inflater, 2131558735, root, attachToRoot, component);
  }
}
