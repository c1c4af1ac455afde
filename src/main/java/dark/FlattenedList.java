/*
 * Resolved dependency list that also keeps every stage's resolved items concatenated into one
 * list.
 */
package dark;

import com.vladsch.flexmark.util.dependency.FlatDependencyStage;
import com.vladsch.flexmark.util.dependency.ResolvedDependencies;
import java.util.ArrayList;
import java.util.List;

public class FlattenedList<T> extends ResolvedDependencies<FlatDependencyStage<T>> {

    ArrayList<T> flatItems;

    public FlattenedList(List<FlatDependencyStage<T>> items) {
        super(items);
        ArrayList<T> flatList = new ArrayList<>();
        for(FlatDependencyStage<T> item : items) {
            // Stages [A,B] then [C] give [A,B,C]; an empty stage list gives an empty list.
            flatList.addAll(item.getResolvedItems());
        }
        flatItems = flatList;
    }


}
