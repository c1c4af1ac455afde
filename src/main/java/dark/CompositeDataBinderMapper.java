/*
 * Combines several data-binding mappers into one. Each lookup asks the registered mappers in
 * registration order and returns the first hit. On a miss it tries to instantiate more mappers
 * from pendingMapperClassNames and, if any were added, repeats the whole lookup. addMapper
 * registers a mapper together with its dependencies, deduplicated by class.
 */
package dark;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class CompositeDataBinderMapper extends DataBinderMapper {

    /**
     * Stops addMapper from registering two mappers of the same class, which also ends cycles in
     * collectDependencies.
     */
    private Set<Class<? extends DataBinderMapper>> existingMapperClasses;

    private List<DataBinderMapper> mappers;

    private List<String> pendingMapperClassNames;

    public CompositeDataBinderMapper() {
        mappers = new CopyOnWriteArrayList<>();
        this.existingMapperClasses = new HashSet<>();
        this.pendingMapperClassNames = new CopyOnWriteArrayList<>();
    }

    /**
     * Works depth-first: a mapper is appended before its dependencies, so it is consulted ahead of
     * them. A second instance of an already seen class is ignored along with its dependencies.
     */
    public void addMapper(DataBinderMapper dataBinderMapper) {
        Class cls = dataBinderMapper.getClass();
        if (this.existingMapperClasses.add(cls)) {
            this.mappers.add(dataBinderMapper);
            for (DataBinderMapper dataBinderMapper2 : dataBinderMapper.collectDependencies()) {
                addMapper(dataBinderMapper2);
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        for (DataBinderMapper dataBinder : this.mappers) {
            ViewDataBinding dataBinder2 = dataBinder.getDataBinder(dataBindingComponent, view, i);
            if (dataBinder2 != null) {
                return dataBinder2;
            }
        }
        // The retry is bounded: loadPendingMappers returns true only after removing a name from
        // the pending list, so each recursive call has fewer pending names.
        if (loadPendingMappers()) {
            return getDataBinder(dataBindingComponent, view, i);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        for (DataBinderMapper dataBinder : this.mappers) {
            ViewDataBinding dataBinder2 = dataBinder.getDataBinder(dataBindingComponent, viewArr, i);
            if (dataBinder2 != null) {
                return dataBinder2;
            }
        }
        if (loadPendingMappers()) {
            return getDataBinder(dataBindingComponent, viewArr, i);
        }
        return null;
    }

    @Override
    public int getLayoutId(String str) {
        for (DataBinderMapper dataBinderMapper : this.mappers) {
            int layoutId = dataBinderMapper.getLayoutId(str);
            // Zero is the not-found result, matching the final return below.
            if (layoutId != 0) {
                return layoutId;
            }
        }
        if (loadPendingMappers()) {
            return getLayoutId(str);
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int i) {
        for (DataBinderMapper dataBinderMapper : this.mappers) {
            String name = dataBinderMapper.convertBrIdToString(i);
            if (name != null) {
                return name;
            }
        }
        if (loadPendingMappers()) {
            return convertBrIdToString(i);
        }
        return null;
    }

    // Instantiates mappers from the pending class names; returns true if any was added.
    private boolean loadPendingMappers() {
        boolean z = false;
        // Removing entries inside this loop is allowed because the CopyOnWriteArrayList iterator
        // walks a snapshot taken when the loop began.
        for (String next : this.pendingMapperClassNames) {
            try {
                Class<?> cls = Class.forName(next);
                // A class that is not a DataBinderMapper, cannot be found, or cannot be
                // instantiated stays pending and is tried again on the next miss.
                if (DataBinderMapper.class.isAssignableFrom(cls)) {
                    addMapper((DataBinderMapper) cls.newInstance());
                    this.pendingMapperClassNames.remove(next);
                    z = true;
                }
            } catch (ClassNotFoundException unused) {
            } catch (IllegalAccessException unused2) {
            } catch (InstantiationException unused3) {
            }
        }
        return z;
    }
}
