/*
 * A flexmark node holding three sequences that it exposes as its values. Its span is taken from
 * the first and third sequences, and when printed, all three are appended under the label "text".
 */
package dark;

import com.vladsch.flexmark.util.ast.DelimitedNode;
import com.vladsch.flexmark.util.ast.Node;
import com.vladsch.flexmark.util.sequence.BasedSequence;

public class TripleValueNode extends Node implements DelimitedNode {

   /**
    * The no-argument constructor leaves all three sequences at BasedSequence.DEFAULT.
    */
   protected BasedSequence first = BasedSequence.DEFAULT;
   protected BasedSequence second = BasedSequence.DEFAULT;
   protected BasedSequence third = BasedSequence.DEFAULT;

   public TripleValueNode() {
      super();
   }

   public TripleValueNode(BasedSequence first, BasedSequence second, BasedSequence third) {
      // The node's characters come from first.combine applied to first's value and third's unit,
      // so the first and third arguments must not be null.
      super(first.combine(first.getValue(), third.getUnit()));
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public BasedSequence[] getValues() {
      // Each call returns a new array, so changing the array does not change the node's fields.
      return new BasedSequence[]{first, second, third};
   }

   @Override
   public void appendTo(StringBuilder writer) {
      appendValues(writer, first, second, third, "text");
   }

   public BasedSequence getSecond() {
      return second;
   }

   /**
    * Only the second sequence has a setter; the first and third are fixed after construction.
    */
   @Override
   public void setSecond(BasedSequence second) {
      this.second = second;
   }
}
