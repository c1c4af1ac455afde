/*
 * Turns a flat module list into the rows of a sectioned list. Modules are bucketed by status
 * string. An in-progress header is followed by the started modules and then the completed ones,
 * and an available header by the available modules, each converted with ModuleMapper.toModule.
 */
package dark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.inject.Inject;
import kotlin.collections.CollectionsKt;

public final class ModuleListGrouper {
  private final ModuleMapper moduleMapper;

  @Inject
  public ModuleListGrouper(ModuleMapper moduleMapper) {
    this.moduleMapper = moduleMapper;
  }

  public List<IntValueHolder> groupModules(List<ModuleResponse> modules) {
    List<IntValueHolder> listData = (List) new ArrayList<>();
    // LinkedHashMap keeps the modules within a bucket in input order; any status other than the
    // three read below is grouped but never emitted.
    Map<String, List<ModuleResponse>> modulesByStatus = new LinkedHashMap<>();
    for (ModuleResponse module : modules) {
      String status = module.getStatus();
      List<ModuleResponse> group = modulesByStatus.get(status);
      if (group == null) {
        group = new ArrayList<>();
        modulesByStatus.put(status, group);
      }
      group.add(module);
    }

    // Example: inputs A AVAILABLE, B CONTENT_COMPLETED, C CONTENT_STARTED give InProgressHeader,
    // C, B, AvailableHeader, A; an empty input gives an empty list with no headers.
    List<ModuleResponse> started = modulesByStatus.get("CONTENT_STARTED");
    List<ModuleResponse> completed = modulesByStatus.get("CONTENT_COMPLETED");
    // The in-progress section holds both started and completed modules.
    if ((started != null && !started.isEmpty()) || (completed != null && !completed.isEmpty())) {
      listData.add(ModuleListHeader.InProgressHeader.INSTANCE);
      if (started != null) {
        Collection mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(started, 10));
        for (ModuleResponse module : started) {
          mapped.add(moduleMapper.toModule(module));
        }
        listData.addAll(mapped);
      }
      if (completed != null) {
        Collection mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(completed, 10));
        for (ModuleResponse module : completed) {
          mapped.add(moduleMapper.toModule(module));
        }
        listData.addAll(mapped);
      }
    }

    List<ModuleResponse> available = modulesByStatus.get("AVAILABLE");
    // The available header is added only when at least one available module exists, so neither
    // section shows a header without rows.
    if (available != null && !available.isEmpty()) {
      listData.add(ModuleListHeader.AvailableHeader.INSTANCE);
      Collection mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(available, 10));
      for (ModuleResponse module : available) {
        mapped.add(moduleMapper.toModule(module));
      }
      listData.addAll(mapped);
    }
    return listData;
  }
}
