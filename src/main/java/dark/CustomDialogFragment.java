/*
 * Shows a themed alert dialog whose title, message, header image and button labels travel in the
 * fragment's argument Bundle under the Builder's key strings. Builder collects those values plus
 * the click listeners, and build creates the fragment through newInstance, attaching the Bundle
 * and copying the listeners across. Calling show passes the stored FragmentManager and tag to
 * DialogFragment.show, after which the framework calls onCreateDialog. That method reads the
 * Bundle back, binds a SummaryItem into an inflated layout and wraps it in an AlertDialog. Button
 * presses are forwarded to the stored listeners only when they are non-null.
 */
package dark;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.obvaria.driver.car.R;
import androidx.databinding.DataBindingUtil;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class CustomDialogFragment extends DialogFragment {

  /**
   * Captured by newInstance so show() can be called with no arguments.
   */
  private String tag;
  private FragmentManager fragmentManager;
  private AlertDialog dialog;
  private DialogInterface.OnClickListener positiveListener;
  private DialogInterface.OnClickListener negativeListener;

  /**
   * Fills only the manager and tag and leaves the arguments unset, so a fragment made here needs
   * setArguments before it is shown, as Builder.build does.
   */
  public static CustomDialogFragment newInstance(
      FragmentManager fragmentManager, String tag) {
    CustomDialogFragment dialogFragment = new CustomDialogFragment();
    dialogFragment.tag = tag;
    dialogFragment.fragmentManager = fragmentManager;
    return dialogFragment;
  }

  public void show() {
    super.show(fragmentManager, tag);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // getArguments() must be non-null here; keys the Builder never wrote come back as null
    // strings, 0 for the image and, through the explicit default, false for cancelable.
    final String title = getArguments().getString(Builder.TITLE);
    final String message = getArguments().getString(Builder.MESSAGE);
    String positiveButtonText = getArguments().getString(Builder.POSITIVE_BUTTON_TEXT);
    String negativeButtonText = getArguments().getString(Builder.NEGATIVE_BUTTON_TEXT);
    int headerImage = getArguments().getInt(Builder.HEADER_IMAGE);
    boolean isDialogCancelable = getArguments().getBoolean(Builder.IS_DIALOG_CANCEABLE, false);
    LayoutInflater layoutInflater = getActivity().getLayoutInflater();
    SummaryItem simpleScreenItem = new SummaryItem(title, message, headerImage);
    // Inflated with no parent because the AlertDialog becomes the container; the cast expects the
    // binding class generated for this layout.
    ModuleHeaderBinding binding = (ModuleHeaderBinding) DataBindingUtil.inflate(layoutInflater,
        R.layout.fragment_custom_dialog, null, false);
    binding.setViewModel(simpleScreenItem);

    AlertDialog.Builder builder = new AlertDialog.Builder(
        getActivity(), R.style.AppDialogTheme);
    builder.setView(binding.getRoot());
    builder.setCancelable(isDialogCancelable);
    // The wrapper reads positiveListener when clicked rather than when built, and skips the call
    // if it is null, so the button then only closes the dialog.
    builder.setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        if (positiveListener != null) {
          positiveListener.onClick(dialog, which);
        }
      }
    });

    builder.setNegativeButton(negativeButtonText, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        if (negativeListener != null) {
          negativeListener.onClick(dialog, which);
        }
      }
    });

    dialog = builder.create();
    return dialog;
  }

  public static final class Builder {
    private static final String TITLE = "com.obvaria.driver.home.DIALOG_TITLE";
    private static final String MESSAGE = "com.obvaria.driver.home.DIALOG_MESSAGE";
    private static final String HEADER_IMAGE = "com.obvaria.driver.home.DIALOG_HEADER_IMAGE";
    private static final String POSITIVE_BUTTON_TEXT = "com.obvaria.driver.home.DIALOG_POSITIVE_BUTTON_TEXT";
    private static final String NEGATIVE_BUTTON_TEXT = "com.obvaria.driver.home.DIALOG_NEGATIVE_BUTTON_TEXT";
    private static final String IS_DIALOG_CANCEABLE = "com.obvaria.driver.home.IS_DIALOG_CANCELABLE";

    private final FragmentManager fragmentManager;
    private final String tag;
    private Bundle args;
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;

    /**
     * Each Builder owns a fresh Bundle; every setter writes into it and returns this for chaining.
     */
    public Builder(FragmentManager manager, String tag) {
      this.fragmentManager = manager;
      this.tag = tag;
      this.args = new Bundle();
    }

    public CustomDialogFragment build() {
      CustomDialogFragment fragment = CustomDialogFragment.newInstance(fragmentManager, tag);
      fragment.setArguments(args);
      fragment.positiveListener = positiveListener;
      fragment.negativeListener = negativeListener;
      return fragment;
    }

    public Builder setTitle(String title) {
      args.putString(TITLE, title);
      return this;
    }

    public Builder setMessage(String message) {
      args.putString(MESSAGE, message);
      return this;
    }

    public Builder setHeaderImage(int headerImage) {
      args.putInt(HEADER_IMAGE, headerImage);
      return this;
    }

    /**
     * The label goes into the Bundle, while the listener stays on the Builder until build copies
     * it onto the fragment.
     */
    public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
      args.putString(POSITIVE_BUTTON_TEXT, text);
      this.positiveListener = listener;
      return this;
    }
  }
}
