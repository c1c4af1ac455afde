/*
 * Builds an off-screen view showing an address and renders it into a bitmap for use as a map
 * marker icon. The constructor must run in order: layout params, inflation, a first measure that
 * records the stem view's height, then click wiring and a write of that height back to the stem as
 * a fixed value. renderAddress then sets the text, measures and lays the view out at its own size,
 * and snapshots the drawing cache. Child views are found through a lazily built id-to-view cache.
 */
package dark;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ViewConstructor")
public final class MarkerView extends RelativeLayout {
    private Function0<Unit> onClickListener;
    private int stemHeight;
    private HashMap viewCache;

    public final Function0<Unit> getOnClickListener() {
        return this.onClickListener;
    }

    public final void setOnClickListener(Function0<Unit> function0) {
        this.onClickListener = function0;
        // The click handler reads getOnClickListener at click time, so a null listener is ignored;
        // re-registering replaces the previous handler on the same child.
        setupClickListener();
    }

    public final BitmapDescriptor renderAddress(String address) {
        TextView tv_address = (TextView) findCachedView(AppResourceIds.ViewIds.viewGroup);
        Intrinsics.checkExpressionValueIsNotNull(tv_address, "tv_address");
        tv_address.setText(address);
        measureSelf();
        // Without a layout the view has zero size and there is nothing to draw into the cache.
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        setDrawingCacheEnabled(true);
        invalidate();
        buildDrawingCache(false);
        return BitmapDescriptorFactory.fromBitmap(getDrawingCache());
    }

    private final void measureSelf() {
        // A spec of 0 is UNSPECIFIED with size 0, so the children are measured at the sizes they
        // ask for.
        measure(0, 0);
    }

    private final void setupLayoutParams() {
        Resources resources = getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 240 dp becomes 720 px at density 3.0; -2 is
        // WRAP_CONTENT for the height.
        int convertDpToPixel = (int) TypedValue.applyDimension(1, 240, resources.getDisplayMetrics());
        setLayoutParams(new ViewGroup.LayoutParams(convertDpToPixel, -2));
    }

    private final void inflateLayout() {
        inflate(getContext(), AppResourceIds.StringIds.stringAppName, this);
    }

    private final void initViews() {
        setupClickListener();
        updateStemHeight();
    }

    private final void setupClickListener() {
        findCachedView(AppResourceIds.ViewIds.viewList).setOnClickListener(new GlobalDebouncedClickListener() {
            @Override
            public void handleClick(View v) {
                Function0<Unit> onClickListener = getOnClickListener();
                if (onClickListener != null) {
                    onClickListener.invoke();
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the first measure that finds a positive stem height is kept; later measures,
        // including those after setStemHeight fixes the height, leave stemHeight alone.
        if (this.stemHeight > 0) {
            return;
        }
        View v_marker_vertical_stem = findCachedView(AppResourceIds.ViewIds.viewFooter);
        Intrinsics.checkExpressionValueIsNotNull(v_marker_vertical_stem, "v_marker_vertical_stem");
        this.stemHeight = v_marker_vertical_stem.getMeasuredHeight();
    }

    private final void updateStemHeight() {
        setStemHeight(this.stemHeight);
    }

    private final void setStemHeight(int height) {
        View v_marker_vertical_stem = findCachedView(AppResourceIds.ViewIds.viewFooter);
        Intrinsics.checkExpressionValueIsNotNull(v_marker_vertical_stem, "v_marker_vertical_stem");
        ViewGroup.LayoutParams layoutParams = v_marker_vertical_stem.getLayoutParams();
        layoutParams.height = height;
        View v_marker_vertical_stem2 = findCachedView(AppResourceIds.ViewIds.viewFooter);
        Intrinsics.checkExpressionValueIsNotNull(v_marker_vertical_stem2, "v_marker_vertical_stem");
        v_marker_vertical_stem2.setLayoutParams(layoutParams);
    }

    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        // A lookup that finds nothing stores null, which the get above cannot tell from an absent
        // key, so that id is searched again on each call.
        this.viewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    public MarkerView(ViewGroup parentView, Function0<Unit> function0) {
        super(parentView.getContext());
        this.onClickListener = function0;
        setupLayoutParams();
        inflateLayout();
        measureSelf();
        initViews();
    }
}
