/*
 * Shows a dialog that counts down to a given end time and hands a callback to the dialog when the
 * countdown ends. show works out the seconds left, inflates the layout, keeps its reason and
 * status text views and opens the dialog. Once the dialog is shown, startCountdown fills both
 * texts and starts a one-second CountDownTimer. Each tick rewrites the status with the time left
 * as mm:ss in a coloured span, and on finish the timer dismisses the dialog with the stored
 * onFinish. The timer reaches this object only through a weak reference.
 */
package dark;

import android.content.res.Resources;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

public final class SinbinCountdownView {

	private DialogController dialog;
	private Function0<Unit> onFinish;
	private TextView sinbinReason;
	private TextView sinbinStatus;

	/**
	 * The static bridges in this group let the local class and the anonymous timer reach private
	 * members and fields.
	 */
	public static final void updateStatus(final SinbinCountdownView view, final Resources resources, final long n) {
		view.startCountdown(resources, n);
	}

	public static final DialogController getDialog(final SinbinCountdownView view) {
		return view.dialog;
	}

	public static final Function0 getOnFinish(final SinbinCountdownView view) {
		return view.onFinish;
	}

	public static final SpannableString formatRemaining(final SinbinCountdownView view, final Resources resources, final long n) {
		return view.buildRemainingText(resources, n);
	}

	/**
	 * Throws if show has not yet inflated the layout, since sinbinStatus is assigned only there.
	 */
	public static final TextView getStatusView(final SinbinCountdownView view) {
		final TextView sinbinStatus = view.sinbinStatus;
		if (sinbinStatus == null) {
			Intrinsics.throwUninitializedPropertyAccessException("sinbinStatus");
		}
		return sinbinStatus;
	}

	public SinbinCountdownView() {
		// onFinish holds EmptyCallback.INSTANCE until show replaces it.
		this.onFinish = (Function0)EmptyCallback.INSTANCE;
	}

	public final void show(final ViewGroup container, final long endTime, final Function0<Unit> function0) {
		this.onFinish = function0;
		// endTime is in seconds
		final long remaining = endTime - TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
		// A past end time shows nothing, though onFinish has already been replaced; zero remaining
		// still opens the dialog. For example, endTime 1000 with the clock at 940 seconds gives
		// 60.
		if (remaining < 0L) {
			DebugUtilsKt.getClassName(this);
			return;
		}
		final View contentView = ViewUtils3.inflate(container, 2131559426, container, false);
		final View viewById = contentView.findViewById(2131364815);
		Intrinsics.checkExpressionValueIsNotNull(viewById, "contentView.findViewById(R.id.sinbinReason)");
		this.sinbinReason = (TextView)viewById;
		final View viewById2 = contentView.findViewById(2131364816);
		Intrinsics.checkExpressionValueIsNotNull(viewById2, "contentView.findViewById(R.id.sinbinStatus)");
		this.sinbinStatus = (TextView)viewById2;
		// A new dialog is created on each show, and any previous one is simply overwritten in the
		// field.
		this.dialog = new DialogController(container, contentView, false, 4, null);
		final DialogController dialog = this.dialog;
		if (dialog == null) {
			Intrinsics.throwNpe();
		}

		final class CountdownFinished extends Lambda implements Function0 {

			@Override
			public Object invoke() {
				this.finish();
				return Unit.INSTANCE;
			}

			public final void finish() {
				final SinbinCountdownView countdownView = SinbinCountdownView.this;
				// The container's resources are read at that point and then reused by every tick
				// of the timer.
				final Resources resources = container.getResources();
				Intrinsics.checkExpressionValueIsNotNull(resources, "container.resources");
				SinbinCountdownView.updateStatus(countdownView, resources, remaining);
			}

			CountdownFinished() {
				super(0);
			}
		}

		// The countdown starts once the dialog shows, using the remaining seconds computed
		// when show ran.
		dialog.show((Function0<Unit>)new CountdownFinished());
	}

