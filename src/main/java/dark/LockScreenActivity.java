/*
 * Full-screen notice that shows the app version and a date, and whose button opens the Play Store
 * page of a package named in its arguments. Launcher.start packs a LockScreenState.Available into
 * the intent under key_lock_screen, and the activity lazily reads it back through args. The layout
 * is lazily inflated through binding. onCreate sets the content view, fills both text views from
 * format resources, and wires the primary button to openPlayStore. If the Play Store app is
 * missing, openPlayStore retries with any app that can open the link.
 */
package dark;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import dark.LockScreenState.Available;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LockScreenActivity extends AppCompatActivity {
    /**
     * Static entry point that builds the intent carrying the extra that args later reads back.
     */
    public static final Launcher launcher = new Launcher(null);
    private final Lazy args;
    /**
     * Inflated on first access by LockScreenBindingInitializer. Mode NONE does no locking, so
     * binding must be read from one thread only.
     */
    private final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) new LockScreenBindingInitializer(this));

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void start(Context context, Available args) {
            Intent intent = new Intent(context, LockScreenActivity.class);
            intent.setFlags(268468224);
            // The extra is mandatory: args throws if it is missing when first read.
            intent.putExtra("key_lock_screen", (Parcelable) args);
            context.startActivity(intent);
        }
    }

    public LockScreenActivity() {
        final class ArgsInitializer extends Lambda<Available> implements Function0<Available> {
            ArgsInitializer() {
                super(0);
            }

            public final Available invoke() {
                Intent intent = getIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "intent");
                Bundle extras = intent.getExtras();
                // An intent without extras, or without a parcelable under key_lock_screen, makes
                // the first read of args throw a NullPointerException.
                if (extras == null) {
                    Intrinsics.throwNpe();
                }
                Parcelable parcelable = extras.getParcelable("key_lock_screen");
                if (parcelable == null) {
                    Intrinsics.throwNpe();
                }
                return (Available) parcelable;
            }
        }

        // Deferred because the activity's intent is attached only after construction. This lazy
        // uses the default synchronized mode, unlike binding.
        this.args = LazyKt.lazy((Function0) new ArgsInitializer());
    }

    private final AnnouncementLayoutBinding getBinding() {
        return (AnnouncementLayoutBinding) this.binding.getValue();
    }

    private final Available getArgs() {
        return (Available) this.args.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnnouncementLayoutBinding announcementLayoutBinding = getBinding();
        Intrinsics.checkNotNullExpressionValue(announcementLayoutBinding, "lockScreenBinding");
        setContentView(announcementLayoutBinding.getRootView());

        AnnouncementLayoutBinding binding2 = getBinding();
        TextView textView = binding2.appVersion;
        Intrinsics.checkNotNullExpressionValue(textView, "appVersion");
        // Fills the version line from a format resource, with a fixed version string as its only
        // argument.
        textView.setText(getString(2131886453, new Object[]{"4.26.0"}));
        TextView textView2 = binding2.primaryMessageTextView;
        Intrinsics.checkNotNullExpressionValue(textView2, "primaryMessageTextView");
        // The date argument comes from getFormattedDate, which reformats the date string carried
        // in args.
        textView2.setText(getString(2131887636, new Object[]{getFormattedDate()}));
        binding2.primaryCta.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Reads args when the button is clicked and opens the store page for its
                // legacyPackage.
                openPlayStore(getArgs().getLegacyPackage());
            }
        });
    }

    private final void openPlayStore(String str) {
        Intent data = new Intent("android.intent.action.VIEW").setData(Uri.parse("https://play.google.com/store/apps/details?id=" + str));
        try {
            // Targets the Play Store app first, so the link opens there rather than in a browser.
            startActivity(data.setPackage("com.android.vending"));
        } catch (ActivityNotFoundException unused) {
            // Clearing the package lets any handler for the link open it. If there is no handler
            // at all, this second call throws.
            startActivity(data.setPackage(null));
        }
    }

    private final String getFormattedDate() {
        // Reformats the raw date string from args as a two-digit day, the full month name and a
        // four-digit year.
        return DateFormatHelper.INSTANCE.format(getArgs().getFormattedDate(), "dd MMMM yyyy");
    }
}
