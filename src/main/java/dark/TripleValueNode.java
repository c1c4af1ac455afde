package dark;

public class TripleValueNode extends AbstractValueNode implements ValueNode {

   protected NodeValue first = NodeValue.DEFAULT;
   protected NodeValue second = NodeValue.DEFAULT;
   protected NodeValue third = NodeValue.DEFAULT;

   public TripleValueNode() {
      super();
   }

   public TripleValueNode(NodeValue first, NodeValue second, NodeValue third) {
      // The base value combines first's value with third's unit; second plays no part.
      super(first.combine(first.getValue(), third.getUnit()));
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public NodeValue[] getValues() {
      // Returns a new array each call. Replacing its elements does not change the node.
      return new NodeValue[]{first, second, third};
   }

   @Override
   public void appendTo(StringBuilder writer) {
      appendValues(writer, first, second, third, "text");
   }

   public NodeValue getSecond() {
      return second;
   }

   @Override
   public void setSecond(NodeValue second) {
      this.second = second;
   }
}
