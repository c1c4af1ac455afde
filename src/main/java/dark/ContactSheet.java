/*
 * Builds a bottom sheet that shows one customer's contact card and hands the call or chat choice
 * back to the caller. The constructor fills the views and wires the buttons, and show only
 * displays the sheet.
 */
package dark;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The drop-off screen's contact sheet: the customer's name, number and picture, with a call and a
 * chat action; each action closes the sheet, then runs.
 */
public final class ContactSheet {
    private final CardBottomSheetDialog dialog;

    public ContactSheet(Context context, String name, String phoneNumber, String profileImage,
            final Function0<Unit> onCall, final Function0<Unit> onChat) {
        // Inflated with no parent, so the layout's root layout parameters are not applied; the
        // sheet dialog hosts the view.
        View contentView = LayoutInflater.from(context).inflate(R.layout.sheet_contact, null);
        this.dialog = new CardBottomSheetDialog(context, contentView);
        ((TextView) contentView.findViewById(R.id.contact_name)).setText(name);
        ((TextView) contentView.findViewById(R.id.call_number)).setText(phoneNumber);
        ImageView avatar = contentView.findViewById(R.id.contact_avatar);
        // The placeholder avatar shows while the picture loads, and the loaded picture is cropped
        // to a circle.
        Glide.with(context).load(profileImage).placeholder(R.drawable.all_profile_avatar).circleCrop().into(avatar);
        contentView.findViewById(R.id.contactCall).setOnClickListener(v -> dialog.dismissDialog(onCall));
        contentView.findViewById(R.id.contactChat).setOnClickListener(v -> dialog.dismissDialog(onChat));
    }

    public final void show() {
        // Shows the sheet with showDialog's first argument left at its default.
        CardBottomSheetDialog.showDialog$default(this.dialog, null, 1, null);
    }
}
