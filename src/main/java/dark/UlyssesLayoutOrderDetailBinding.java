package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/** View binding for ulysses_layout_order_detail.xml: the order detail sheet over the chat. */
public final class UlyssesLayoutOrderDetailBinding implements ViewBinding {
    private final ScrollView rootView;
    public final AppCompatImageView ivClose;
    public final ShimmerBinding layoutShimmer;
    public final LinearLayout layoutData;
    public final ImageView ivService;
    public final TextView tvOrderId;
    public final TextView tvTime;
    public final TextView tvDistance;
    public final ImageView ivStartIcon;
    public final TextView tvStartTitle;
    public final TextView tvStartAddress;
    public final TextView tvEndAddress;

    private UlyssesLayoutOrderDetailBinding(ScrollView rootView) {
        this.rootView = rootView;
        this.ivClose = rootView.findViewById(R.id.ivClose);
        this.layoutShimmer = new ShimmerBinding(rootView.findViewById(R.id.layoutShimmer));
        this.layoutData = rootView.findViewById(R.id.layoutData);
        this.ivService = rootView.findViewById(R.id.ivService);
        this.tvOrderId = rootView.findViewById(R.id.tvOrderId);
        this.tvTime = rootView.findViewById(R.id.tvTime);
        this.tvDistance = rootView.findViewById(R.id.tvDistance);
        this.ivStartIcon = rootView.findViewById(R.id.ivStartIcon);
        this.tvStartTitle = rootView.findViewById(R.id.tvStartTitle);
        this.tvStartAddress = rootView.findViewById(R.id.tvStartAddress);
        this.tvEndAddress = rootView.findViewById(R.id.tvEndAddress);
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static UlyssesLayoutOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new UlyssesLayoutOrderDetailBinding((ScrollView) inflater.inflate(R.layout.ulysses_layout_order_detail, parent, attachToParent));
    }

    /** The placeholder shown while the order's details load. */
    public static final class ShimmerBinding implements ViewBinding {
        public final LinearLayout layoutShimmer;

        ShimmerBinding(LinearLayout layoutShimmer) {
            this.layoutShimmer = layoutShimmer;
        }

        @Override
        public View getRoot() {
            return layoutShimmer;
        }
    }
}
