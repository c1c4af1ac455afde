/*
 * Names each thread glide-active-resources and wraps its task so that it runs at background
 * priority.
 */
package dark;

import java.util.concurrent.ThreadFactory;

class ActiveResourcesThreadFactory implements ThreadFactory {
  @Override
  public Thread newThread(Runnable r) {
    return new Thread(new PriorityRunnable(this, r), "glide-active-resources");
  }
}
