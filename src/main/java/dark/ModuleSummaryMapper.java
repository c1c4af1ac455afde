/*
 * Builds the ModuleListInfo used for analytics: topic id and title plus how many modules are not
 * started, in progress and completed. Each count maps every module through ModuleMapper again and
 * counts the items whose status equals one ModuleStatus instance.
 */
package dark;

import java.util.ArrayList;
import java.util.Collection;
import javax.inject.Inject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleSummaryMapper {
  private final ModuleMapper moduleMapper;

  @Inject
  public ModuleSummaryMapper(ModuleMapper moduleMapper) {
    this.moduleMapper = moduleMapper;
  }

  public ModuleListInfo toSummary(TopicDetailResponse response) {
    String topicId = response.getTopicId();
    String title = response.getTitle();

    Iterable<ModuleResponse> modules = (Iterable) response.getModules();
    Collection mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(modules, 10));
    for (ModuleResponse moduleResponse : modules) {
      mapped.add(moduleMapper.toModule(moduleResponse));
    }
    Collection notStarted = new ArrayList<>();
    for (Object item : mapped) {
      // Status is compared with Intrinsics.areEqual against the singleton, so unknown status
      // strings, which toStatus maps to not started, are counted here.
      if (Intrinsics.areEqual(((ModuleItem) item).getStatus(), ModuleStatus.NotStartedStatus.instance)) {
        notStarted.add(item);
      }
    }
    int modulesNotStarted = notStarted.size();

    Iterable<ModuleResponse> modules1 = (Iterable) response.getModules();
    Collection mapped1 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(modules1, 10));
    for (ModuleResponse moduleResponse : modules1) {
      mapped1.add(moduleMapper.toModule(moduleResponse));
    }
    Collection inProgress = new ArrayList<>();
    for (Object item : mapped1) {
      if (Intrinsics.areEqual(((ModuleItem) item).getStatus(), ModuleStatus.InProgressStatus.instance)) {
        inProgress.add(item);
      }
    }
    int modulesInProgress = inProgress.size();

    Iterable<ModuleResponse> modules2 = (Iterable) response.getModules();
    Collection mapped2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(modules2, 10));
    for (ModuleResponse moduleResponse : modules2) {
      mapped2.add(moduleMapper.toModule(moduleResponse));
    }
    Collection completed = new ArrayList<>();
    for (Object item : mapped2) {
      if (Intrinsics.areEqual(((ModuleItem) item).getStatus(), ModuleStatus.CompletedStatus.instance)) {
        completed.add(item);
      }
    }
    int modulesCompleted = completed.size();

    // toStatus returns one of the three statuses for every non-null string, so the counts add up
    // to the module count; example: AVAILABLE, CONTENT_STARTED and an unknown string give 2, 1 and
    // 0.
    return new ModuleListInfo(topicId, title, modulesNotStarted, modulesInProgress, modulesCompleted);
  }
}
