/*
 * A numeric keypad view that inflates its layout, routes taps on its sixteen keys through one
 * click handler, and reports each tap to a caller-supplied listener as a KeyType. Construction
 * inflates the layout and wires the clicks. setup must run before any tap, because it stores the
 * input type and the listener. Until then both fields are null, and the Kotlin Intrinsics checks
 * throw on first use. The input type decides what the two bottom keys, key10 and key11, mean and
 * show, and whether the operator column is visible. Every method finds its child views through
 * findCachedView, which shares one id-to-view map for the life of the instance.
 */
package dark;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NumericKeyboardView extends FrameLayout implements View.OnClickListener {
    /**
     * The sixteen tappable views: the Buttons key1 to key11, then the RelativeLayouts for delete
     * and the plus, minus, divide and multiply containers. The array is only used to attach the
     * click listener.
     */
    private View[] allKeys;
    /**
     * An id-to-view map, created lazily by findCachedView. It uses raw types, so its values are
     * cast back to View on each read.
     */
    private HashMap viewCache;
    /**
     * Null until setup. onClick, updateKeyLabels and updateOperatorsVisibility all read it and
     * throw through Intrinsics if it is still unset.
     */
    private AmountInputType keyboardType;
    /**
     * Receives one KeyType per recognised tap. It is assigned only in setup, so a tap before setup
     * throws instead of being ignored.
     */
    private Function1<? super KeyType, Unit> keyPressedListener;

    /**
     * Each of the three standard View constructors calls initViews, so the children are inflated
     * and wired whether the view is built in code or from XML. None of them sets the input type.
     */
    public NumericKeyboardView(Context context) {
        super(context);
        this.initViews();
    }

    public NumericKeyboardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.initViews();
    }

    public NumericKeyboardView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.initViews();
    }

    /**
     * Passing this as the root attaches the inflated children directly under this FrameLayout, so
     * findViewById on this view finds the keys.
     */
    private void initViews() {
        FrameLayout.inflate(getContext(), R.layout.numeric_keyboard, this);
        // The casts fail with ClassCastException if the layout gives any id a different view
        // class. These lookups also fill viewCache, so later lookups of the same ids skip
        // findViewById.
        this.allKeys = new View[]{(Button) findCachedView(R.id.key1), (Button) findCachedView(R.id.key2), (Button) findCachedView(R.id.key3), (Button) findCachedView(R.id.key4), (Button) findCachedView(R.id.key5), (Button) findCachedView(R.id.key6), (Button) findCachedView(R.id.key7), (Button) findCachedView(R.id.key8), (Button) findCachedView(R.id.key9), (Button) findCachedView(R.id.key10), (Button) findCachedView(R.id.key11), (RelativeLayout) findCachedView(R.id.keyDel), (RelativeLayout) findCachedView(R.id.operatorPlusContainer), (RelativeLayout) findCachedView(R.id.operatorMinusContainer), (RelativeLayout) findCachedView(R.id.operatorDivideContainer), (RelativeLayout) findCachedView(R.id.operatorMultiplyContainer)};
        View[] viewArr = this.allKeys;
        if (viewArr == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allKeys");
        }
        // This view becomes the single click handler, and onClick tells the keys apart by id. The
        // long-press on delete is attached separately, in setup.
        for (View onClickListener : viewArr) {
            onClickListener.setOnClickListener(this);
        }
    }

    /**
     * The first argument selects the keypad mode. The second receives each tap as a KeyType. The
     * third, which may be null, runs on a long-press of delete. Calling setup again replaces all
     * three and reapplies labels and operator visibility. It does not reset which operator is
     * highlighted.
     */
    public final void setup(AmountInputType amountInputType, Function1<? super KeyType, Unit> function1, Function0<Unit> function0) {
        // The checkNotNullExpressionValue call throws if the layout has no root container with
        // this id. The container is then made visible through ViewUtils3.show.
        LinearLayout linearLayout = (LinearLayout) findCachedView(R.id.keyboardRootContainer);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "keyboard_root_container");
        ViewUtils3.show((View) linearLayout);
        // The fields are assigned before the two update calls below, because both of those methods
        // read keyboardType and would throw if it were still null.
        this.keyboardType = amountInputType;
        this.keyPressedListener = function1;
        ((RelativeLayout) findCachedView(R.id.keyDel)).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // A null callback makes the long-press do nothing. Returning true still consumes
                // the event, so Android does not also deliver a click, and a long-press never
                // sends KEY_DELETE.
                if (function0 != null) {
                    function0.invoke();
                }
                return true;
            }
        });
        // Operator visibility and key labels both depend only on keyboardType. Their relative
        // order does not matter, but both must follow the assignment above.
        this.updateOperatorsVisibility();
        this.updateKeyLabels();
    }

    // Dispatches the pressed key; operator keys also move the highlight to the pressed operator.
    @Override
    public void onClick(View view) {
        // A null view leaves num null. Every comparison below then fails, control reaches the
        // innermost test, and nothing is sent to the listener.
        Integer num;
        if (view != null) {
            num = Integer.valueOf(view.getId());
        } else {
            num = null;
        }
        // Each test descends one level when the id does not match. The else branch of that level
        // handles the matching key, so the key1 handler sits at the very bottom and the multiply
        // handler sits innermost.
        int key1 = R.id.key1;
        if (num == null || num.intValue() != key1) {
            int key2 = R.id.key2;
            if (num == null || num.intValue() != key2) {
                int key3 = R.id.key3;
                if (num == null || num.intValue() != key3) {
                    int key4 = R.id.key4;
                    if (num == null || num.intValue() != key4) {
                        int key5 = R.id.key5;
                        if (num == null || num.intValue() != key5) {
                            int key6 = R.id.key6;
                            if (num == null || num.intValue() != key6) {
                                int key7 = R.id.key7;
                                if (num == null || num.intValue() != key7) {
                                    int key8 = R.id.key8;
                                    if (num == null || num.intValue() != key8) {
                                        int key9 = R.id.key9;
                                        if (num == null || num.intValue() != key9) {
                                            int key10 = R.id.key10;
                                            if (num == null || num.intValue() != key10) {
                                                int key11 = R.id.key11;
                                                if (num == null || num.intValue() != key11) {
                                                    int keyDel = R.id.keyDel;
                                                    if (num == null || num.intValue() != keyDel) {
                                                        int operatorPlusContainer = R.id.operatorPlusContainer;
                                                        if (num == null || num.intValue() != operatorPlusContainer) {
                                                            int operatorMinusContainer = R.id.operatorMinusContainer;
                                                            if (num == null || num.intValue() != operatorMinusContainer) {
                                                                int operatorDivideContainer = R.id.operatorDivideContainer;
                                                                if (num == null || num.intValue() != operatorDivideContainer) {
                                                                    int operatorMultiplyContainer = R.id.operatorMultiplyContainer;
                                                                    // Only multiply is matched positively here. An id
                                                                    // that matches none of the sixteen keys also lands
                                                                    // here and is silently ignored.
                                                                    if (num != null && num.intValue() == operatorMultiplyContainer) {
                                                                        // The listener is told first, and then the visuals
                                                                        // change. The pressed operator gets the highlighted
                                                                        // background and text colour, and the other three
                                                                        // are reset. Only the visuals record which operator
                                                                        // is active; no field holds it. Example: tap minus,
                                                                        // then multiply. Minus is highlighted first, then
                                                                        // multiply is highlighted and minus returns to
                                                                        // normal.
                                                                        Function1<? super KeyType, Unit> function1 = this.keyPressedListener;
                                                                        if (function1 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("keyPressedListener");
                                                                        }
                                                                        function1.invoke(KeyType.KEY_OPERATOR_MULTIPLY);
                                                                        View findCachedView = findCachedView(R.id.operatorMultiplyBackground);
                                                                        Intrinsics.checkNotNullExpressionValue(findCachedView, "operator_multiply_background");
                                                                        Button button = (Button) findCachedView(R.id.operatorMultiply);
                                                                        Intrinsics.checkNotNullExpressionValue(button, "operator_multiply");
                                                                        this.highlightOperator(findCachedView, button);
                                                                        View findCachedView2 = findCachedView(R.id.operatorMinusBackground);
                                                                        Intrinsics.checkNotNullExpressionValue(findCachedView2, "operator_minus_background");
                                                                        Button button2 = (Button) findCachedView(R.id.operatorMinus);
                                                                        Intrinsics.checkNotNullExpressionValue(button2, "operator_minus");
                                                                        this.resetOperator(findCachedView2, button2);
                                                                        View findCachedView3 = findCachedView(R.id.operatorDivideBackground);
                                                                        Intrinsics.checkNotNullExpressionValue(findCachedView3, "operator_divide_background");
                                                                        Button button3 = (Button) findCachedView(R.id.operatorDivide);
                                                                        Intrinsics.checkNotNullExpressionValue(button3, "operator_divide");
                                                                        this.resetOperator(findCachedView3, button3);
                                                                        View findCachedView4 = findCachedView(R.id.operatorPlusBackground);
                                                                        Intrinsics.checkNotNullExpressionValue(findCachedView4, "operator_plus_background");
                                                                        Button button4 = (Button) findCachedView(R.id.operatorPlus);
                                                                        Intrinsics.checkNotNullExpressionValue(button4, "operator_plus");
                                                                        this.resetOperator(findCachedView4, button4);
                                                                    }
                                                                } else {
                                                                    // Divide branch. Same pattern: report
                                                                    // KEY_OPERATOR_DIVIDE, highlight divide, reset
                                                                    // minus, plus and multiply.
                                                                    Function1<? super KeyType, Unit> function12 = this.keyPressedListener;
                                                                    if (function12 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("keyPressedListener");
                                                                    }
                                                                    function12.invoke(KeyType.KEY_OPERATOR_DIVIDE);
                                                                    View findCachedView5 = findCachedView(R.id.operatorDivideBackground);
                                                                    Intrinsics.checkNotNullExpressionValue(findCachedView5, "operator_divide_background");
                                                                    Button button5 = (Button) findCachedView(R.id.operatorDivide);
                                                                    Intrinsics.checkNotNullExpressionValue(button5, "operator_divide");
                                                                    this.highlightOperator(findCachedView5, button5);
                                                                    View findCachedView6 = findCachedView(R.id.operatorMinusBackground);
                                                                    Intrinsics.checkNotNullExpressionValue(findCachedView6, "operator_minus_background");
                                                                    Button button6 = (Button) findCachedView(R.id.operatorMinus);
                                                                    Intrinsics.checkNotNullExpressionValue(button6, "operator_minus");
                                                                    this.resetOperator(findCachedView6, button6);
                                                                    View findCachedView7 = findCachedView(R.id.operatorPlusBackground);
                                                                    Intrinsics.checkNotNullExpressionValue(findCachedView7, "operator_plus_background");
                                                                    Button button7 = (Button) findCachedView(R.id.operatorPlus);
                                                                    Intrinsics.checkNotNullExpressionValue(button7, "operator_plus");
                                                                    this.resetOperator(findCachedView7, button7);
                                                                    View findCachedView8 = findCachedView(R.id.operatorMultiplyBackground);
                                                                    Intrinsics.checkNotNullExpressionValue(findCachedView8, "operator_multiply_background");
                                                                    Button button8 = (Button) findCachedView(R.id.operatorMultiply);
                                                                    Intrinsics.checkNotNullExpressionValue(button8, "operator_multiply");
                                                                    this.resetOperator(findCachedView8, button8);
                                                                }
                                                            } else {
                                                                // Minus branch. Report KEY_OPERATOR_MINUS, highlight
                                                                // minus, reset plus, divide and multiply.
                                                                Function1<? super KeyType, Unit> function13 = this.keyPressedListener;
                                                                if (function13 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("keyPressedListener");
                                                                }
                                                                function13.invoke(KeyType.KEY_OPERATOR_MINUS);
                                                                View findCachedView9 = findCachedView(R.id.operatorMinusBackground);
                                                                Intrinsics.checkNotNullExpressionValue(findCachedView9, "operator_minus_background");
                                                                Button button9 = (Button) findCachedView(R.id.operatorMinus);
                                                                Intrinsics.checkNotNullExpressionValue(button9, "operator_minus");
                                                                this.highlightOperator(findCachedView9, button9);
                                                                View findCachedView10 = findCachedView(R.id.operatorPlusBackground);
                                                                Intrinsics.checkNotNullExpressionValue(findCachedView10, "operator_plus_background");
                                                                Button button10 = (Button) findCachedView(R.id.operatorPlus);
                                                                Intrinsics.checkNotNullExpressionValue(button10, "operator_plus");
                                                                this.resetOperator(findCachedView10, button10);
                                                                View findCachedView11 = findCachedView(R.id.operatorDivideBackground);
                                                                Intrinsics.checkNotNullExpressionValue(findCachedView11, "operator_divide_background");
                                                                Button button11 = (Button) findCachedView(R.id.operatorDivide);
                                                                Intrinsics.checkNotNullExpressionValue(button11, "operator_divide");
                                                                this.resetOperator(findCachedView11, button11);
                                                                View findCachedView12 = findCachedView(R.id.operatorMultiplyBackground);
                                                                Intrinsics.checkNotNullExpressionValue(findCachedView12, "operator_multiply_background");
                                                                Button button12 = (Button) findCachedView(R.id.operatorMultiply);
                                                                Intrinsics.checkNotNullExpressionValue(button12, "operator_multiply");
                                                                this.resetOperator(findCachedView12, button12);
                                                            }
                                                        } else {
                                                            // Plus branch. Report KEY_OPERATOR_PLUS, highlight
                                                            // plus, reset minus, divide and multiply. The four
                                                            // operator branches differ only in which pair is
                                                            // highlighted.
                                                            Function1<? super KeyType, Unit> function14 = this.keyPressedListener;
                                                            if (function14 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("keyPressedListener");
                                                            }
                                                            function14.invoke(KeyType.KEY_OPERATOR_PLUS);
                                                            View findCachedView13 = findCachedView(R.id.operatorPlusBackground);
                                                            Intrinsics.checkNotNullExpressionValue(findCachedView13, "operator_plus_background");
                                                            Button button13 = (Button) findCachedView(R.id.operatorPlus);
                                                            Intrinsics.checkNotNullExpressionValue(button13, "operator_plus");
                                                            this.highlightOperator(findCachedView13, button13);
                                                            View findCachedView14 = findCachedView(R.id.operatorMinusBackground);
                                                            Intrinsics.checkNotNullExpressionValue(findCachedView14, "operator_minus_background");
                                                            Button button14 = (Button) findCachedView(R.id.operatorMinus);
                                                            Intrinsics.checkNotNullExpressionValue(button14, "operator_minus");
                                                            this.resetOperator(findCachedView14, button14);
                                                            View findCachedView15 = findCachedView(R.id.operatorDivideBackground);
                                                            Intrinsics.checkNotNullExpressionValue(findCachedView15, "operator_divide_background");
                                                            Button button15 = (Button) findCachedView(R.id.operatorDivide);
                                                            Intrinsics.checkNotNullExpressionValue(button15, "operator_divide");
                                                            this.resetOperator(findCachedView15, button15);
                                                            View findCachedView16 = findCachedView(R.id.operatorMultiplyBackground);
                                                            Intrinsics.checkNotNullExpressionValue(findCachedView16, "operator_multiply_background");
                                                            Button button16 = (Button) findCachedView(R.id.operatorMultiply);
                                                            Intrinsics.checkNotNullExpressionValue(button16, "operator_multiply");
                                                            this.resetOperator(findCachedView16, button16);
                                                        }
                                                    } else {
                                                        // A short tap on delete always sends KEY_DELETE. The
                                                        // long-press path goes to the setup callback
                                                        // instead.
                                                        Function1<? super KeyType, Unit> function15 = this.keyPressedListener;
                                                        if (function15 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("keyPressedListener");
                                                        }
                                                        function15.invoke(KeyType.KEY_DELETE);
                                                    }
                                                } else {
                                                    // key11 sends KEY_000 for AMOUNT and
                                                    // AMOUNT_WITH_CALCULATOR. Any other type takes the
                                                    // early return with KEY_0. This matches the labels
                                                    // from updateKeyLabels: "000" in the amount modes,
                                                    // "0" in phone and PIN.
                                                    AmountInputType amountInputType = this.keyboardType;
                                                    if (amountInputType == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("keyboardType");
                                                    }
                                                    if (amountInputType != AmountInputType.AMOUNT) {
                                                        AmountInputType amountInputType2 = this.keyboardType;
                                                        if (amountInputType2 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("keyboardType");
                                                        }
                                                        if (amountInputType2 != AmountInputType.AMOUNT_WITH_CALCULATOR) {
                                                            Function1<? super KeyType, Unit> function16 = this.keyPressedListener;
                                                            if (function16 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("keyPressedListener");
                                                            }
                                                            function16.invoke(KeyType.KEY_0);
                                                            // The return stops this branch from falling through
                                                            // to the KEY_000 call below.
                                                            return;
                                                        }
                                                    }
                                                    Function1<? super KeyType, Unit> function17 = this.keyPressedListener;
                                                    if (function17 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("keyPressedListener");
                                                    }
                                                    function17.invoke(KeyType.KEY_000);
                                                }
                                            } else {
                                                // key10 sends KEY_PLUS only in PHONE_NUMBER, where
                                                // it is labelled "+". Otherwise it sends KEY_0,
                                                // matching its "0" label in the amount modes. In PIN
                                                // the button is disabled by updateKeyLabels, so it
                                                // receives no taps.
                                                AmountInputType amountInputType3 = this.keyboardType;
                                                if (amountInputType3 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("keyboardType");
                                                }
                                                if (amountInputType3 == AmountInputType.PHONE_NUMBER) {
                                                    Function1<? super KeyType, Unit> function18 = this.keyPressedListener;
                                                    if (function18 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("keyPressedListener");
                                                    }
                                                    function18.invoke(KeyType.KEY_PLUS);
                                                } else {
                                                    Function1<? super KeyType, Unit> function19 = this.keyPressedListener;
                                                    if (function19 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("keyPressedListener");
                                                    }
                                                    function19.invoke(KeyType.KEY_0);
                                                }
                                            }
                                        } else {
                                            // key9 down to key1 map one-to-one onto KEY_9 down to
                                            // KEY_1 whatever the input type, so the digit keys
                                            // need no mode checks.
                                            Function1<? super KeyType, Unit> function110 = this.keyPressedListener;
                                            if (function110 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("keyPressedListener");
                                            }
                                            function110.invoke(KeyType.KEY_9);
                                        }
                                    } else {
                                        Function1<? super KeyType, Unit> function111 = this.keyPressedListener;
                                        if (function111 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("keyPressedListener");
                                        }
                                        function111.invoke(KeyType.KEY_8);
                                    }
                                } else {
                                    Function1<? super KeyType, Unit> function112 = this.keyPressedListener;
                                    if (function112 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("keyPressedListener");
                                    }
                                    function112.invoke(KeyType.KEY_7);
                                }
                            } else {
                                Function1<? super KeyType, Unit> function113 = this.keyPressedListener;
                                if (function113 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("keyPressedListener");
                                }
                                function113.invoke(KeyType.KEY_6);
                            }
                        } else {
                            Function1<? super KeyType, Unit> function114 = this.keyPressedListener;
                            if (function114 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("keyPressedListener");
                            }
                            function114.invoke(KeyType.KEY_5);
                        }
                    } else {
                        Function1<? super KeyType, Unit> function115 = this.keyPressedListener;
                        if (function115 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("keyPressedListener");
                        }
                        function115.invoke(KeyType.KEY_4);
                    }
                } else {
                    Function1<? super KeyType, Unit> function116 = this.keyPressedListener;
                    if (function116 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("keyPressedListener");
                    }
                    function116.invoke(KeyType.KEY_3);
                }
            } else {
                Function1<? super KeyType, Unit> function117 = this.keyPressedListener;
                if (function117 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("keyPressedListener");
                }
                function117.invoke(KeyType.KEY_2);
            }
        } else {
            Function1<? super KeyType, Unit> function118 = this.keyPressedListener;
            if (function118 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("keyPressedListener");
            }
            function118.invoke(KeyType.KEY_1);
        }
    }

    /**
     * Applies the active operator look: a highlighted background drawable on the container view
     * and a highlighted text colour, resolved for this view's context, on its Button.
     */
    private void highlightOperator(View view, Button button) {
        view.setBackgroundResource(R.drawable.highlighted_operator_background);
        button.setTextColor(ColorResolver.resolveColor(getContext(), R.color.highlighted_operator_text));
    }

    /**
     * The counterpart of highlightOperator. It restores the normal background and text colour. An
     * operator is only ever put into one of these two looks.
     */
    private void resetOperator(View view, Button button) {
        view.setBackgroundResource(R.drawable.operator_background);
        button.setTextColor(ColorResolver.resolveColor(getContext(), R.color.operator_text));
    }

    /**
     * The lint suppression covers the literal key labels set below. This method only touches key10
     * and key11; the digit labels come from the layout.
     */
    @SuppressLint({"SetTextI18n"})
    private void updateKeyLabels() {
        AmountInputType amountInputType = this.keyboardType;
        if (amountInputType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("keyboardType");
        }
        // Any input type not listed falls to the default and changes nothing. key10 and key11 then
        // keep whatever the layout or an earlier setup gave them.
        switch (amountInputType) {
            case AMOUNT:
            case AMOUNT_WITH_CALCULATOR:
                // The amount modes label the pair "0" and "000". key10 is enabled again here
                // because an earlier setup with PIN may have disabled it.
                Button button = (Button) findCachedView(R.id.key10);
                Intrinsics.checkNotNullExpressionValue(button, "key_10");
                button.setEnabled(true);
                button.setText("0");
                Button button2 = (Button) findCachedView(R.id.key11);
                Intrinsics.checkNotNullExpressionValue(button2, "key_11");
                button2.setText("000");
                return;
            case PHONE_NUMBER:
                // The phone mode moves the zero to key11 and gives key10 "+", so onClick's
                // PHONE_NUMBER check turns a key10 tap into KEY_PLUS.
                Button button3 = (Button) findCachedView(R.id.key10);
                Intrinsics.checkNotNullExpressionValue(button3, "key_10");
                button3.setEnabled(true);
                button3.setText("+");
                Button button4 = (Button) findCachedView(R.id.key11);
                Intrinsics.checkNotNullExpressionValue(button4, "key_11");
                button4.setText("0");
                return;
            // PIN has no eleventh symbol, so key10 is disabled and its label is cleared. The amount
            // and phone cases enable it again.
            case PIN:
                Button button5 = (Button) findCachedView(R.id.key10);
                Intrinsics.checkNotNullExpressionValue(button5, "key_10");
                button5.setEnabled(false);
                // This is the same view as button5, since the second lookup is served from
                // viewCache.
                Button button6 = (Button) findCachedView(R.id.key10);
                Intrinsics.checkNotNullExpressionValue(button6, "key_10");
                button6.setText("");
                Button button7 = (Button) findCachedView(R.id.key11);
                Intrinsics.checkNotNullExpressionValue(button7, "key_11");
                button7.setText("0");
                return;
            default:
                return;
        }
    }

    /**
     * Only AMOUNT_WITH_CALCULATOR shows the operators column. Every other type hides it through
     * ViewUtils3.hide, so the four operator branches of onClick only get taps in calculator mode.
     */
    private void updateOperatorsVisibility() {
        AmountInputType amountInputType = this.keyboardType;
        if (amountInputType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("keyboardType");
        }
        switch (amountInputType) {
            case AMOUNT_WITH_CALCULATOR:
                LinearLayout linearLayout = (LinearLayout) findCachedView(R.id.operatorsColumn);
                Intrinsics.checkNotNullExpressionValue(linearLayout, "operators_column");
                ViewUtils3.show((View) linearLayout);
                return;
            default:
                LinearLayout linearLayout2 = (LinearLayout) findCachedView(R.id.operatorsColumn);
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "operators_column");
                ViewUtils3.hide((View) linearLayout2);
                return;
        }
    }

    // Looks up a child view by id, caching the result.
    public View findCachedView(int i) {
        // The map is created on the first lookup, which happens during construction through
        // initViews.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // Ids are boxed to Integer keys. A null result means either a miss or a stored null. Both
        // cases fall through to a fresh findViewById.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        // Searches this view and its inflated children. Entries are never removed, so once cached,
        // a view is returned for this instance's whole life.
        View findViewById = findViewById(i);
        // A null result is stored too. Because get cannot tell a stored null from a missing key,
        // an absent id is looked up again on every call.
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
