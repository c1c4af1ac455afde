/*
 * Wraps an inflated conversation screen, holding typed references to its toolbar, three frame
 * containers, an inner constraint layout, the message RecyclerView and the trip advice section.
 * inflate builds the view tree and passes it to bind. bind looks up each child in a fixed order
 * and fails at the first one that is absent. The toolbar and trip advice children are bound
 * through their own binding classes, so their inner views are reached through those objects.
 * getRoot returns the view given to bind, which must be a ConstraintLayout.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConversationBinding implements ViewBinding {
   public final SeparatorToolbarBinding actionbar;
   public final FrameLayout cannedContainer;
   public final FrameLayout chatInputField;
   public final FrameLayout container;
   public final ConstraintLayout conversationsMessageRootView;
   public final RecyclerView messageList;
   private final ConstraintLayout rootView;
   public final TripAdviceLayoutBinding tripAdviceLayout;


   /**
    * Private so that instances come only from bind, which has already checked every reference for
    * null.
    */
   private ConversationBinding(ConstraintLayout rootView, SeparatorToolbarBinding actionbar, FrameLayout cannedContainer, FrameLayout chatInputField, FrameLayout container, ConstraintLayout conversationsMessageRootView, RecyclerView messageList, TripAdviceLayoutBinding tripAdviceLayout) {
      this.rootView = rootView;
      this.actionbar = actionbar;
      this.cannedContainer = cannedContainer;
      this.chatInputField = chatInputField;
      this.container = container;
      this.conversationsMessageRootView = conversationsMessageRootView;
      this.messageList = messageList;
      this.tripAdviceLayout = tripAdviceLayout;
   }

   /**
    * Looks up children in field order, actionbar first and tripAdviceLayout last. On the first
    * null it records that field's name and skips the rest, then throws a single
    * NullPointerException. For example, if messageList is absent the message reads "Missing
    * required view with ID: messageList", and tripAdviceLayout is never looked up. The cast of the
    * root at the end throws ClassCastException if view is not a ConstraintLayout.
    */
   public static ConversationBinding bind(View view) {
      View actionbarView = view.findViewById(com.google.android.libraries.navigation.R.id.actionbar);
      String missingId;
      if(actionbarView != null) {
         SeparatorToolbarBinding actionbar = SeparatorToolbarBinding.bind(actionbarView);
         FrameLayout cannedContainer = (FrameLayout)view.findViewById(2131362293);
         if(cannedContainer != null) {
            FrameLayout chatInputField = (FrameLayout)view.findViewById(2131362352);
            if(chatInputField != null) {
               FrameLayout container = (FrameLayout)view.findViewById(id.idi.ekyc.R.id.container);
               if(container != null) {
                  ConstraintLayout conversationsMessageRootView = (ConstraintLayout)view.findViewById(2131362543);
                  if(conversationsMessageRootView != null) {
                     RecyclerView messageList = (RecyclerView)view.findViewById(2131363796);
                     if(messageList != null) {
                        View tripAdviceView = view.findViewById(2131365408);
                        if(tripAdviceView != null) {
                           TripAdviceLayoutBinding tripAdviceLayout = TripAdviceLayoutBinding.bind(tripAdviceView);
                           return new ConversationBinding((ConstraintLayout)view, actionbar, cannedContainer, chatInputField, container, conversationsMessageRootView, messageList, tripAdviceLayout);
                        }

                        missingId = "tripAdviceLayout";
                     } else {
                        missingId = "messageList";
                     }
                  } else {
                     missingId = "conversationsMessageRootView";
                  }
               } else {
                  missingId = "container";
               }
            } else {
               missingId = "chatInputField";
            }
         } else {
            missingId = "cannedContainer";
         }
      } else {
         missingId = "actionbar";
      }

      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static ConversationBinding inflate(LayoutInflater inflater) {
      // With a null parent, the inflated root gets no layout params from a parent and is not
      // attached anywhere.
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ConversationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Always inflates with attach set to false and adds the view afterwards, so bind receives
      // the layout root rather than the parent. When attachToParent is true, parent must not be
      // null or addView throws.
      View view = inflater.inflate(2131559211, parent, false);
      if(attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
