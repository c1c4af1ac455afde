/*
 * Builds styled text by appending strings and opening and closing spans like a stack. pushSpan
 * records where a span starts. popSpan applies the most recently pushed span from that offset to
 * the current end. build closes any spans still open.
 */
package dark;

import android.text.SpannableStringBuilder;

import java.util.ArrayDeque;
import java.util.Deque;

public class SpannableBuilder {

   private final SpannableStringBuilder builder;
   // Spans still open, with the offset where each one started
   private final Deque<SpanEntry> spanStack;

   public SpannableBuilder() {
      this.builder = new SpannableStringBuilder();
      this.spanStack = new ArrayDeque();
   }

   public SpannableBuilder append(String text) {
      this.builder.append((CharSequence)text);
      return this;
   }

   public SpannableBuilder pushSpan(Object span) {
      SpanEntry entry = new SpanEntry(this.builder.length(), span);
      this.spanStack.addLast(entry);
      return this;
   }

   public SpannableBuilder popSpan() {
      SpanEntry entry = this.spanStack.removeLast();
      // Example: append "a", push a span, append "bc", pop, and the span covers offsets 1 to 3.
      // Popping with no open span throws NoSuchElementException from the deque.
      this.builder.setSpan(entry.span, entry.start, this.builder.length(), 17);
      return this;
   }

   public CharSequence build() {
      while(!this.spanStack.isEmpty()) {
         this.popSpan();
      }

      // Returns the live builder rather than a copy, so later calls on this object change the
      // returned text.
      return this.builder;
   }

   static final class SpanEntry {
      final int start;
      final Object span;

      public SpanEntry(int start, Object span) {
         this.start = start;
         this.span = span;
      }
   }
}
