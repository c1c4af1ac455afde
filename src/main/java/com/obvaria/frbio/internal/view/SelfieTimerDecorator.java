package com.obvaria.frbio.internal.view;

import dark.ViewUtils3;

import android.text.SpannableString;
import android.text.style.ReplacementSpan;
import android.view.View;
import android.widget.TextView;

import dark.ClassRef;
import dark.ViewClassRef;
import dark.Preconditions;
import dark.CharCipher;
import dark.ViewUtils;

import java.util.concurrent.TimeUnit;

import kotlin.TypeCastException;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class SelfieTimerDecorator
    implements LifecycleObserver
{
    private static int seedA = 1;
    private static int seedB;
    private static char[] cipherAlphabet = {};
    private static char cipherKey = '\u0006';

    // fields
    private final TextView textView;
    private final int minSeconds;
    private final int maxSeconds;
    private final int stepSeconds;
    private final long totalSeconds;
    private final StringBuilder textBuffer;
    private final CompositeDisposable subscriptions;
    private final ReplacementSpan timerSpan;
    private Enum state;

    public SelfieTimerDecorator(TextView textView, String prefilledText, int textHint, int minSeconds, int maxSeconds, int stepSeconds, long totalSeconds) {
        try {
            scatterString(new char[]{}, 4, (byte) 4).intern();
            scatterString(new char[]{}, 4, (byte) 17).intern();
            this.textView = textView;
            this.minSeconds = minSeconds;
            this.maxSeconds = maxSeconds;
            this.stepSeconds = stepSeconds;
            this.totalSeconds = totalSeconds;
            textBuffer = new StringBuilder(prefilledText);
            subscriptions = new CompositeDisposable();
            ReplacementSpan span;
            try {
                Object[] args = {this};
                span = (ReplacementSpan) ((Class) ClassRef.loadClass(31, 52, '\0'))
                        .getDeclaredConstructor(SelfieTimerDecorator.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            timerSpan = span;
            state = (Enum) ((Class) ClassRef.loadClass(83, 52, '\0')).getField("PENDING").get(null);
            long maxTotalSeconds = 99;
            long total = this.totalSeconds;
            int inRange;
            rangeCheck: {
                if (1L > total) {
                    int i4 = seedA + 33;
                    seedB = i4 % 128;
                    int i5 = i4 % 2;
                } else if ((maxTotalSeconds >= total ? 1 : 0) != 0) {
                    inRange = 1;
                    break rangeCheck;
                }
                int i4 = seedB + 125;
                seedA = i4 % 128;
                if (i4 % 2 == 0) {}
                inRange = 0;
            }
            if (inRange == 0) {
                String message = getClass().getSimpleName() + scatterString(new char[]{}, 35, (byte) 74).intern();
                throw new IllegalArgumentException(message.toString());
            }
            for (int i4 = 0; i4 < textHint; i4++) {
                textBuffer.append(scatterString(new char[]{}, 1, (byte) 63).intern());
            }
        } catch (Throwable undeclared$) {
            throw sneakyThrow(undeclared$);
        }
    }

    public static final void finishTimer(SelfieTimerDecorator decorator) {
        int i = seedA + 31;
        seedB = i % 128;
        int marker = i % 2 != 0 ? 37 : 69;
        decorator.showFinished();
        if (marker != 69) {
            int length = ((Object[]) null).length;
        }
    }

    public static final int getMinSeconds(SelfieTimerDecorator decorator) {
        int i = seedA + 115;
        seedB = i % 128;
        int odd = i % 2 != 0 ? 1 : 0;
        int minSeconds = decorator.minSeconds;
        if (odd != 0) {
            int crash = 93 / 0;
        }
        return minSeconds;
    }

    public static final String formatRemaining(SelfieTimerDecorator decorator, long elapsedSeconds) {
        int i = seedA + 63;
        seedB = i % 128;
        String text;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            text = decorator.formatRemaining(elapsedSeconds);
            int length = ((Object[]) null).length;
        } else {
            text = decorator.formatRemaining(elapsedSeconds);
        }
        int i1 = seedA + 49;
        seedB = i1 % 128;
        int i2 = i1 % 2;
        return text;
    }

    public static final int getStepSeconds(SelfieTimerDecorator decorator) {
        int i = seedB + 97;
        seedA = i % 128;
        int stepSeconds;
        if ((i % 2 == 0 ? 75 : 48) != 75) {
            stepSeconds = decorator.stepSeconds;
        } else {
            stepSeconds = decorator.stepSeconds;
            int length = ((Object[]) null).length;
        }
        int i1 = seedB + 105;
        seedA = i1 % 128;
        if ((i1 % 2 == 0 ? 0 : 1) != 0) {
            return stepSeconds;
        }
        ((SelfieTimerDecorator) null).superHashCode();
        return stepSeconds;
    }

    public static final SpannableString buildText(SelfieTimerDecorator decorator, String s) {
        int i = seedB + 109;
        seedA = i % 128;
        int even = i % 2 == 0 ? 1 : 0;
        SpannableString text = decorator.buildSpannable(s);
        if (even == 1) {
            ((SelfieTimerDecorator) null).superHashCode();
        }
        int i2 = seedA + 9;
        seedB = i2 % 128;
        if ((i2 % 2 != 0 ? 37 : 93) != 93) {
            int i3 = 15 / 0;
            return text;
        }
        return text;
    }

    public static final int getMaxSeconds(SelfieTimerDecorator decorator) {
        int counter = SelfieTimerDecorator.seedB;
        int i = counter + 101;
        seedA = i % 128;
        int marker = i % 2 == 0 ? 40 : 27;
        int maxSeconds = decorator.maxSeconds;
        if (marker == 40) {
            int length = ((Object[]) null).length;
        }
        return maxSeconds;
    }

    public static final TextView getTextView(SelfieTimerDecorator decorator) {
        int i = seedB + 87;
        seedA = i % 128;
        int i1 = i % 2;
        TextView view = decorator.textView;
        int i2 = seedA + 63;
        seedB = i2 % 128;
        int marker = i2 % 2 != 0 ? 0 : 74;
        if (marker != 74) {
            ((SelfieTimerDecorator) null).superHashCode();
            return view;
        }
        return view;
    }

    public static final void setState(SelfieTimerDecorator decorator, Enum newState) {
        int i = seedB + 93;
        seedA = i % 128;
        int i1 = i % 2;
        decorator.state = newState;
        int i2 = seedA + 11;
        seedB = i2 % 128;
        int i3 = i2 % 2;
    }

    public final void advanceState() {
        try {
            int i = seedB + 3;
            seedA = i % 128;
            start: {
                secondState: {
                    if ((i % 2 == 0 ? 1 : 0) != 1) {
                        Enum current = state;
                        int[] ordinalMapping = (int[]) ((Class) ClassRef.loadClass(135, 8, '\u52ee')).getField("").get(null);
                        int ordinal;
                        try {
                            ordinal = (Integer) ((Class) ClassRef.loadClass(83, 52, '\0')).getMethod("ordinal", null)
                                    .invoke(current, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int mapped = ordinalMapping[ordinal];
                        if (mapped == 1) {
                            break start;
                        }
                        if (mapped == 2) {
                            break secondState;
                        }
                        if (mapped != 3) {
                            return;
                        }
                    } else {
                        Enum current = state;
                        int[] ordinalMapping = (int[]) ((Class) ClassRef.loadClass(135, 8, '\u52ee')).getField("").get(null);
                        int ordinal;
                        try {
                            ordinal = (Integer) ((Class) ClassRef.loadClass(83, 52, '\0')).getMethod("ordinal", null)
                                    .invoke(current, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int mapped = ordinalMapping[ordinal];
                        ((SelfieTimerDecorator) null).superHashCode();
                        if (mapped == 1) {
                            break start;
                        }
                        if (mapped == 2) {
                            break secondState;
                        }
                        if (mapped != 3) {
                            return;
                        }
                    }
                    throw new IllegalArgumentException(scatterString(new char[]{}, 61, (byte) 53).intern());
                }
                throw new IllegalArgumentException(scatterString(new char[]{}, 26, (byte) 89).intern());
            }
            startCountdown();
            int i1 = seedA + 117;
            seedB = i1 % 128;
            if (i1 % 2 != 0) {}
        } catch (Throwable undeclared$) {
            throw sneakyThrow(undeclared$);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        int i = seedA + 65;
        seedB = i % 128;
        int i1 = i % 2;
        subscriptions.dispose();
        int i2 = seedA + 35;
        seedB = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    private final void startCountdown() {
        try {
            Observable<Long> ticks = Observable.interval(0L, 1L, TimeUnit.SECONDS).take(totalSeconds + 1L);
            SelfieTimerDecorator decorator = this;
            int i;
            Object firstMapper;
            try {
                Object[] args = new Object[1];
                i = 0;
                args[0] = decorator;
                firstMapper = ((Class) ClassRef.loadClass(159, 53, '\ufa64')).getDeclaredConstructor(SelfieTimerDecorator.class)
                        .newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Function1 firstBlock = (Function1) firstMapper;
            Object firstFunction;
            try {
                Object[] args = {firstBlock};
                firstFunction = ((Class) ClassRef.loadClass(151, 8, '\0')).getDeclaredConstructor(Function1.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Observable mapped = ticks.map((Function) firstFunction);
            Object secondMapper;
            try {
                Object[] args = {decorator};
                secondMapper = ((Class) ClassRef.loadClass(212, 52, '\0')).getDeclaredConstructor(SelfieTimerDecorator.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Function1 secondBlock = (Function1) secondMapper;
            Object secondFunction;
            try {
                Object[] args = {secondBlock};
                secondFunction = ((Class) ClassRef.loadClass(151, 8, '\0')).getDeclaredConstructor(Function1.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Observable observed = mapped.map((Function) secondFunction).observeOn(Schedulers.mainThread());
            Object tickConsumer;
            try {
                Object[] args = {this};
                tickConsumer = ((Class) ClassRef.loadClass(264, 53, '\0')).getDeclaredConstructor(SelfieTimerDecorator.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Observable p = observed.doOnNext((Consumer) tickConsumer);
            TextView view = textView;
            Object textBlock;
            try {
                Object[] args = {view};
                textBlock = ((Class) ViewClassRef.loadClass(54, 0, '\u44b5')).getDeclaredConstructor(TextView.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Function1 gu = (Function1) textBlock;
            Object nextConsumer;
            try {
                Object[] args = {gu};
                nextConsumer = ((Class) ClassRef.loadClass(143, 8, '\ua9ae')).getDeclaredConstructor(Function1.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Consumer consumer = (Consumer) nextConsumer;
            Object errorConsumer;
            try {
                Object[] args = {this};
                errorConsumer = ((Class) ViewClassRef.loadClass(52, 54, '\u96b5')).getDeclaredConstructor(SelfieTimerDecorator.class)
                        .newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Consumer onError = (Consumer) errorConsumer;
            Object completeAction;
            try {
                Object[] args = {this};
                completeAction = ((Class) ViewClassRef.loadClass(52, 106, '\u9778')).getDeclaredConstructor(SelfieTimerDecorator.class)
                        .newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Disposable subscription = p.subscribe(consumer, onError, (Predicate) completeAction);
            subscriptions.add(subscription);
            int i1 = seedA + 5;
            seedB = i1 % 128;
            if ((i1 % 2 != 0 ? 1 : i) != 1) {
                return;
            }
            ((SelfieTimerDecorator) null).superHashCode();
        } catch (Throwable undeclared$) {
            throw sneakyThrow(undeclared$);
        }
    }

    private final String formatRemaining(long elapsedSeconds) {
        long remainingSeconds = totalSeconds - elapsedSeconds;
        String text;
        if ((remainingSeconds > 9 ? 40 : 46) != 46) {
            formatted: {
                int i = seedA + 87;
                seedB = i % 128;
                if ((i % 2 != 0 ? 41 : 29) != 41) {
                    text = String.valueOf(remainingSeconds);
                    break formatted;
                }
                text = String.valueOf(remainingSeconds);
                ((SelfieTimerDecorator) null).superHashCode();
            }
            int i = seedB + 61;
            seedA = i % 128;
            int i1 = i % 2;
        } else {
            text = "0" + remainingSeconds;
        }
        return text;
    }

    private final SpannableString buildSpannable(String text) {
        String entireText = this.textBuffer.append(text).toString();
        Preconditions.checkNotNull(entireText,
                scatterString(new char[]{}, 26, (byte) 97).intern());
        StringBuilder buffer = this.textBuffer;
        buffer.delete(buffer.length() - text.length(), this.textBuffer.length());
        SpannableString spannable = new SpannableString((CharSequence) entireText);
        // the span covers the two digits appended last
        spannable.setSpan(timerSpan, entireText.length() - 2, entireText.length(), 33);
        int i = seedA + 29;
        seedB = i % 128;
        if ((i % 2 != 0 ? 60 : 70) != 60) {
            return spannable;
        }
        int i1 = 56 / 0;
        return spannable;
    }

    private final void showFinished() {
        try {
            int i = seedB + 5;
            seedA = i % 128;
            nonNull: {
                TextView view;
                String text;
                if ((i % 2 == 0 ? 1 : 0) != 0) {
                    view = textView;
                    text = textBuffer.toString();
                    Preconditions.checkNotNull(text,
                            scatterString(new char[]{}, 32, (byte) 3).intern());
                    if (text == null) {
                        break nonNull;
                    }
                } else {
                    view = textView;
                    text = textBuffer.toString();
                    Preconditions.checkNotNull(text,
                            scatterString(new char[]{}, 13, (byte) 2).intern());
                    if (text == null) {
                        break nonNull;
                    }
                }
                view.setText((CharSequence) StringsKt.trim((CharSequence) text).toString());
                state = (Enum) ((Class) ClassRef.loadClass(83, 52, '\0')).getField("FINISHED").get(null);
                ViewUtils3.show((View) textView);
                int i1 = seedB + 15;
                seedA = i1 % 128;
                if ((i1 % 2 == 0 ? 0 : 1) != 1) {
                    int i2 = 96 / 0;
                    return;
                }
                return;
            }
            throw new TypeCastException(scatterString(new char[]{}, 56, (byte) 115).intern());
        } catch (Throwable undeclared$) {
            throw sneakyThrow(undeclared$);
        }
    }

    private static String scatterString(char[] source, int length, byte offset) {
        int i3 = seedA + 1;
        seedB = i3 % 128;
        int i4 = i3 % 2;
        int index = 0;
        int oddSeed = i4 != 0 ? 1 : 0;
        char[] alphabet;
        char key;
        char[] result;
        if (oddSeed != 1) {
            alphabet = SelfieTimerDecorator.cipherAlphabet;
            key = SelfieTimerDecorator.cipherKey;
            result = new char[length];
            if ((length % 2 != 0 ? 13 : 4) != 4) {
                length--;
                result[length] = (char) (source[length] - offset);
            }
        } else {
            alphabet = SelfieTimerDecorator.cipherAlphabet;
            key = SelfieTimerDecorator.cipherKey;
            result = new char[length];
            if (length >>> 3 != 0) {
                length--;
                result[length] = (char) (source[length] - offset);
            }
        }
        if (length > 1) {
            // characters are decoded in pairs
            for (; (index < length ? 70 : 99) != 99; index += 2) {
                int i5 = seedA + 35;
                seedB = i5 % 128;
                int i6 = i5 % 2;
                char first = source[index];
                int next = index + 1;
                char second = source[next];
                if (first != second) {
                    int firstRow = CharCipher.row(first, key);
                    int firstColumn = CharCipher.column(first, key);
                    int secondRow = CharCipher.row(second, key);
                    int secondColumn = CharCipher.column(second, key);
                    if ((firstColumn == secondColumn ? 69 : 47) != 47) {
                        int i8 = seedB + 17;
                        seedA = i8 % 128;
                        int i9 = i8 % 2;
                        int shiftedFirst = CharCipher.shift(firstRow, key);
                        int shiftedSecond = CharCipher.shift(secondRow, key);
                        int firstIndex = CharCipher.index(shiftedFirst, firstColumn, key);
                        int secondIndex = CharCipher.index(shiftedSecond, secondColumn, key);
                        result[index] = alphabet[firstIndex];
                        result[next] = alphabet[secondIndex];
                        continue;
                    }
                    if (firstRow == secondRow) {
                        int i8 = seedA + 33;
                        seedB = i8 % 128;
                        int i9 = i8 % 2;
                        int shiftedFirst = CharCipher.shift(firstColumn, key);
                        int shiftedSecond = CharCipher.shift(secondColumn, key);
                        int firstIndex = CharCipher.index(firstRow, shiftedFirst, key);
                        int secondIndex = CharCipher.index(secondRow, shiftedSecond, key);
                        result[index] = alphabet[firstIndex];
                        result[next] = alphabet[secondIndex];
                        continue;
                    }
                    int firstIndex = CharCipher.index(firstRow, secondColumn, key);
                    int secondIndex = CharCipher.index(secondRow, firstColumn, key);
                    result[index] = alphabet[firstIndex];
                    result[next] = alphabet[secondIndex];
                    continue;
                }
                result[index] = (char) (first - offset);
                result[next] = (char) (second - offset);
            }
        }
        return new String(result);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
