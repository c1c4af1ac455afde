package dark;

import java.util.List;

public class ChainedSource extends u3f3u456<u3f3u4c0, u3f3u4c0> {
    public ChainedSource(List<u4cfu17f<u3f3u4c0>> list) {
        super(list);
    }

    @Override
    public u27fu26a<u3f3u4c0, u3f3u4c0> ǃ() {
        return new u377(this.ι);
    }
}
