/*
 * Builds three float keyframe animations from a trim-path spec and registers them with the host
 * layer. It subscribes itself to each of them, so an update from any of the three is passed on to
 * every listener added through addListener. The spec's name and type are kept for getTitle and
 * getConfig.
 */
package dark;

import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.content.ShapeTrimPath;

public class AnimatorGroup implements TreeNode, BaseKeyframeAnimation.AnimationListener
{
    private final List<BaseKeyframeAnimation.AnimationListener> listeners = new ArrayList<>();
    private final String name;
    private final ShapeTrimPath.Type config;
    private final BaseKeyframeAnimation<?, Float> firstValue;
    private final BaseKeyframeAnimation<?, Float> secondValue;
    private final BaseKeyframeAnimation<?, Float> thirdValue;

    public AnimatorGroup( BaseLayer animationHost, ShapeTrimPath elementSpec)
    {
        name = elementSpec.getName();
        config = elementSpec.getConfig();
        firstValue = elementSpec.getFirstValueSpec().createAnimation();
        secondValue = elementSpec.getSecondValueSpec().createAnimation();
        thirdValue = elementSpec.getThirdValueSpec().createAnimation();

        // The host layer receives all three animations, and the group only observes them.
        animationHost.addAnimation( firstValue );
        animationHost.addAnimation( secondValue );
        animationHost.addAnimation( thirdValue );
        // Registering this group on each animation is what makes a change in any of the three
        // reach notifyListeners below.
        this.firstValue.addUpdateListener(this );
        this.secondValue.addUpdateListener(this );
        this.thirdValue.addUpdateListener(this );
    }

    @Override
    public void notifyListeners() {
        // Listeners are called in the order they were added. One added twice is called twice.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).notifyListeners();
        }
    }


    @Override
    public String getTitle() {
        return name;
    }

    /**
     * Leaves both lists untouched. The group contributes nothing when a tree is reconciled.
     */
    @Override
    public void reconcile(List<TreeNode> newTree, List<TreeNode> currentTree)
    {

    }

    /**
     * There is no duplicate or null check. Each call appends another entry that notifyListeners
     * will call.
     */
    void addListener(BaseKeyframeAnimation.AnimationListener listener)
    {
        listeners.add(listener);
    }

    ShapeTrimPath.Type getConfig()
    {
        return config;
    }

    public BaseKeyframeAnimation<?, Float> getFirstValue()
    {
        return firstValue;
    }

    public BaseKeyframeAnimation<?, Float> getSecondValue()
    {
        return secondValue;
    }

    public BaseKeyframeAnimation<?, Float> getThirdValue()
    {
        return thirdValue;
    }

}
