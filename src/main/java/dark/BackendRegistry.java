/*
 * Resolves transport backends by name and caches them. getBackend first checks its in-memory map.
 * On a miss it asks the nested BackendMetadataReader for a BackendFactory: the reader maps the
 * name to a class name taken from the metadata of the TransportBackendDiscovery service entry and
 * instantiates that class by reflection. The factory then gets a CreationContext from
 * BackendComponentFactory, and the backend it creates is stored for later calls.
 */
package dark;

import com.google.android.datatransport.runtime.backends.BackendFactory;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
class BackendRegistry implements com.google.android.datatransport.runtime.backends.BackendRegistry {
  /**
   * Keyed by backend name and filled only on successful creation, so a name that failed to resolve
   * is looked up again on the next call.
   */
  private final Map<String, TransportBackend> backends = new HashMap<>();
  private final BackendMetadataReader backendDiscovery;
  private final BackendComponentFactory backendComponentFactory;

  /**
   * Lets a caller supply its own metadata reader; the injected constructor builds one from the
   * context.
   */
  BackendRegistry(BackendMetadataReader backendDiscovery, BackendComponentFactory backendComponentFactory) {
    this.backendDiscovery = backendDiscovery;
    this.backendComponentFactory = backendComponentFactory;
  }

  @Inject
  BackendRegistry(Context context, BackendComponentFactory backendComponentFactory) {
    this(new BackendMetadataReader(context), backendComponentFactory);
  }

  @Override
  public synchronized TransportBackend getBackend(String backendName) {
    TransportBackend backend = null;
    if (this.backends.containsKey(backendName)) {
      backend = this.backends.get(backendName);
    } else {
      BackendFactory backendFactory = this.backendDiscovery.loadBackendFactory(backendName);
      if (backendFactory == null) {
        // For an unknown name or a failed instantiation, null is returned and nothing is cached.
        return null;
      }
      backend = backendFactory.create(this.backendComponentFactory.createBackend(backendName));
      this.backends.put(backendName, backend);
    }
    return backend;
  }

  static class BackendMetadataReader {
    private final Context context;
    private Map<String, String> metadataCache = null;

    BackendMetadataReader(Context context) {
      this.context = context;
    }

    BackendFactory loadBackendFactory(String backendName) {
      String className = getMetadata().get(backendName);
      BackendFactory backendFactory = null;
      if (className == null) {
        return backendFactory;
      }
      try {
        // The class needs an accessible no-argument constructor; the reflection failures listed in
        // the catch below yield null instead of propagating.
        return Class.forName(className).asSubclass(BackendFactory.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
      } catch (ClassNotFoundException | IllegalAccessException | InstantiationException | NoSuchMethodException | InvocationTargetException e) {
        // Log arguments are built but not emitted.
        (new Object[1])[0] = className;
        return backendFactory;
      }
    }

    private Map<String, String> getMetadata() {
      // The first result is cached, including an empty map, so the package manager is queried at
      // most once per reader.
      if (this.metadataCache == null) {
        this.metadataCache = readMetadata(this.context);
      }
      return this.metadataCache;
    }

    private Map<String, String> readMetadata(Context context) {
      Bundle metadata = readServiceMetadata(context);
      if (metadata == null) {
        return Collections.emptyMap();
      }
      Map<String, String> hashMap = new HashMap<>();
      for (String key : metadata.keySet()) {
        Object value = metadata.get(key);
        // Non-String values and keys without the prefix are ignored. A key "backend:X" with value
        // "a, b," maps a and b to X; split with limit -1 keeps the trailing empty piece, which the
        // isEmpty check drops. If two keys list the same name, whichever key is iterated later
        // wins.
        if ((value instanceof String) && key.startsWith("backend:")) {
          for (String name : ((String) value).split(",", -1)) {
            name = name.trim();
            if (!name.isEmpty()) {
              hashMap.put(name, key.substring("backend:".length()));
            }
          }
        }
      }
      return hashMap;
    }

    private static Bundle readServiceMetadata(Context context) {
      try {
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
          return null;
        }
        // 128 is PackageManager.GET_META_DATA; without it metaData is not filled in. A missing
        // service entry surfaces as NameNotFoundException and becomes null.
        ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
        if (serviceInfo != null) {
          return serviceInfo.metaData;
        }
        return null;
      } catch (PackageManager.NameNotFoundException e) {
        return null;
      }
    }
  }
}
