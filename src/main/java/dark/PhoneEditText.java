/*
 * An EditText for phone digits: it accepts only 0 to 9, caps input at 17 characters, and uses a
 * phone keyboard with a Done action. A text watcher reports the full text to an optional listener
 * after each change and shows a clear icon on the right while the text is not blank. onTouchEvent
 * checks that icon: a tap on it calls the clear listener and empties the field, and the watcher
 * then removes the icon. The icon added by the watcher and the hit-test in onTouchEvent depend on
 * each other, because only the right compound drawable is checked.
 */
package dark;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.appcompat.widget.AppCompatEditText;

final class PhoneEditText extends AppCompatEditText {
   private Function1<? super String, Unit> onPhoneNumberChangedListener;
   private Function0<Unit> onClearButtonClicked;

   public final void setOnPhoneNumberChangedListener(Function1<? super String, Unit> listener) {
      this.onPhoneNumberChangedListener = listener;
   }

   public final Function1<String, Unit> getOnPhoneNumberChangedListener() {
      return (Function1<String, Unit>)this.onPhoneNumberChangedListener;
   }

   public final void setOnClearButtonClicked(Function0<Unit> listener) {
      this.onClearButtonClicked = listener;
   }

   // Clears the text when the right-hand clear icon is tapped.
   @Override
   @SuppressLint({"ClickableViewAccessibility"})
   public boolean onTouchEvent(MotionEvent event) {
      boolean handled;
      // Index 2 of getCompoundDrawables is the right drawable. With no icon, touches are handled
      // as normal.
      if(this.getCompoundDrawables()[2] == null) {
         handled = super.onTouchEvent(event);
      } else {
         CharSequence text = (CharSequence)this.getText();
         boolean isEmpty;
         if(text != null && text.length() != 0) {
            isEmpty = false;
         } else {
            isEmpty = true;
         }

         // The clear tap is honoured only when the field has text, even if an icon is present.
         if(isEmpty ^ true) {
            Side side = Side.RIGHT;
            TextView textView = (TextView)this;
            Drawable drawable = this.getCompoundDrawables()[2];
            Intrinsics.checkNotNullExpressionValue(drawable, "compoundDrawables[2]");
            if(DrawableTouchHelper.isTouchOnDrawable(side, textView, drawable, event)) {
               Function0 clearListener = this.onClearButtonClicked;
               if(clearListener != null) {
                  clearListener.invoke();
               }

               this.setText((CharSequence)"");
               // Returns false without calling super, so this touch is not passed on to the normal
               // EditText handling, such as moving the cursor.
               handled = false;
               return handled;
            }
         }

         handled = super.onTouchEvent(event);
      }

      return handled;
   }

   public PhoneEditText(Context context, AttributeSet attrs) {
      super(context, attrs);
      // The value 3 is InputType.TYPE_CLASS_PHONE, which selects a phone keypad; the
      // DigitsKeyListener below still restricts the accepted characters to digits.
      this.setInputType(3);
      this.setKeyListener((KeyListener)DigitsKeyListener.getInstance("0123456789"));
      // The length filter also applies to text set in code, so setText cuts longer values to 17
      // characters.
      InputFilter[] filters = new InputFilter[]{(InputFilter)(new InputFilter.LengthFilter(17))};
      this.setFilters(filters);
      // The value 6 is EditorInfo.IME_ACTION_DONE; a size unit of 2 is scaled pixels.
      this.setImeOptions(6);
      this.setTextSize(2, 16.0F);
      this.addTextChangedListener((TextWatcher)(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence text, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence text, int start, int before, int count) {
            Function1 listener = PhoneEditText.this.getOnPhoneNumberChangedListener();
            if(listener != null) {
               // Called with the whole current text, not only the changed range, and fired for
               // text set in code as well as typed text.
               listener.invoke(String.valueOf(text));
            }

            int blank;
            if(text != null && !StringsKt.isBlank(text)) {
               blank = 0;
            } else {
               blank = 1;
            }

            if((blank ^ 1) != 0) {
               PhoneEditText.this.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResourceIds.DrawableIds.drawableIcon, 0);
            } else {
               // Clearing all four compound drawables also removes any left, top or bottom
               // drawable set elsewhere.
               PhoneEditText.this.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
         }

         @Override
         public void afterTextChanged(Editable editable) {
         }
      }));
   }
}
