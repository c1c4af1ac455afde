/*
 * Adapts flexmark's DependencyHandler to Dependent items. Each resolved stage is wrapped in a
 * FlatDependencyStage, and the stage list goes into a FlattenedList. resolve then returns that
 * list's items as one flat list, in stage order. Items are identified to the handler by their
 * runtime class.
 */
package dark;

import com.vladsch.flexmark.util.dependency.DependencyHandler;
import com.vladsch.flexmark.util.dependency.FlatDependencyStage;
import com.vladsch.flexmark.util.dependency.ResolvedDependencies;
import java.util.List;

public class DependencyResolver<T extends Dependent<T>> extends DependencyHandler {


    @Override
    protected Object createHolderObject(List items) {
        return createItemHolder(items);
    }

    @Override
    protected ResolvedDependencies createListHolder(List items) {
        return createFlattenedList(items);
    }

    protected FlatDependencyStage<T> createItemHolder(List<T> items) {
        return new FlatDependencyStage<>(items);
    }

    @Override
    protected Class getNodeClass(Dependent node) {
        // Uses the concrete runtime class, so subclasses count as distinct keys.
        return node.getClass();
    }

    protected FlattenedList<T> createFlattenedList(List<FlatDependencyStage<T>> items) {
        return new FlattenedList<>(items);
    }

    public List<T> resolve(List<T> in) {
        // The cast holds only while createListHolder keeps returning a FlattenedList.
        return ((FlattenedList<T>)resolveDependencies(in)).flatItems;
    }

    public static<T extends Dependent<T>> List<T> resolveAll(List<T> in) {
        return new DependencyResolver<T>().resolve(in);
    }
}
