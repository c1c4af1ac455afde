package dark;

/**
 * Replaces a qualifying cjZ node with a MentionNode built from it.
 */
public class MentionProcessor extends cnp {

    public static class Factory extends cns {
        @Override
        public Object ı(Object o) {
            return ǃ((cjK) o);
        }

        @Override
        public cna ɩ(cjK document) {
            return ǃ(document);
        }

        @Override
        public cnp ǃ(cjK document) {
            // Each document gets a new processor. The options given to the factory are not passed
            // on.
            return new MentionProcessor(document);
        }

        public Factory(coU options) {
            super(false);
            ǃ(cjZ.class);
        }
    }

    public MentionProcessor(coU options) {
    }

    /**
     * Only a cjZ node whose ǀ() result is a ckv is considered. Any other node passes through
     * untouched.
     */
    @Override
    public void ı(cnM tracker, ckj node) {
        // Turns a link preceded directly by "@" into a mention node
        if (node instanceof cjZ) {
            ckj previous = node.ǀ();
            if (previous instanceof ckv) {
                coY chars = previous.ɿ();
                if (chars.ɹ("@") && chars.ι(node.ɿ())) {
                    previous.ɹ(chars.ɩ(0, chars.length() - 1));
                    MentionNode mention = new MentionNode((cjZ) node);
                    mention.ǃ(node);
                    node.ɔ();
                    previous.ι(mention);
                    tracker.Ι(node);
                    tracker.ı(mention);
                }
            }
        }
    }
}
