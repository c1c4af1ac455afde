/*
 * Supplies the images and title for a help article: three drawable resources built from one
 * constructor value, plus an icon passed in as is. The banner, cover and thumbnail getters each
 * return one of those resources, and the title is the given index as text.
 */
package dark;

public final class BufferSet implements HelpArticle {
    private final HelpImageSource.DrawableResId bufferA;
    private final HelpImageSource.DrawableResId bufferB;
    private final HelpImageSource.DrawableResId bufferC;
    private final int startIndex;
    private final int initialIndex;
    private final int capacity;
    private final HelpImageSource layout;

    @Override
    public HelpImageSource getBanner() {
        return this.getBufferA();
    }

    @Override
    public HelpImageSource getThumbnail() {
        return this.getBufferC();
    }

    @Override
    public HelpImageSource getCover() {
        return this.getBufferB();
    }

    @Override
    public HelpImageSource getIcon() {
        return this.layout;
    }

    public HelpImageSource.DrawableResId getBufferA() {
        return this.bufferA;
    }

    public HelpImageSource.DrawableResId getBufferB() {
        return this.bufferB;
    }

    public HelpImageSource.DrawableResId getBufferC() {
        return this.bufferC;
    }

    @Override
    public String getTitle(int index) {
        return String.valueOf(index);
    }

    /**
     * The second argument becomes capacity and feeds all three drawable resources. The first
     * argument is stored as initialIndex and then copied into startIndex, so both end up equal.
     */
    public BufferSet(int startIndex, int initialIndex, HelpImageSource layout) {
        this.initialIndex = startIndex;
        this.capacity = initialIndex;
        this.layout = layout;
        this.bufferA = new HelpImageSource.DrawableResId(this.capacity);
        this.bufferB = new HelpImageSource.DrawableResId(this.capacity);
        this.startIndex = this.initialIndex;
        this.bufferC = new HelpImageSource.DrawableResId(this.capacity);
    }


}
