/*
 * Runs an EGL render loop and lets caller threads drive it through lifecycle calls. Each call
 * flips shared flags under this object's monitor, calls notifyAll, and then waits until the loop
 * acknowledges the change. The loop in run() wakes, applies pause, reset and window changes, and
 * creates the EGL context and window surface once rendering is possible. It then leaves the lock
 * to call the RenderListener and swap buffers. Each teardown path in run() releases the surface
 * before the context.
 */
package dark;

import java.util.ArrayList;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGL11;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class GlViewThreadImpl implements GlLifecycle {
    public static final com.google.android.libraries.navigation.internal.vw.c LOG = com.google.android.libraries.navigation.internal.vw.c.a("com/google/android/apps/gmm/renderer/ax");
    /**
     * Pause wanted by callers: onEnd sets it and onBegin clears it. paused is the loop's
     * acknowledgement, and callers wait for the two to match.
     */
    private boolean pauseRequested;
    /**
     * Set by onSurfaceLost; on its next pass the loop tears down both surface and context and then
     * clears it.
     */
    private boolean resetRequested;
    /**
     * Current window surface, or null; it is released before the display is terminated.
     */
    private EGLSurface eglSurface;
    /**
     * Set when surface creation fails or a swap returns an error other than context loss. It keeps
     * shouldRender false until the window is withdrawn, which clears it.
     */
    private boolean surfaceLost;
    private EGLConfig eglConfig;
    /**
     * Created and started once by onBegin; onCreated nulls it after the loop has finished.
     */
    private Thread thread;
    private boolean started;
    /**
     * True once the loop has decided a window surface should exist, which is before
     * createWindowSurface actually runs.
     */
    private boolean surfaceReady;
    private EGLContext eglContext;
    /**
     * Checked by every caller wait loop, so no caller keeps blocking once rendering has ended.
     */
    public boolean finished;
    /**
     * True while an EGL display and context exist; set right after initEgl returns.
     */
    private boolean contextReady;
    /**
     * Window supplied by onDraw and handed to eglCreateWindowSurface; onDeleted sets it back to
     * null.
     */
    private Object nativeWindow;
    /**
     * Set by the loop once a frame carrying a size change has been swapped; onStop and onBegin
     * wait on it.
     */
    private boolean frameDone;
    private EGLDisplay eglDisplay;
    /**
     * Set by onCreated; the loop returns at its next check and its finally block tears down EGL.
     */
    private boolean exitRequested;
    private boolean paused;
    private EGL10 egl10;
    /**
     * Whether a caller has supplied a window (onDraw) or withdrawn it (onDeleted).
     */
    private boolean surfaceAvailable;
    /**
     * The loop's acknowledgement that the window is gone and its surface destroyed. onDeleted
     * waits for it to become true, and the loop clears it again once a window returns.
     */
    private boolean surfaceAttached;
    /**
     * The loop's acknowledgement that it tried to create a surface for the new window, whether or
     * not that worked; onDraw waits on it.
     */
    private boolean surfaceBound;
    /**
     * Work run by the loop between frames, one entry per pass taken from the head.
     */
    private final ArrayList<Runnable> pendingTasks = new ArrayList();
    /**
     * Starts true so the first frame passes the initial size to onChanged.
     */
    private boolean sizeDirty = true;
    /**
     * Zero until onStop supplies a size; shouldRender refuses a zero width or height, so nothing
     * draws before then.
     */
    private int width = 0;
    private int height = 0;
    /**
     * Each request yields one frame; the loop clears it when it commits to drawing.
     */
    private boolean renderRequested = true;
    /**
     * Receives every drawing callback; these calls are made only from run().
     */
    private final RenderListener renderer;

    public GlViewThreadImpl(RenderListener renderer) {
        this.renderer = renderer;
    }

    /**
     * Clears the flag before destroying, so the loop treats the surface as gone even when
     * destroySurface finds no EGL state.
     */
    private final void maybeDestroySurface() {
        if (this.surfaceReady) {
            this.surfaceReady = false;
            destroySurface();
        }
    }

    /**
     * Clears the flag only after destroyContext returns, so a destroy that throws leaves
     * contextReady true.
     */
    private final void maybeDestroyContext() {
        if (this.contextReady) {
            destroyContext();
            this.contextReady = false;
        }
    }

    /**
     * Each pass decides under the lock what to do, then does the EGL and renderer work unlocked so
     * callers are not blocked while it draws. The local flags carry those decisions out of the
     * locked section and into later passes.
     */
    final void run() throws InterruptedException {
        Thread thread = Thread.currentThread();
        long id = Thread.currentThread().getId();
        thread.setName(new StringBuilder(37).append("GLViewThreadImpl ").append(id).toString());
        // Starts with no EGL state, so the first renderable pass runs initEgl.
        this.contextReady = false;
        this.surfaceReady = false;
        try {
            Runnable task = null;
            boolean resetInit = false;
            boolean reportFrameDone = false;
            boolean tryInitGl = false;
            boolean tryCreateSurface = false;
            boolean resizeSize = false;
            boolean notifyResize = false;
            // Size last handed to onChanged. It is kept across passes, so a surface recreated
            // without a new size reuses it.
            int w = 0;
            int h = 0;
            while (true) {
                synchronized (this) {
                    while (true) {
                        if (this.exitRequested) {
                            return;
                        }
                        // Queued tasks come before rendering: one runs outside the lock and the
                        // loop comes straight back here.
                        if (!this.pendingTasks.isEmpty()) {
                            task = this.pendingTasks.remove(0);
                            break;
                        }
                        boolean wasPaused;
                        // Adopts a pause or resume request and wakes the caller waiting in onEnd
                        // or onBegin. wasPaused is true only on the pass that enters pause.
                        if (this.paused != this.pauseRequested) {
                            wasPaused = this.pauseRequested;
                            this.paused = this.pauseRequested;
                            notifyAll();
                        } else {
                            wasPaused = false;
                        }
                        // A reset, from onSurfaceLost or a lost context in the previous swap,
                        // drops the surface and then the context. That order matters because
                        // destroyContext nulls the display, after which destroySurface does
                        // nothing.
                        if (resetInit || this.resetRequested) {
                            maybeDestroySurface();
                            maybeDestroyContext();
                            this.resetRequested = false;
                            resetInit = false;
                        }
                        // Entering pause drops the window surface but keeps the context, so
                        // resuming needs only a new surface.
                        if (wasPaused && this.surfaceReady) {
                            maybeDestroySurface();
                        }
                        // The window was withdrawn by onDeleted: destroy its surface, clear any
                        // loss mark so a later window can render, and release the onDeleted
                        // caller.
                        if (!this.surfaceAvailable && !this.surfaceAttached) {
                            if (this.surfaceReady) {
                                maybeDestroySurface();
                            }
                            this.surfaceAttached = true;
                            this.surfaceLost = false;
                            notifyAll();
                        }
                        // A window is back, so clear the gone mark; this also ends the onDraw
                        // wait.
                        if (this.surfaceAvailable && this.surfaceAttached) {
                            this.surfaceAttached = false;
                            notifyAll();
                        }
                        // Reports the frame that carried a size change one pass after it was
                        // swapped, which wakes onStop.
                        if (reportFrameDone) {
                            this.frameDone = true;
                            notifyAll();
                            reportFrameDone = false;
                            notifyResize = false;
                        }
                        // A new context means the renderer's onBegin must run, and a new surface
                        // means onChanged runs with the last captured size.
                        if (shouldRender()) {
                            if (!this.contextReady) {
                                initEgl();
                                this.contextReady = true;
                                notifyAll();
                                tryInitGl = true;
                            }
                            if (this.contextReady && !this.surfaceReady) {
                                this.surfaceReady = true;
                                tryCreateSurface = true;
                                resizeSize = true;
                            }
                            if (this.surfaceReady) {
                                // Example: onStop(800, 600) makes w=800 and h=600 here. The frame
                                // calls onChanged(800, 600), and the next pass sets frameDone.
                                if (this.sizeDirty) {
                                    w = this.width;
                                    h = this.height;
                                    this.sizeDirty = false;
                                    tryCreateSurface = true;
                                    resizeSize = true;
                                    notifyResize = true;
                                }
                                // Commit to one frame and leave the lock to draw it.
                                this.renderRequested = false;
                                notifyAll();
                                break;
                            }
                        }
                        // Nothing to do, so sleep until a caller calls notifyAll.
                        wait();
                    }
                }
                if (task != null) {
                    task.run();
                    task = null;
                    continue;
                }
                // Surface creation needs a window; without one the attempt is skipped and
                // tryCreateSurface stays set.
                if (tryCreateSurface && this.nativeWindow != null) {
                    // On failure the surface is marked lost, so shouldRender stays false until the
                    // window is withdrawn. surfaceBound is still set so the onDraw caller is
                    // released, and tryCreateSurface stays set.
                    if (!createWindowSurface(this.nativeWindow)) {
                        synchronized (this) {
                            this.surfaceBound = true;
                            this.surfaceLost = true;
                            notifyAll();
                            continue;
                        }
                    }
                    synchronized (this) {
                        this.surfaceBound = true;
                        notifyAll();
                        tryCreateSurface = false;
                    }
                }
                // Per-frame callback order: onBegin once per new context, onChanged when the
                // surface or size changed, then onEnd, onFlush, the swap and onIdle.
                if (tryInitGl) {
                    this.renderer.onBegin();
                    tryInitGl = false;
                }
                if (resizeSize) {
                    this.renderer.onChanged(w, h);
                    resizeSize = false;
                }
                this.renderer.onEnd();
                this.renderer.onFlush();
                int eglError = swapBuffers();
                switch (eglError) {
                    // EGL_SUCCESS
                    case 12288:
                        break;
                    // EGL_CONTEXT_LOST: rebuild the context on the next pass
                    case 12302:
                        resetInit = true;
                        break;
                    // Any other swap error marks the surface lost, and rendering stops until the
                    // window is withdrawn and supplied again.
                    default:
                        synchronized (this) {
                            this.surfaceLost = true;
                            notifyAll();
                            break;
                        }
                }
                this.renderer.onIdle();
                // The frameDone report waits for the next pass, which sets it under the lock.
                if (notifyResize) {
                    reportFrameDone = true;
                }
            }
        } finally {
            // Runs both on an exit request and on any exception, including initEgl failures.
            synchronized (this) {
                maybeDestroySurface();
                maybeDestroyContext();
            }
        }
    }

    /**
     * Lets onStop stop waiting when the loop cannot draw, so a resize never waits for a frame that
     * cannot come.
     */
    private final boolean canRender() {
        return this.contextReady && this.surfaceReady && shouldRender();
    }

    /**
     * Every condition must hold; losing any one of them sends the loop to wait().
     */
    private final boolean shouldRender() {
        return !this.paused && this.surfaceAvailable && !this.surfaceLost && this.height > 0 && this.width > 0 && this.renderRequested;
    }

    @Override
    public final synchronized void onBegin() {
        if (!this.started) {
            this.thread = new GlRenderThread(this);
            this.started = true;
            this.thread.start();
        }
        this.pauseRequested = false;
        this.renderRequested = true;
        this.frameDone = false;
        notifyAll();
        while (this.started && !this.finished && this.paused && !this.frameDone) {
            try {
                wait();
            } catch (InterruptedException ie) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final synchronized void onEnd() {
        this.pauseRequested = true;
        notifyAll();
        while (this.started && !this.finished && !this.paused) {
            try {
                wait();
            } catch (InterruptedException ie) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final synchronized void onCreated() {
        if (!isReady()) {
            if (!this.started) {
                return;
            }
            this.exitRequested = true;
            notifyAll();
            while (this.started && !this.finished) {
                try {
                    wait();
                } catch (InterruptedException ie) {
                    Thread.currentThread().interrupt();
                }
            }
            this.thread = null;
        }
    }

    @Override
    public final synchronized boolean isReady() {
        return this.finished;
    }

    @Override
    public final synchronized void onDraw(Object window) {
        this.nativeWindow = window;
        this.surfaceAvailable = true;
        this.surfaceBound = false;
        notifyAll();
        while (this.started && this.surfaceAttached && !this.surfaceBound && !this.finished) {
            try {
                wait();
            } catch (InterruptedException ie) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final synchronized void onStop(int w, int h) {
        this.width = w;
        this.height = h;
        this.sizeDirty = true;
        this.renderRequested = true;
        this.frameDone = false;
        notifyAll();
        while (this.started && !this.finished && !this.paused && !this.frameDone && canRender()) {
            try {
                wait();
            } catch (InterruptedException ie) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final synchronized void onDeleted() {
        this.nativeWindow = null;
        this.surfaceAvailable = false;
        notifyAll();
        while (this.started && !this.surfaceAttached && !this.finished) {
            try {
                wait();
            } catch (InterruptedException ie) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final synchronized void onSurfaceChanged() {
        this.renderRequested = true;
        notifyAll();
    }

    @Override
    public final synchronized void onSurfaceLost() {
        this.resetRequested = true;
        onSurfaceChanged();
    }

    /**
     * Asks EGL for one config built from the given red, green and blue sizes plus fixed remaining
     * attributes. numConfigs is not checked, so when nothing matches configs[0] stays null and
     * null is returned.
     */
    private final EGLConfig chooseEglConfig(int r, int g, int b) {
        EGL10 egl = com.google.android.libraries.navigation.internal.vs.aj.a(this.egl10);
        int[] configAttributes = {12324, r, 12323, g, 12322, b, 12321, 0, 12325, 16, 12326, 8, 12352, 4, 12344};
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        egl.eglChooseConfig(com.google.android.libraries.navigation.internal.vs.aj.a(this.eglDisplay), configAttributes, configs, 1, numConfigs);
        return configs[0];
    }

    /**
     * Builds the display and context only; the window surface comes later from
     * createWindowSurface. Each failure throws, which leaves run() through its finally block.
     */
    private final void initEgl() {
        this.egl10 = (EGL10) EGLContext.getEGL();
        EGL10 egl10 = this.egl10;
        if (egl10 == null) {
            throw new RuntimeException("EGLContext.getEGL failed");
        }
        this.eglDisplay = egl10.eglGetDisplay(EGL11.EGL_DEFAULT_DISPLAY);
        if (this.eglDisplay == EGL11.EGL_NO_DISPLAY) {
            throw new RuntimeException("eglGetDisplay failed");
        }
        int[] version = new int[2];
        if (!this.egl10.eglInitialize(this.eglDisplay, version)) {
            throw new RuntimeException("eglInitialize failed");
        }
        // Tries 8/8/8 color first and falls back to 5/6/5.
        this.eglConfig = chooseEglConfig(8, 8, 8);
        if (this.eglConfig == null) {
            this.eglConfig = chooseEglConfig(5, 6, 5);
        }
        if (this.eglConfig == null) {
            throw new IllegalArgumentException("eglChooseConfig failed");
        }
        EGLContext eglContext = this.egl10.eglCreateContext(com.google.android.libraries.navigation.internal.vs.aj.a(this.eglDisplay), this.eglConfig, EGL11.EGL_NO_CONTEXT, new int[]{12440, 2, 12344});
        this.eglContext = eglContext;
        // The field is cleared before throwing so that destroyContext skips an invalid handle.
        if (eglContext == null || eglContext == EGL11.EGL_NO_CONTEXT) {
            this.eglContext = null;
            throw new RuntimeException("eglCreateContext failed");
        }
        this.eglSurface = null;
    }

    /**
     * Replaces any current surface with one for the given window and makes it current with the
     * context. On failure it returns false, after reading eglGetError to reset EGL's error state.
     */
    private boolean createWindowSurface(Object window) {
        EGL10 egl = com.google.android.libraries.navigation.internal.vs.aj.a(this.egl10);
        EGLDisplay display = com.google.android.libraries.navigation.internal.vs.aj.a(this.eglDisplay);
        EGLConfig config = com.google.android.libraries.navigation.internal.vs.aj.a(this.eglConfig);
        EGLContext context = com.google.android.libraries.navigation.internal.vs.aj.a(this.eglContext);
        destroySurface();
        try {
            this.eglSurface = egl.eglCreateWindowSurface(display, config, window, new int[]{12344});
        } catch (IllegalArgumentException e) {
            com.google.android.libraries.navigation.internal.mv.t.b("Could not create window surface.", e);
            return false;
        }
        EGLSurface surface = this.eglSurface;
        if (surface != null && surface != EGL11.EGL_NO_SURFACE) {
            if (!egl.eglMakeCurrent(display, this.eglSurface, this.eglSurface, context)) {
                egl.eglGetError();
                return false;
            }
            return true;
        }
        this.eglSurface = null;
        egl.eglGetError();
        return false;
    }

    /**
     * Returns the EGL error code of the swap. Missing EGL, display or surface is logged and
     * reported as 12302, which run() treats as context loss and answers with a full reset.
     */
    private final int swapBuffers() {
        EGL10 egl10 = this.egl10;
        if (egl10 != null) {
            EGLDisplay display = this.eglDisplay;
            if (display != null) {
                EGLSurface surface = this.eglSurface;
                if (surface != null) {
                    if (!egl10.eglSwapBuffers(display, surface)) {
                        return this.egl10.eglGetError();
                    }
                    return 12288;
                }
            }
        }
        com.google.android.libraries.navigation.internal.vw.c log = LOG;
        Object eglObject = this.egl10;
        Object displayObject = this.eglDisplay;
        Object surfaceObject = this.eglSurface;
        Object[] args = new Object[]{
                eglObject == null ? "<null>" : eglObject,
                displayObject == null ? "<null>" : displayObject,
                surfaceObject == null ? "<null>" : surfaceObject};
        com.google.android.libraries.navigation.internal.mv.t.a(log, "swap() called without a valid egl / display / surface - %s %s %s", args);
        return 12302;
    }

    /**
     * Unbinds the surface from the context before destroying it. It does nothing once
     * destroyContext has nulled the display.
     */
    private final void destroySurface() {
        if (this.egl10 != null && this.eglDisplay != null) {
            EGLSurface surface = this.eglSurface;
            if (surface != null && surface != EGL11.EGL_NO_SURFACE) {
                this.egl10.eglMakeCurrent(this.eglDisplay, EGL11.EGL_NO_SURFACE, EGL11.EGL_NO_SURFACE, EGL11.EGL_NO_CONTEXT);
                this.egl10.eglDestroySurface(this.eglDisplay, com.google.android.libraries.navigation.internal.vs.aj.a(this.eglSurface));
                this.eglSurface = null;
            }
        }
    }

    /**
     * Destroys the context and terminates the display. A failed destroy throws with the EGL error
     * code and leaves the context and display fields set.
     */
    private final void destroyContext() {
        EGL10 egl10 = this.egl10;
        if (egl10 != null) {
            EGLDisplay display = this.eglDisplay;
            if (display != null) {
                EGLContext context = this.eglContext;
                if (context == null) {
                    return;
                }
                if (!egl10.eglDestroyContext(display, context)) {
                    String errorString = new StringBuilder(37).append("eglDestroyContext failed: ").append(this.egl10.eglGetError()).toString();
                    throw new RuntimeException(errorString);
                }
                this.eglContext = null;
                this.egl10.eglTerminate(this.eglDisplay);
                this.eglDisplay = null;
            }
        }
    }
}
