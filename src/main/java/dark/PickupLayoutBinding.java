/*
 * Binds a pickup screen layout's views to typed fields. bind looks up each required child in a
 * fixed order, and two of them are wrapped in nested bindings. The first child that is missing
 * stops the lookup with a NullPointerException naming it. Both inflate overloads inflate the
 * layout and then delegate to bind. The private constructor stores the views and also looks up one
 * optional image, so every instance comes from bind.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PickupLayoutBinding implements ViewBinding {

	/**
	 * Each step records the field name of the view about to be looked up before calling
	 * findViewById. Any null leaves that name in place for the exception at the end. The local
	 * variable names do not match the fields they fill, so the constructor's argument order is
	 * what maps each view to its field.
	 */
	public static PickupLayoutBinding bind(View view) {
		ChatHistoryViewBinding iChat;
		String iSchedule;
		iSchedule="arrivedSlider";
		SlideButton iPickupSlider=(SlideButton)view.findViewById(2131361966);
		if(iPickupSlider!=null){
			iSchedule="cancellationContainer";
			FrameLayout iCostEstimate=(FrameLayout)view.findViewById(2131362284);
			if(iCostEstimate!=null){
				iSchedule="chatContainer";
				FrameLayout iContactSupport=(FrameLayout)view.findViewById(2131362350);
				if(iContactSupport!=null){
					iSchedule="chatHistory";
					View iChatView=view.findViewById(2131362357);
					if(iChatView!=null){
						// The chat history child is wrapped in its own binding before the
						// remaining lookups. If a later view is missing, this binding is dropped
						// along with the rest.
						iChat=ChatHistoryViewBinding.bind(iChatView);
						iSchedule="container";
						// Unlike the other lookups, this one uses an id from another package's R
						// class.
						RelativeLayout iChangePayment=(RelativeLayout)view.findViewById(id.idi.ekyc.R.id.container);
						if(iChangePayment!=null){
							iSchedule="currentLocation";
							FloatingActionButton iFabRequest=(FloatingActionButton)view.findViewById(2131362583);
							if(iFabRequest!=null){
								iSchedule="fabContainer";
								LinearLayout iChangePickupSlider=(LinearLayout)view.findViewById(2131362909);
								if(iChangePickupSlider!=null){
									iSchedule="navigate";
									FloatingActionButton iChatLogsHolder=(FloatingActionButton)view.findViewById(2131363920);
									if(iChatLogsHolder!=null){
										iSchedule="pickupCardContainer";
										FrameLayout iPinPlaceHolder=(FrameLayout)view.findViewById(2131364249);
										if(iPinPlaceHolder!=null){
											iSchedule="pickupSlider";
											SlideButton iSubTotalTextView=(SlideButton)view.findViewById(2131364259);
											if(iSubTotalTextView!=null){
												iSchedule="pickupSliderContainer";
												LinearLayout iTotalFareTextView=(LinearLayout)view.findViewById(2131364260);
												if(iTotalFareTextView!=null){
													iSchedule="sosButton";
													View iDividerBottomView=view.findViewById(2131364832);
													if(iDividerBottomView!=null){
														// The SOS child gets its own nested binding, exposed
														// as sosComponent.
														SosButtonBinding bindSosComponent=SosButtonBinding.bind(iDividerBottomView);
														iSchedule="sosContainer";
														ConstraintLayout iDividerTopView=(ConstraintLayout)view.findViewById(2131364835);
														if(iDividerTopView!=null){
															// The root view is cast to RelativeLayout, so a root
															// of another type fails here with a
															// ClassCastException.
															return new PickupLayoutBinding((RelativeLayout)view,iPickupSlider,iCostEstimate,iContactSupport,iChat,iChangePayment,iFabRequest,iChangePickupSlider,iChatLogsHolder,iPinPlaceHolder,iSubTotalTextView,iTotalFareTextView,bindSosComponent,iDividerTopView);
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Example: if every lookup through "container" succeeds but the next returns null, the
		// message ends with "currentLocation".
		throw new NullPointerException("Missing required view with ID: ".concat(iSchedule));
	}
	/**
	 * Inflates with no parent and no attachment.
	 */
	public static PickupLayoutBinding inflate(LayoutInflater layoutInflater){
		return PickupLayoutBinding.inflate(layoutInflater,null,false);
	}
	public static PickupLayoutBinding inflate(LayoutInflater layoutInflater,ViewGroup viewGroup,boolean z){
		// Inflating with the parent but never attaching gives the view layout params from the
		// parent. Attachment happens separately below.
		View layoutInflaterInflate=layoutInflater.inflate(2131559267,viewGroup,false);
		// Attaching needs a non-null parent; the view is added before binding, so a failed bind
		// leaves it in the parent.
		if(z){
			viewGroup.addView(layoutInflaterInflate);
		}
		return PickupLayoutBinding.bind(layoutInflaterInflate);
	}
	/**
	 * Layout root; distinct from the container field, which holds a child view.
	 */
	private final RelativeLayout root;
	public final SlideButton arrivedSlider;
	public final FrameLayout cancellationContainer;
	public final FrameLayout chatContainer;
	public final ChatHistoryViewBinding chatHistory;
	public final RelativeLayout container;
	public final FloatingActionButton currentLocation;
	public final LinearLayout fabContainer;
	public final FloatingActionButton navigate;
	public final FrameLayout pickupCardContainer;
	public final SlideButton pickupSlider;
	public final LinearLayout pickupSliderContainer;
	public final SosButtonBinding sosComponent;
	public final ConstraintLayout sosContainer;
	/** The pickup point photo beside the buttons, looked up under the root (not required). */
	public final SquircleImageView ppoiImageSquircle;
	/**
	 * Returns the root view, not the container field.
	 */
	public RelativeLayout getContainer(){
		return this.root;
	}
	@Override
	public View getRoot(){
		return (View)this.getContainer();
	}
	private PickupLayoutBinding(RelativeLayout relativeLayout,SlideButton slideButton,FrameLayout frameLayout,FrameLayout frameLayout2,ChatHistoryViewBinding chatHistoryViewBinding,RelativeLayout relativeLayout2,FloatingActionButton floatingActionButton,LinearLayout linearLayout,FloatingActionButton floatingActionButton2,FrameLayout frameLayout3,SlideButton slideButton2,LinearLayout linearLayout2,SosButtonBinding sosButtonBinding,ConstraintLayout containerView){
		super();
		this.root=relativeLayout;
		// This lookup is done directly in the constructor and is not null-checked, so the field
		// can be null.
		this.ppoiImageSquircle=relativeLayout.findViewById(R.id.ppoi_image_squircle);
		this.arrivedSlider=slideButton;
		this.cancellationContainer=frameLayout;
		this.chatContainer=frameLayout2;
		this.chatHistory=chatHistoryViewBinding;
		this.container=relativeLayout2;
		this.currentLocation=floatingActionButton;
		this.fabContainer=linearLayout;
		this.navigate=floatingActionButton2;
		this.pickupCardContainer=frameLayout3;
		this.pickupSlider=slideButton2;
		this.pickupSliderContainer=linearLayout2;
		this.sosComponent=sosButtonBinding;
		this.sosContainer=containerView;
	}
}
