/*
 * Shows a bottom-sheet dialog that lets the user pick one string from a list and write it into an
 * EditText. show() reads the title, the subtitle and an Observable of options from the model, then
 * subscribes so that each emitted list fills a RecyclerView through setupList. The pending choice
 * lives in a shared Ref, and the Add button copies it into the input. The dismiss callback sets
 * the input back to the text it had when show() began. The static accessors let the handler
 * classes declared inside show() reach the private fields and setupList.
 */
package dark;

import kotlin.jvm.internal.Ref;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectionDialog {
   private final Context context;
   /**
    * May be null; show() then leaves the title and subtitle empty and loads no options.
    */
   private final OptionsModel model;
   private final EditText input;

   public SelectionDialog(Context context, OptionsModel model, EditText input) {
      this.context = context;
      this.model = model;
      this.input = input;
   }

   public static final Context getContext(SelectionDialog dialog) {
      return dialog.context;
   }

   public static final EditText getInput(SelectionDialog dialog) {
      return dialog.input;
   }

   public static final void populateList(SelectionDialog dialog, Context context, RecyclerView list, List options, OptionListAdapter.SelectionListener listener) {
      dialog.setupList(context, list, options, listener);
   }

   @SuppressLint({"CheckResult"})
   public final void show() {
      // Captured once, so the restore-on-dismiss handler and the scroll target both use the text
      // from before the dialog opened.
      final String originalText = this.input.getText().toString();
      // A mutable holder, because the selection listener and AddClickHandler are created here but
      // run later and must see the same pending value.
      final Ref.ObjectRef txtSelect = new Ref.ObjectRef();
      txtSelect.element = originalText;
      // layout: selection_content
      View contentView = View.inflate(this.context, 2131559141, (ViewGroup)null);
      Intrinsics.checkNotNullExpressionValue(contentView, "View.inflate(context, R.\u2026.selection_content, null)");
      final Button buttonAdd = (Button)contentView.findViewById(2131362118);
      // Created before the handlers because AddClickHandler needs it to close the dialog.
      final CardBottomSheetDialog dialog = new CardBottomSheetDialog(this.context, contentView);
      View found = contentView.findViewById(id.idi.ekyc.R.id.title);
      Intrinsics.checkNotNullExpressionValue(found, "contentView.findViewById<TextView>(R.id.title)");
      TextView textView = (TextView)found;
      OptionsModel options = this.model;
      // A null model gives a null title, and TextView shows null as empty text.
      textView.setText(options != null?options.getTitle():null);
      // R.id.subtitle
      found = contentView.findViewById(2131364916);
      Intrinsics.checkNotNullExpressionValue(found, "contentView.findViewById<TextView>(R.id.subtitle)");
      textView = (TextView)found;
      options = this.model;
      textView.setText(options != null?options.getSubtitle():null);
      Intrinsics.checkNotNullExpressionValue(buttonAdd, "buttonAdd");

      // Confirms the current selection and closes the dialog.
      final class AddClickHandler extends Lambda implements Function1 {
         @Override
         public Object invoke(Object view) {
            this.onClick((View)view);
            return Unit.INSTANCE;
         }

         public final void onClick(View view) {
            // Copies whatever txtSelect holds when Add is pressed; if it was never changed, that
            // is still originalText, so the input keeps its value.
            SelectionDialog.getInput(SelectionDialog.this).setText((CharSequence)((String)txtSelect.element));
            // The mask 1 tells the Kotlin default-argument helper to use the parameter's default
            // in place of the null Function0.
            CardBottomSheetDialog.dismissDialog$default(dialog, (Function0)null, 1, (Object)null);
         }

         AddClickHandler() {
            super(1);
         }
      }
      ViewUtils3.setOnClick((View)buttonAdd, (Function1)(new AddClickHandler()));
      // Receives the Add button and the shared ref; its reaction to a selection is defined in
      // SelectionButtonListener.
      final OptionListAdapter.SelectionListener listener = new SelectionButtonListener(buttonAdd, txtSelect);
      final RecyclerView selectionList = (RecyclerView)contentView.findViewById(2131364680);
      OptionsModel optionsModel = this.model;
      // Every step of the chain is checked for null, so a null model or a null source skips
      // loading and the list gets no adapter.
      if(optionsModel != null) {
         Observable<List<String>> source = optionsModel.getSource();
         if(source != null) {
            // The input cannot be clicked from subscription until a list or an error arrives.
            source = source.doOnSubscribe((Consumer)(new Consumer() {
               @Override
               public void accept(Object value) {
                  this.onSubscribe((Disposable)value);
               }

               public final void onSubscribe(Disposable disposable) {
                  SelectionDialog.getInput(SelectionDialog.this).setClickable(false);
               }
            }));
            if(source != null) {
               // Runs for each emitted list before the subscriber below, so the input is clickable
               // again by the time the list is filled.
               source = source.doOnNext((Consumer)(new Consumer() {
                  @Override
                  public void accept(Object value) {
                     this.onLoaded((List)value);
                  }

                  public final void onLoaded(List<String> loaded) {
                     SelectionDialog.getInput(SelectionDialog.this).setClickable(true);
                  }
               }));
               if(source != null) {
                  source.subscribe((Consumer)(new Consumer() {
                     @Override
                     public void accept(Object value) {
                        this.onOptionsLoaded((List)value);
                     }

                     // Each emission builds a new adapter from that list. For options [A, B, C]
                     // and an input that read B, indexOf gives 1 and the list scrolls to the
                     // second row; indexOf gives -1 when originalText is not among the options.
                     public final void onOptionsLoaded(List<String> loaded) {
                        SelectionDialog owner = SelectionDialog.this;
                        Context ownerContext = SelectionDialog.getContext(owner);
                        RecyclerView list = selectionList;
                        Intrinsics.checkNotNullExpressionValue(list, "selectionList");
                        Intrinsics.checkNotNullExpressionValue(loaded, "it");
                        SelectionDialog.populateList(owner, ownerContext, list, loaded, listener);
                        selectionList.smoothScrollToPosition(loaded.indexOf(originalText));
                     }
                  }), (Consumer)(new Consumer() {
                     @Override
                     public void accept(Object value) {
                        this.onError((Throwable)value);
                     }

                     // The error is read but not reported; the input can be clicked again.
                     public final void onError(Throwable error) {
                        DebugUtilsKt.getClassName(SelectionDialog.this);
                        error.getMessage();
                        SelectionDialog.getInput(SelectionDialog.this).setClickable(true);
                     }
                  }));
               }
            }
         }
      }

      // Puts the text back to what it was before the dialog opened.
      final class RestoreTextHandler extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            this.restoreText();
            return Unit.INSTANCE;
         }

         public final void restoreText() {
            SelectionDialog.getInput(SelectionDialog.this).setText((CharSequence)originalText);
         }

         RestoreTextHandler() {
            super(0);
         }
      }
      // Registered before showDialog, so the callback is already in place whenever the shown
      // dialog is dismissed.
      dialog.setOnDismissCallback((Function0)(new RestoreTextHandler()));
      CardBottomSheetDialog.showDialog$default(dialog, (Function0)null, 1, (Object)null);
   }

   private final void setupList(Context context, RecyclerView list, List<String> options, OptionListAdapter.SelectionListener listener) {
      Resources resources = context.getResources();
      Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
      // Read when the list is built, so the adapter gets the input's text at that moment together
      // with the options.
      String current = this.input.getText().toString();
      list.setAdapter(new OptionListAdapter(options, resources, listener, current, false));
      // Orientation 1 is vertical and the layout is not reversed, so options stack from top to
      // bottom.
      list.setLayoutManager(new LinearLayoutManager(context, 1, false));
   }
}