	private final void startCountdown(final Resources resources, final long n) {
		final TextView sinbinReason = this.sinbinReason;
		if (sinbinReason == null) {
			Intrinsics.throwUninitializedPropertyAccessException("sinbinReason");
		}
		sinbinReason.setText((CharSequence)resources.getString(2131888388));
		final TextView sinbinStatus = this.sinbinStatus;
		if (sinbinStatus == null) {
			Intrinsics.throwUninitializedPropertyAccessException("sinbinStatus");
		}
		// Converted to milliseconds because buildRemainingText takes the same unit that the timer
		// reports on each tick.
		sinbinStatus.setText((CharSequence)this.buildRemainingText(resources, TimeUnit.SECONDS.toMillis(n)));
		this.createTimer(resources, n).start();
	}

	private final CountDownTimer createTimer(final Resources resources, final long n) {
		// The timer holds only a weak reference, so it does not keep this object alive; once the
		// object is collected, ticks and finish do nothing.
		final WeakReference<SinbinCountdownView> viewRef = new WeakReference<SinbinCountdownView>(this);
		// Total length is n seconds in milliseconds, ticking every second: 60 seconds gives 60000
		// ms in 1000 ms steps.
		return (CountDownTimer) new CountDownTimer(TimeUnit.SECONDS.toMillis(n), TimeUnit.SECONDS.toMillis(1L)) {

			@Override
			public void onFinish() {
				final SinbinCountdownView view = viewRef.get();
				if (view != null) {
					final DialogController dialog = SinbinCountdownView.getDialog(view);
					if (dialog != null) {
						// The onFinish stored at the moment the timer ends is handed to dismiss.
						dialog.dismiss(SinbinCountdownView.getOnFinish(view));
					}
				}
			}

			@Override
			public void onTick(final long n) {
				final SinbinCountdownView sinbinCountdownView = viewRef.get();
				if (sinbinCountdownView != null) {
					final TextView statusView = SinbinCountdownView.getStatusView(sinbinCountdownView);
					if (statusView != null) {
						statusView.setText((CharSequence) SinbinCountdownView.formatRemaining(sinbinCountdownView, resources, n));
					}
				}
			}
		};
	}

	private final SpannableString buildRemainingText(final Resources resources, final long n) {
		final String formatDuration = this.formatDuration(n);
		final SpannableString spannableString = new SpannableString((CharSequence)resources.getString(2131888389, new Object[] { formatDuration }));
		// The colour span covers exactly the first place where the duration text appears in the
		// formatted message.
		final int start = StringsKt.indexOf((CharSequence)spannableString, formatDuration, 0, false);
		spannableString.setSpan((Object)new ForegroundColorSpan(resources.getColor(2131100327)), start, formatDuration.length() + start, 18);
		return spannableString;
	}

	private final String formatDuration(final long n) {
		final StringCompanionObject instance = StringCompanionObject.INSTANCE;
		// The English locale keeps the digits ASCII whatever the device language.
		final Locale english = Locale.ENGLISH;
		Intrinsics.checkExpressionValueIsNotNull(english, "Locale.ENGLISH");
		// Whole minutes and the seconds within the minute: 125000 ms gives 2 and 5, printed as
		// "02:05"; minutes are not capped, so 3700000 ms gives "61:40".
		final Object[] args = { TimeUnit.MILLISECONDS.toMinutes(n), TimeUnit.MILLISECONDS.toSeconds(n) % 60L };
		final String format = String.format(english, "%02d:%02d", Arrays.copyOf(args, args.length));
		Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(locale, format, *args)");
		return format;
	}

	public final boolean isShowing() {
		// False before show has created a dialog, or after show returned early for a past end
		// time.
		final DialogController dialog = this.dialog;
		if (dialog != null) {
			return dialog.isShowing();
		}
		
		return false;
	}
}
