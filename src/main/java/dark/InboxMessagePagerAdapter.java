/*
 * Pages through a list of in-app messages, building one page per position. Each page renders the
 * message's HTML content in a web view and can show a primary CTA button. createPage inflates the
 * layout and stores that page's web view and button in the fields. bindPage then reads those
 * fields to fill them, so the two must run in that order. Clicks on the button, or on buttons
 * inside the HTML, go to the two callbacks given at construction, each with the message of the
 * page it was bound for.
 */
package dark;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.viewpager.widget.PagerAdapter;

import java.nio.charset.Charset;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class InboxMessagePagerAdapter extends PagerAdapter {
   private final Context context;
   private final List<InAppMessage> messages;
   private final Function1<InAppMessage, Unit> ctaHandler;
   private final Function2<InAppMessage, String, Unit> htmlClickHandler;
   /**
    * Holds the web view of the page created most recently; each createPage overwrites it, and
    * primaryCta below likewise.
    */
   private HtmlWebView webView;
   private Button primaryCta;

   @Override
   public Object instantiateItem(ViewGroup container, int position) {
      return this.createPage(container, position);
   }

   public InboxMessagePagerAdapter(Context context, List<InAppMessage> messages, Function1<? super InAppMessage, Unit> ctaHandler, Function2<? super InAppMessage, ? super String, Unit> htmlClickHandler) {
      super();
      this.context = context;
      this.messages = messages;
      this.ctaHandler = (Function1<InAppMessage, Unit>)ctaHandler;
      this.htmlClickHandler = (Function2<InAppMessage, String, Unit>)htmlClickHandler;
   }

   @Override
   public boolean isViewFromObject(View view, Object any) {
      // instantiateItem returns the page view itself as the key, so a view belongs to a key
      // exactly when the two are equal.
      return Intrinsics.areEqual(view, any);
   }

   @Override
   public int getCount() {
      return this.messages.size();
   }

   public View createPage(ViewGroup container, int position) {
      // Inflated with attachToRoot false; the view is added to the container explicitly after
      // binding.
      View view = AndroidUtils.inflateView(this.context, 2131558887, container, false);
      View messageContainer = view.findViewById(2131365744);
      Intrinsics.checkExpressionValueIsNotNull(messageContainer, "view.findViewById(R.id.webview_message_container)");
      this.webView = (HtmlWebView)messageContainer;
      View ctaView = view.findViewById(2131364315);
      Intrinsics.checkExpressionValueIsNotNull(ctaView, "view.findViewById(R.id.primary_cta)");
      this.primaryCta = (Button)ctaView;
      // Must follow the two field assignments above, because bindPage reads webView and primaryCta
      // rather than the new view.
      this.bindPage(position);
      container.addView(view);
      return view;
   }

   @Override
   public void destroyItem(ViewGroup container, int position, Object any) {
      container.removeView((ViewGroup)((View)any));
   }

   private final void bindPage(int id) {
      // The position indexes the message list directly, so the page order matches the list order.
      final InAppMessage message = this.messages.get(id);
      CharSequence ctaLabel = (CharSequence)message.getPrimaryCtaLabel();
      boolean labelMissing = false;
      if (ctaLabel == null || ctaLabel.length() == 0) {
         labelMissing = true;
      }

      // The button is shown only when the label is non-empty and a primary link exists. A null or
      // "" label leaves the button as inflated. Visibility 0 is View.VISIBLE.
      if (!labelMissing && message.hasPrimaryCtaLink()) {
         Button button = this.primaryCta;
         if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("primaryCta");
         }

         button.setVisibility(0);
         button = this.primaryCta;
         if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("primaryCta");
         }

         button.setText((CharSequence)message.getPrimaryCtaLabel());
         button = this.primaryCta;
         if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("primaryCta");
         }

         // The listener captures this page's message, so a later createPage that overwrites
         // primaryCta does not change which message it reports.
         ViewUtils3.setOnClick((View)button, (Function1)(new Function1() {
            @Override
            public Object invoke(Object view) {
               this.invoke((View)view);
               return Unit.INSTANCE;
            }

            public final void invoke(View it) {
               InboxMessagePagerAdapter.getCtaHandler(InboxMessagePagerAdapter.this).invoke(message);
            }
         }));
      }

      HtmlWebView body = this.webView;
      if (body == null) {
         Intrinsics.throwUninitializedPropertyAccessException("messageBody");
      }

      String content = message.getContent();
      String mimeType = "text/html";
      Charset charset = Charsets.UTF_8;
      String encoding = charset.name();
      // Loads the content string as HTML with the UTF-8 charset name as its encoding, passing null
      // for both the base URL and the history URL.
      body.loadDataWithBaseURL((String)null, content, mimeType, encoding, (String)null);
      body = this.webView;
      if (body == null) {
         Intrinsics.throwUninitializedPropertyAccessException("messageBody");
      }

      // Each link reported by the HTML button hook is passed to htmlClickHandler together with
      // this page's message.
      body.setOnHtmlButtonClicked((Function1)(new Function1() {
         @Override
         public Object invoke(Object link) {
            this.invoke((String)link);
            return Unit.INSTANCE;
         }

         public final void invoke(String it) {
            InboxMessagePagerAdapter.getHtmlClickHandler(InboxMessagePagerAdapter.this).invoke(message, it);
         }
      }));
   }

   /**
    * Static accessors let the anonymous listeners reach the private handler fields.
    */
   public static final Function1 getCtaHandler(InboxMessagePagerAdapter adapter) {
      return adapter.ctaHandler;
   }

   public static final Function2 getHtmlClickHandler(InboxMessagePagerAdapter adapter) {
      return adapter.htmlClickHandler;
   }
}
