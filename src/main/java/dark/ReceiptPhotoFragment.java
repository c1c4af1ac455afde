/*
 * Runs the receipt-photo screen of an active booking, with ReceiptPhotoPresenter holding the photo
 * state while this fragment handles camera, permission and view work. Button taps go to the
 * presenter, which checks permission and camera availability and then calls launchCamera with a
 * file it created. The capture comes back through onActivityResult with request code 101, after
 * which the presenter compresses the file and calls showRoute to preview it. Submitting calls
 * uploadReceiptPhoto, which ends in showPickupAddress. The photo path is kept in the saved state
 * under "key_image_path" and handed back to the presenter in onViewCreated, while views are
 * resolved lazily through property delegates indexed into delegatedProperties.
 */
package dark;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import com.obvaria.driver.ulysses.activeBooking.ActiveBookingFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * Presenter type P must be a ReceiptPhotoPresenter, because every call site casts getPresenter()
 * to that class before calling into it.
 */
public class ReceiptPhotoFragment<P extends ReceiptPhotoPresenter<? extends ReceiptPhotoView>>
    extends ActiveBookingFragment<P>
    implements ReceiptPhotoView {

    /**
     * Cache from view id to View, filled by setVibration and emptied by isHighlight from
     * onDestroyView, so views from a destroyed hierarchy are not handed back later.
     */
    private HashMap viewCache;

    /**
     * Each ReadOnlyProperty below is read through getValue with its own entry in
     * delegatedProperties, so the getter indices must follow that array's order: container 0,
     * takePhotoButton 1, retakePhotoButton 2, submitButton 3, retakeSubmitGroup 4,
     * receiptPhotoContainerGroup 5, photoReceiptView 6.
     */
    private final ReadOnlyProperty container =
            LazyViewBindings.bindView(this,

                    id.idi.ekyc.R.id.container);

    private final ReadOnlyProperty takePhotoButton =
            LazyViewBindings.bindView(this,

                    2131362157);

    private final ReadOnlyProperty retakePhotoButton =
            LazyViewBindings.bindView(this,

                    com.obvaria.driver.car.R.id.btn_retake);

    private final ReadOnlyProperty submitButton =
            LazyViewBindings.bindView(this,

                    com.obvaria.driver.car.R.id.btn_submit);

    private final ReadOnlyProperty retakeSubmitGroup =
            LazyViewBindings.bindView(this,

                    2131364506);

    private final ReadOnlyProperty receiptPhotoContainerGroup =
            LazyViewBindings.bindView(this,

                    2131361915);

    private final ReadOnlyProperty photoReceiptView =
            LazyViewBindings.bindView(this,

                    2131364430);

    /**
     * Built once on the first getPermissionDialog call; requireActivity throws if the fragment is
     * not attached at that moment.
     */
    private final Lazy permissionDialog =
            LazyKt.lazy((Function0) new Function0<IllustrationDialog>() {
                @Override
                public IllustrationDialog invoke() {
                    FragmentActivity activity = requireActivity();
                    Intrinsics.checkExpressionValueIsNotNull(activity, "this");
                    Context context = (Context) activity;
                    String s = ContextResourceUtils.getString(context,
                            2131888618);
                    String s1 = ContextResourceUtils.getString(context, 2131887663);
                    java.lang.Integer integer = com.obvaria.driver.car.R.drawable.ulysses_illustration_camera_permission;
                    String s2
                            = ContextResourceUtils.getString(context, 2131887377);
                    Function0<Unit> s3 = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            // The dialog's action button restarts the runtime permission request
                            // instead of opening the camera directly.
                            requestCameraPermission(ReceiptPhotoFragment.this);
                            return Unit.INSTANCE;
                        }
                    };
                    return new IllustrationDialog(context, s, s1, integer, s2,
                            s3);
                }
            }

            );

    /**
     * Static accessors let the anonymous callbacks in this class reach private or inherited
     * members through an explicit fragment reference.
     */
    public static final void requestCameraPermission(ReceiptPhotoFragment
                                                             fragment) {
        fragment.startCameraPermissionFlow();
    }

    public static final ConstraintLayout getContainerViewOf(ReceiptPhotoFragment fragment) {
        return fragment.getContainerView();
    }

    public static final ReceiptPhotoPresenter getPresenterOf(ReceiptPhotoFragment fragment) {
        return (ReceiptPhotoPresenter) fragment.getPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                             Bundle bundle) {
        // With no parent no view is created, and the layout is inflated unattached (false) because
        // the fragment manager attaches the returned view itself.
        return viewGroup != null ? ViewUtils3
                .inflate(viewGroup, 2131559266, null, false) : null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // On recreation a saved path is passed to onPhotoCaptured, which revalidates the file and
        // restores the preview only if it is still a valid image.
        if (bundle != null) {
            String s = bundle.getString("key_image_path");
            if (s != null) {
                ((ReceiptPhotoPresenter) getPresenter()).onPhotoCaptured(new ImageFile(new File(s)));
            }
        }
        // The take-photo and retake buttons both start generateReceiptPhoto, so a retake creates a
        // fresh file and replaces the presenter's photoFile.
        ViewUtils3.setOnClick((View) hideLoading14(), (Function1)
                new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        getPresenterOf(
                                ReceiptPhotoFragment.this).generateReceiptPhoto(getOrderNumber());
                        return Unit.INSTANCE;
                    }
                });
        ViewUtils3.setOnClick((View) submitOrder(), (Function1)
                new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        getPresenterOf(ReceiptPhotoFragment.this).generateReceiptPhoto(getOrderNumber());
                        return Unit.INSTANCE;
                    }
                });
        // The submit button hands the current photo and order number to the presenter's upload
        // step.
        ViewUtils3.setOnClick((View) enableSubmitButton2(),
                (Function1) new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        getPresenterOf(ReceiptPhotoFragment
                                .this)
                                .uploadReceiptPhoto(getOrderNumber());
                        return Unit.INSTANCE;
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Forwards results to the permission helper, which dispatches them to the callbacks
        // registered in startCameraPermissionFlow.
        PermissionExtensionsKt
                .handlePermissionResult(this, i, strArr, iArr);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only a successful result (-1 is Activity.RESULT_OK) for the capture request code 101
        // used in launchCamera is processed; a cancelled capture leaves photoFile set to the file
        // created for it.
        if (i2 == -1 && i == 101) {
            ReceiptPhotoPresenter presenter = (ReceiptPhotoPresenter) getPresenter();
            // This string resource is what compressPhoto forwards to the image store as its final
            // argument.
            String string = requireContext()
                    .getString(2131887166);
            Intrinsics.checkExpressionValueIsNotNull(string, "requireContext().getStri\u2026ring.gojek_file_provider)");
            presenter.compressPhoto(string);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // The path is stored only when a photo file exists, which matches the null check in
        // onViewCreated.
        super.onSaveInstanceState(bundle);
        String s = ((ReceiptPhotoPresenter) getPresenter()).getImagePath();
        if (s != null) {
            bundle.putString("key_image_path", s);
        }
    }

    /**
     * Restores the status bar colour, then waits for the container to be measured before sliding
     * it back into view.
     */
    @Override
    public void onDetachFromActivity() {
        super.onDetachFromActivity();
        FragmentActivity activity;
        FragmentActivity activity2 = activity = requireActivity();
        ActivityUtils.setStatusBarColor((Activity) activity, ContextResourceUtils
                .getColor((Context) activity2, 2131099855));
        final View view = (View) getContainerView();
        view.getViewTreeObserver().addOnGlobalLayoutListener((ViewTreeObserver
                .OnGlobalLayoutListener) new ViewTreeObserver
                .OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A layout pass can report zero size, so the listener keeps waiting until both
                // dimensions are positive; it removes itself first so the animation starts only
                // once.
                if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
                    // removeOnGlobalLayoutListener exists from API 16; the older
                    // removeGlobalOnLayoutListener covers earlier releases.
                    if (android.os.Build.VERSION.SDK_INT >= 16) {
                        view.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver
                                .OnGlobalLayoutListener) this);
                    } else {
                        view.getViewTreeObserver().removeGlobalOnLayoutListener((ViewTreeObserver
                                .OnGlobalLayoutListener) this);
                    }
                    ConstraintLayout containerView1;
                    ConstraintLayout containerView = containerView1
                            = (ConstraintLayout) view;
                    // Animates translationY from the container's height to 0, so an 800 px
                    // container starts 800 px down and rises into place over 500 ms with no delay
                    // and an accelerating curve.
                    ViewAnimationExtensionsKt.createTranslationYAnimator((View) containerView,
                            containerView1.getHeight(), 0.0f, 500L, 0L, (Interpolator) new AccelerateInterpolator(), (Function0) new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    return Unit.INSTANCE;
                                }
                            }
                            );
                }
            }
        }
        );
    }

    /**
     * The same callback is passed to hideReceiptPreview, which runs it once the receipt container
     * is hidden.
     */
    @Override
    public void showDialog(Function0 function0) {
        super.showDialog(function0);
        hideReceiptPreview(function0);
    }

    /**
     * If the container is already GONE (8), the callback runs at once; otherwise the container
     * slides down by its own height over 500 ms and is set to GONE before the callback runs.
     */
    public void hideReceiptPreview(final Function0 function0) {
        FragmentActivity activity = getActivity();
        // The status bar colour is only changed when the fragment still has an activity; the slide
        // animation runs either way.
        if (activity != null) {
            Intrinsics.checkExpressionValueIsNotNull(activity, "it");
            ActivityUtils.setStatusBarColor((Activity) activity,
                    ContextResourceUtils
                            .getColor((Context) activity, 2131100399));
        }
        if (getContainerView().getVisibility() == 8) {
            function0.invoke();
        } else {
            ConstraintLayout containerView1;
            ConstraintLayout containerView = containerView1
                    = getContainerView();

            ViewAnimationExtensionsKt.createTranslationYAnimator((View) containerView, 0.0f,
                    containerView1.getHeight(), 500L, 0L, (Interpolator) new AccelerateInterpolator(), (Function0) new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            getContainerViewOf(ReceiptPhotoFragment.this)
                                    .setVisibility(8);
                            function0.invoke();
                            return Unit.INSTANCE;
                        }
                    });
        }
    }

    /**
     * Throws a NullPointerException if the fragment has no arguments or lacks
     * "extras_photo_upload_pickup_order", so it must be created with that order number.
     */
    @Override
    public String getOrderNumber() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            Intrinsics.throwNpe();
        }
        String string = arguments.getString("extras_photo_upload_pickup_order");
        if (string == null) {
            Intrinsics.throwNpe();
        }
        return string;
    }

    @Override
    public boolean hasCameraPermission() {
        Context context = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        return PermissionExtensionsKt.isGranted(context, "android.permission.CAMERA");
    }

    @Override
    public boolean hasCameraApp() {
        Intent intent = AndroidUtils.imageCaptureIntent();
        FragmentActivity activity = requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
        // resolveActivity returns null when no installed activity handles the image-capture
        // intent, which the presenter turns into a failure toast.
        return intent.resolveActivity(activity
                .getPackageManager()) != null;
    }

    @Override
    public void showPermissionRationale() {
        IllustrationDialog dialog = getPermissionDialog();
        // The isShowing check keeps repeated denials from stacking a second copy of the rationale
        // dialog.
        if (!dialog.isShowing()) {
            IllustrationDialog.show$default(dialog, null, 1, null);
        }
    }

    @Override
    public void launchCamera(ImageFile imageFile) {
        File file = imageFile.getFile();
        FragmentActivity activity = requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
        // The content URI from FileUris goes into the "output" extra, which tells the camera app
        // where to write the full-size image.
        Uri uri = FileUris.getFileUri(file, (Context) activity);
        Intent intent = AndroidUtils.imageCaptureIntent();
        intent.putExtra("output", (Parcelable) uri);
        FragmentActivity activity2 = requireActivity();
        // 65536 is MATCH_DEFAULT_ONLY, so only activities that accept a default-category launch of
        // this intent receive a grant.
        List<ResolveInfo> list = activity2
                .getPackageManager()
                .queryIntentActivities(intent, 65536);
        Intrinsics.checkExpressionValueIsNotNull(list, "packageManager\n         \u2026tent, MATCH_DEFAULT_ONLY)");
        Iterable<ResolveInfo> iterable = (Iterable) list;
        // Pre-sizes the list to the number of resolved activities; 10 is only the fallback for
        // iterables without a known size.
        Collection collection = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ResolveInfo info : iterable) {
            collection.add(info.activityInfo.packageName);
        }
        // Let every camera app write to the output file
        for (String str : (List<String>) collection) {
            // Flag 3 combines the read (1) and write (2) URI grants for each resolved package.
            activity2.grantUriPermission(str, uri, 3);
        }
        // Request code 101 is the one onActivityResult waits for before compressing.
        startActivityForResult(intent, 101);
    }

    /**
     * Hides the take-photo button and shows the retake/submit group; the presenter calls this
     * after capture and on failures.
     */
    @Override
    public void hideLoading12() {
        hideLoading14().setVisibility(8);
        disableSubmitButton2().setVisibility(0);
    }

    @Override
    public void showPhotoFailureToast() {
        // Skipped when detached, because the toast needs the activity as its context.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            CompatToast.Companion companion = CompatToast.Companion;
            Intrinsics.checkExpressionValueIsNotNull(activity, "it");
            Context context = (Context) activity;
            String string = activity
                    .getString(2131887693);
            Intrinsics.checkExpressionValueIsNotNull(string, "it.getString(R.string.me\u2026ge_photo_receipt_failure)");
            companion.makeText(context, (CharSequence) string, 1).show();
        }
    }

    /**
     * Swaps the placeholder group for the image view and loads the file with Glide, whose request
     * is tied to this fragment's lifecycle.
     */
    @Override
    public void showRoute(ImageFile imageFile) {
        loadDetails().setVisibility(8);
        getPhotoReceiptView2().setVisibility(0);
        Glide.with((Fragment) this).load(imageFile.getFile())
                .into(getPhotoReceiptView2());
    }

    @Override
    public void showPickupAddress(String str) {
        // Hands the order number to the booking router once the upload has been started.
        getBookingRouterFactory().routeBooking(str);
    }

    /**
     * Permission outcomes: granted restarts generateReceiptPhoto, denied shows the rationale
     * dialog, a rationale request proceeds at once through execute, and "never ask again" opens
     * the app's system settings screen.
     */
    private final void startCameraPermissionFlow() {
        PermissionExtensionsKt
                .requestPermissions(this, new String[]{"android.permission.CAMERA"}, (Function1)
                        new Function1<PermissionBuilder, Unit>() {
                            @Override
                            public Unit invoke(PermissionBuilder permissionBuilder) {
                                PermissionBuilder builder = permissionBuilder;
                                builder.onGranted((Function0) new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        getPresenterOf(ReceiptPhotoFragment
                                                .this)
                                                .generateReceiptPhoto(getOrderNumber());
                                        return Unit.INSTANCE;
                                    }
                                });
                                builder.onDenied((Function1) new Function1<List<String>, Unit>() {
                                    @Override
                                    public Unit invoke(List<String> list) {
                                        showPermissionRationale();
                                        return Unit.INSTANCE;
                                    }
                                });
                                builder.onShowRationale((Function1) new Function1<PermissionAction, Unit>() {
                                    @Override
                                    public Unit invoke(
                                            PermissionAction permissionAction) {
                                        permissionAction.execute();
                                        return Unit.INSTANCE;
                                    }
                                });
                                builder.onNeverAskAgain((Function1)
                                        new Function1<List<String>, Unit>() {
                                            @Override
                                            public Unit invoke(
                                                    List<String> list) {
                                                ReceiptPhotoFragment fragment = ReceiptPhotoFragment.this;
                                                FragmentActivity activity = requireActivity();
                                                Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                                                fragment.startActivity(
                                                        PermissionExtensionsKt.createAppSettingsIntent((Context) activity));
                                                return Unit.INSTANCE;
                                            }
                                        });
                                return Unit.INSTANCE;
                            }
                        });
    }

    /**
     * Each getter reads its delegate with the delegatedProperties entry at the matching index.
     */
    private final ConstraintLayout getContainerView() {
        return (ConstraintLayout) this.container.getValue((Fragment) this,
                delegatedProperties[0]);
    }

    private final ImageView getPhotoReceiptView2() {
        return (ImageView) this.photoReceiptView.getValue((Fragment) this,
                delegatedProperties[6]);
    }

    private final IllustrationDialog getPermissionDialog() {
        return (IllustrationDialog) permissionDialog.getValue();
    }

    private final LoadingButton hideLoading14() {
        return (LoadingButton) this.takePhotoButton.getValue(this,
                delegatedProperties[1]);
    }

    private final LoadingButton submitOrder() {
        return (LoadingButton) this.retakePhotoButton.getValue(this,
                delegatedProperties[2]);
    }

    private final VisibilityGroup2 disableSubmitButton2() {
        return (VisibilityGroup2) this.retakeSubmitGroup
                .getValue(this, delegatedProperties[4]);
    }

    private final VisibilityGroup2 loadDetails() {
        return (VisibilityGroup2) this.receiptPhotoContainerGroup
                .getValue(this, delegatedProperties[5]);
    }

    /**
     * Clearing the cache here drops references to views of the destroyed hierarchy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isHighlight();
    }

    /**
     * Looks views up by id and caches them; it returns null without caching while there is no
     * view, and an id that findViewById cannot find is looked up again on the next call because a
     * stored null reads as a miss.
     */
    @Override
    public View setVibration(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void isHighlight() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Property metadata passed to the view delegates, in the index order used by the getters; each
     * entry pairs a property name with its getter signature.
     */
    static final KProperty[] delegatedProperties
            = new KProperty[]{(KProperty) Reflection
            .property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ReceiptPhotoFragment.class),
                    "container",
                    "getContainer()Landroidx/constraintlayout/widget/ConstraintLayout;")),
            (KProperty) Reflection
                    .property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ReceiptPhotoFragment.class),
                            "takePhotoButton",
                            "getTakePhotoButton()Lcom/obvaria/asphalt/buttons/AsphaltButton;")),
            (KProperty) Reflection
                    .property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ReceiptPhotoFragment.class),
                            "retakePhotoButton",
                            "getRetakePhotoButton()Lcom/obvaria/asphalt/buttons/AsphaltButton;")),
            (KProperty) Reflection
                    .property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ReceiptPhotoFragment.class),
                            "submitButton",
                            "getSubmitButton()Lcom/obvaria/asphalt/buttons/AsphaltButton;")),
            (KProperty) Reflection
                    .property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ReceiptPhotoFragment.class),
                            "retakeSubmitGroup",
                            "getRetakeSubmitGroup()Landroidx/constraintlayout/widget/Group;")),
            (KProperty) Reflection
                    .property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ReceiptPhotoFragment.class),
                            "receiptPhotoContainerGroup",
                            "getReceiptPhotoContainerGroup()Landroidx/constraintlayout/widget/Group;")),
            (KProperty) Reflection
                    .property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ReceiptPhotoFragment.class),
                            "photoReceiptView",
                            "getPhotoReceiptView()Landroid/widget/ImageView;"))
    };

    /**
     * The only protected view getter, so subclasses can reach the submit button.
     */
    protected final LoadingButton enableSubmitButton2() {
        return (LoadingButton) this.submitButton.getValue(this, delegatedProperties[3]);
    }
}
