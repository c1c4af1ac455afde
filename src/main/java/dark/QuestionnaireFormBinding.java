/*
 * Declares the data-binding class for the questionnaire form layout. The constructor stores each
 * view it is given as a public final field for direct access, and it registers the included
 * layout's binding as a contained binding. Two bound variables, a ShoppingSummaryViewModel and a
 * DropoffPresenter, sit in protected fields and are set only through the abstract setters.
 */
package dark;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QuestionnaireFormBinding extends ViewDataBinding {
   public final FormObservable includedLayout;
   public final EditText firstInput;
   public final Button submitButton;
   public final EditText fourthInput;
   public final ImageView backButton;
   public final TextView hintText;
   protected ShoppingSummaryViewModel sectionModel;
   public final RelativeLayout container;
   public final EditText thirdInput;
   public final TextView titleText;
   public final TextView messageText;
   public final EditText secondInput;
   public final LinearLayout rootLayout;
   public final TextView labelText;
   public final ImageView closeButton;
   protected DropoffPresenter formModel;

   public abstract void setSectionModel(ShoppingSummaryViewModel model);

   public abstract void setFormModel(DropoffPresenter model);

   /**
    * bindingComponent, root and localFieldCount go straight to ViewDataBinding. The remaining
    * arguments are views in the order: submit, root layout, back, close, the four inputs,
    * container, then title, message, label, hint and the included binding.
    */
   protected QuestionnaireFormBinding(Object bindingComponent, View root, int localFieldCount, Button submit, LinearLayout rootLayout, ImageView back, ImageView close, EditText first, EditText second, EditText third, EditText fourth, RelativeLayout container, TextView title, TextView message, TextView label, TextView hint, FormObservable included) {
      super(bindingComponent, root, localFieldCount);
      this.submitButton = submit;
      this.rootLayout = rootLayout;
      this.backButton = back;
      this.closeButton = close;
      this.firstInput = first;
      this.secondInput = second;
      this.thirdInput = third;
      this.fourthInput = fourth;
      this.container = container;
      this.titleText = title;
      this.messageText = message;
      this.labelText = label;
      this.hintText = hint;
      this.includedLayout = included;
      // This has to run after includedLayout is assigned, because it reads that field; it links
      // the included binding to this one.
      this.setContainedBinding(this.includedLayout);
   }
}
