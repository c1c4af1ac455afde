/*
 * Drives one map frame at a time over fifteen render bins, which other threads feed by queueing
 * adds and removes. drawFrame does nothing until setFrameState and setViewport have each supplied
 * a value. After that it applies the queued operations, runs pre-frame callbacks, the behaviors
 * scheduled since the last frame, and the viewport callbacks and loggers, updates every bin,
 * uploads atlas blocks and draws the bins in a fixed order. The label batcher, indoor fader, mesh
 * painter and dimmer texture exist only after onContextReset builds them against the current GL
 * context. requestFrame and queue pushes both run the listener given to setWakeListener.
 */
package dark;

import android.content.Context;

import com.google.android.libraries.navigation.internal.mu.b;
import com.google.android.libraries.navigation.internal.oo.r;
import com.google.android.libraries.navigation.internal.vs.aj;

import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

public class MapRenderer implements RenderContext {
    private static final com.google.android.libraries.navigation.internal.vw.c
            LOGGER = com.google.android.libraries.navigation.internal.vw.c
            .a("com/google/android/apps/gmm/renderer/aj");
    /**
     * Shared orderings with no state of their own, handed to the bins built in the constructor;
     * the raw comparators cast to SceneNode, so only scene nodes may reach these bins.
     */
    private static final Comparator<SceneNode> LAYER_ORDER = new LayerOrderComparator();
    private static final Comparator<SceneNode> STYLE_ORDER = new StyleComparator();
    private static final Comparator<SceneNode> INDEX_ORDER = new IndexComparator();
    private static final Comparator<SceneNode> DEPTH_ORDER = new DepthComparator();
    /**
     * Both atlases are created once in the constructor and are never replaced; onContextReset
     * points them at the new GL context, and drawFrame uploads their pending blocks before
     * drawing.
     */
    public final Material labelAtlas;
    public final Material calloutAtlas;
    /**
     * Carries entity adds and removes from any thread to the frame loop; drawFrame drains it in
     * arrival order, and onContextLost drains it without adding anything to a bin.
     */
    private final OperationQueue operationQueue = new OperationQueue();
    /**
     * Behaviors that scheduleIfRegistered will accept; guarded by this object's monitor, like the
     * two behavior sets below.
     */
    private final Set<Runnable> registeredBehaviors = new HashSet();
    /**
     * Copy-on-write sets let callbacks be added or removed while drawFrame iterates them; a change
     * made mid-iteration only shows from the next pass, and adding the same Runnable twice keeps
     * one entry.
     */
    private final CopyOnWriteArraySet<Runnable> preFrameCallbacks = new CopyOnWriteArraySet();
    private final CopyOnWriteArraySet<Runnable> viewportCallbacks = new CopyOnWriteArraySet();
    private final CopyOnWriteArraySet<Runnable> viewportLoggers = new CopyOnWriteArraySet();
    private boolean buildingsEnabled = true;
    /**
     * Set by requestFrame and cleared at the start of each drawFrame; it starts true.
     */
    private final AtomicBoolean frameRequested = new AtomicBoolean(true);
    private final BuildingRenderer buildingRenderer = new BuildingRenderer();
    /**
     * NONE until onContextReset creates a 1x1 texture for it; drawLayers passes it to
     * IndoorFader.applyFade.
     */
    private BufferHandle dimmerHandle = BufferHandle.NONE;
    /**
     * Built with false, so start is -1 and end is -2. fadeProgress then gives (t + 1) / -1, which
     * clamps to 0 for any t from 0 up, so no indoor fade is applied until one of the requestRedraw
     * methods moves the timer.
     */
    private final FadeTimer fadeTimer = new FadeTimer(false);
    public GlApi glContext;
    public RenderFrame viewport;
    public TileStencilUtil labelDrawer;
    public MeshRenderer meshPainter;
    /**
     * Volatile, so an assignment made on another thread is seen by the next read in drawFrame;
     * label updates are skipped while it is null.
     */
    public volatile LabelRenderer labelRenderer;
    public RenderListener2 profiler;
    private Runnable wakeListener;
    private Token session;
    private RenderTarget frameState;
    private IndoorFader indoorFader;
    /**
     * Double-buffered: scheduleBehavior fills scheduledBehaviors, and drawFrame swaps the two
     * under the monitor. Behaviors scheduled while the active set runs therefore wait for the next
     * frame instead of changing the set being iterated.
     */
    private Set<Runnable> activeBehaviors = new HashSet();
    private Set<Runnable> scheduledBehaviors = new HashSet();
    private LabelBatcher resources;
    private final AtomicBoolean paused = new AtomicBoolean(false);
    private long frameTime = 0;
    /**
     * Counts completed frames; incremented only after glContext.endFrame returns.
     */
    private int frameCount;
    private final com.google.android.libraries.navigation.internal.on.a featureProvider;
    private final com.google.android.libraries.navigation.internal.mv.i clock;
    private final SortedRenderBin underlay;
    private final SortedRenderBin stencil;
    private final LayeredRenderBin baseTile;
    private final SortedRenderBin areaHighlight;
    private final SortedRenderBin traffic;
    private final LayeredRenderBin indoor;
    private final SortedRenderBin transit;
    private final SortedRenderBin bicycling;
    private final SortedRenderBin clientInjected;
    private final SortedRenderBin polyline;
    private final SortedRenderBin buildings;
    private final SortedRenderBin label;
    private final LayeredRenderBin myMaps;
    private final LayeredRenderBin nonPorted;
    private final SortedRenderBin benchmark;
    /**
     * The index order here is the bin index contract: an entity's getOwner().binIndex selects its
     * bin for add, remove and change. binNames must stay parallel, since entry i labels bin i
     * around its update call.
     */
    private final RenderBin[] renderBins;
    private final String[] binNames;
    private com.google.android.libraries.navigation.internal.oi.a pendingContext;

    public MapRenderer(final Context context, com.google.android.libraries.navigation.internal.on.a featureProvider,
                       com.google.android.libraries.navigation.internal.mv.i clock) {
        this.glContext = new GlApi(context);
        this.featureProvider = featureProvider;
        this.clock = clock;
        this.underlay = new SortedRenderBin(INDEX_ORDER);
        this.stencil = new SortedRenderBin(INDEX_ORDER);

        // Built with 22 and a z-order key, using LAYER_ORDER as its ordering; myMaps is built the
        // same way, while indoor and nonPorted size by enum lengths and key by the node context's
        // layer index.
        this.baseTile
                = new LayeredRenderBin(22, (g) -> g.getZOrder(), LAYER_ORDER);

        this.areaHighlight = new SortedRenderBin(LAYER_ORDER);
        this.traffic = new SortedRenderBin();
        this.indoor
                = new LayeredRenderBin(RenderLayer.values().length, (g) -> g.getNodeContext().getLayerIndex());
        this.transit = new SortedRenderBin();
        this.bicycling = new SortedRenderBin();
        this.clientInjected = new SortedRenderBin(STYLE_ORDER);
        this.polyline = new SortedRenderBin(DEPTH_ORDER);
        this.buildings = new SortedRenderBin(DEPTH_ORDER);
        this.label = new SortedRenderBin();

        this.myMaps
                = new LayeredRenderBin(22, (g) -> g.getZOrder(), LAYER_ORDER);

        this.nonPorted
                = new LayeredRenderBin(BatchType.values().length, (g) -> g.getNodeContext().getLayerIndex(),
                STYLE_ORDER);

        this.benchmark = new SortedRenderBin(DEPTH_ORDER);
        renderBins = new RenderBin[]{underlay, stencil, baseTile, areaHighlight, traffic, indoor, transit, bicycling
                , clientInjected, polyline, buildings, label, myMaps, nonPorted, benchmark};
        binNames = new String[]{"underlay", "stencil", "baseTile", "areaHighlight", "traffic", "indoor", "transit", "bicycling", "clientInjected", "polyline", "building"

                , "label", "myMaps", "nonPorted", "benchmark"};

        float density = context.getResources().getDisplayMetrics().density;
        // The callout atlas doubles in each dimension on screens denser than 2: density 3.0 gives
        // 2048 by 1024, while exactly 2.0 stays at 1024 by 512. The label atlas size does not
        // depend on density.
        int scaleFactor = density > 2 ? 2 : 1;
        this.labelAtlas = new Material("label_atlas_2", 2048, 256, 6408, GlApi.PixelType.byteType, 256
                , 4, 4);
        this.calloutAtlas = new Material("callout_atlas_2", 1024 * scaleFactor, 512 * scaleFactor
                , 6408, GlApi.PixelType.byteType, 256, 8, 32);
        this.pendingContext = null;

    }

    /**
     * This and setViewport each pass whether the field is still null to aj.b before assigning;
     * drawFrame returns at once until both are set.
     */
    public final void setFrameState(final RenderTarget frameState) {
        aj.b(this.frameState == null);
        this.frameState = frameState;
    }

    public final void setViewport(final RenderFrame viewport) {
        aj.b(this.viewport == null);
        this.viewport = viewport;
    }

    /**
     * Executes a single rendering frame.
     */
    @Override
    public void drawFrame() {
        synchronized (this) {
        }

        if (this.frameState == null) {
            return;
        } else if (this.viewport == null) {
            return;
        } else {
            long start;
            BinState.transition(BinState.IDLE, BinState.BEGIN_FRAME);
            b.a("beginFrame");

            // Cleared before any work, so a requestFrame issued by a callback, behavior or bin
            // during this frame leaves it set again.
            this.frameRequested.set(false);
            // One time value is taken per frame, and every bin update and drawLayers receive it.
            // requestRedrawSoon and requestRedrawLater read the same clock, so fade progress is
            // measured in its units.
            start = this.clock.a();
            // The viewport is resized to the surface every frame, so a changed surface size
            // applies on the next frame.
            int width = this.frameState.surfaceSize.getWidth();
            int height = this.frameState.surfaceSize.getHeight();
            this.viewport.setSize(width, height);
            this.glContext.beginFrame();
            b.b("beginFrame");

            BinState.transition(BinState.BEGIN_FRAME, BinState.UPDATE);
            b.a("update");
            b.a("applyPending");

            // Queued adds and removes are applied first, so the bins hold this frame's entities
            // before callbacks, behaviors and bin updates run.
            this.applyPendingEntities();
            b.b("applyPending");

            for (Runnable runnable : this.preFrameCallbacks) {
                runnable.run();
            }

            Set<Runnable> previous;

            b.a("swap scheduledBehaviors - activeBehaviors");

            // After the swap, activeBehaviors holds everything scheduled so far and
            // scheduledBehaviors is the emptied old active set. The lock is the same one the
            // synchronized schedule methods take, so a behavior scheduled concurrently lands in
            // one set or the other.
            synchronized (this) {
                previous = this.activeBehaviors;
                this.activeBehaviors = this.scheduledBehaviors;
                this.scheduledBehaviors = previous;
                previous = this.scheduledBehaviors;
                previous.clear();
            }

            b.b("swap scheduledBehaviors - activeBehaviors");

            b.a("runScheduledBehaviors");

            // Runs outside the lock, so a behavior may call scheduleBehavior on itself to run
            // again next frame, and unregisterBehavior cannot stop one that is already swapped in
            // for this frame.
            Iterator<Runnable> iterator = this.activeBehaviors.iterator();

            Runnable behavior;
            while (iterator.hasNext()) {
                behavior = iterator.next();

                b.a("runActiveBehavior");

                behavior.run();
                b.b("runActiveBehavior");
            }

            this.activeBehaviors.clear();
            b.b("runScheduledBehaviors");
            b.a("onViewportChanged");

            for (Runnable callback : this.viewportCallbacks) {
                callback.run();
            }

            b.b("onViewportChanged");
            b.a("viewportLogging");

            for (Runnable logger : this.viewportLoggers) {
                logger.run();
            }

            b.b("viewportLogging");
            b.a("updateEntities");

            int count = this.renderBins.length;

            for (int i = 0; i < count; ++i) {
                RenderBin bin = this.renderBins[i];

                b.a(this.binNames[i]);

                bin.update(start);
                b.b(this.binNames[i]);
            }

            b.b("updateEntities");
            b.b("update");

            BinState.transition(BinState.UPDATE, BinState.PRE_DRAW);
            b.a("preDraw");
            b.a("updateLabelingBehavior");

            // Labels are laid out only once a renderer is assigned and onContextReset has created
            // the LabelBatcher, and they use the current surface size.
            if (this.labelRenderer != null && this.resources != null && this.frameState != null) {
                this.labelRenderer.updateLabels(this.resources, this.frameState.surfaceSize.getWidth()
                        , this.frameState.surfaceSize.getHeight());
            }

            b.b("updateLabelingBehavior");

            if (this.labelAtlas != null) {
                b.a("labelAtlas2.uploadPendingBlocks");

                this.labelAtlas.uploadPendingBlocks();
                b.b("labelAtlas2.uploadPendingBlocks");
            }

            if (this.calloutAtlas != null) {
                b.a("calloutAtlas2.uploadPendingBlocks");

                this.calloutAtlas.uploadPendingBlocks();
                b.b("calloutAtlas2.uploadPendingBlocks");
            }

            b.b("preDraw");

            BinState.transition(BinState.PRE_DRAW, BinState.DRAW);
            b.a("draw");

            // The surface is cleared to the frame state's clear color before any bin draws.
            float[] clearColor = this.frameState.clearColor;

            aj.a(this.glContext);

            this.glContext.clear(clearColor, 1.0F, 0, width, height);
            b.a("drawMap");

            this.drawLayers(start);
            b.b("drawMap");
            b.b("draw");

            // POST_DRAW has no work of its own here, so the state passes straight through it to
            // END_FRAME.
            BinState.transition(BinState.DRAW, BinState.POST_DRAW);
            BinState.transition(BinState.POST_DRAW, BinState.END_FRAME);
            b.a("endFrame");

            this.glContext.endFrame();
            this.frameCount++;
            b.b("endFrame");

            BinState.transition(BinState.END_FRAME, BinState.IDLE);
            // If the GL wrapper still reports needsRedraw after endFrame, the next frame is
            // requested right away, subject to the pause check in requestFrame.
            if (this.glContext.needsRedraw) {
                this.requestFrame();
            }

        }
    }

    /**
     * Drains the whole queue in arrival order, so an add followed by a remove of the same node
     * both apply within one call. Adds attach the node to the GL context and insert it into the
     * bin at its owner's binIndex; removes call detach(false) and take it out of that bin. The
     * profiler is sent onFrameEnd before and onPause after the drain, and the field is read again
     * each time.
     */
    private final void applyPendingEntities() {
        RenderListener2 listener = this.profiler;

        if (listener != null) {
            listener.onFrameEnd();
        }

        OperationNode node;
        while ((node = this.operationQueue.poll()) != null) {
            switch (node.kind) {
                case 0:
                    {
                        SceneNode entity = (SceneNode) node.entity;

                        // The begin and end names are built the same way so each pair matches: a
                        // node named pin gives addEntity pin, and an empty name gives addEntity
                        // with a trailing space.
                        String beginName = String.valueOf(entity.getName());
                        if (beginName.length() != 0) {
                            beginName = "addEntity ".concat(beginName);
                        } else {
                            beginName = new String("addEntity ");
                        }

                        b.a(beginName);

                        // Attach runs before the bin insert; only nodes with a transform are
                        // reported to the profiler, together with the add's callback.
                        entity.attach(this.glContext);
                        this.renderBins[entity.getOwner().binIndex].add(entity);
                        if (entity.getTransform() != null) {
                            RenderListener2 entityListener = this.profiler;
                            if (entityListener != null) {
                                entityListener.onEntityUpdated(entity, node.callback);
                            }
                        }

                        String endName = String.valueOf(entity.getName());
                        if (endName.length() != 0) {
                            endName = "addEntity ".concat(endName);
                        } else {
                            endName = new String("addEntity ");
                        }

                        b.b(endName);
                        break;
                    }
                case 1:
                    {
                        SceneNode entity = (SceneNode) node.entity;

                        String beginName = String.valueOf(entity.getName());
                        if (beginName.length() != 0) {
                            beginName = "removeEntity ".concat(beginName);
                        } else {
                            beginName = new String("removeEntity ");
                        }

                        b.a(beginName);

                        // Uses false here, whereas onContextLost detaches queued removals with
                        // true; a removed node with a transform is reported through the profiler's
                        // onEntityAdded.
                        entity.detach(false);
                        this.renderBins[entity.getOwner().binIndex].remove(entity);
                        if (entity.getTransform() != null) {
                            RenderListener2 entityListener = this.profiler;
                            if (entityListener != null) {
                                entityListener.onEntityAdded(entity);
                            }
                        }

                        String endName = String.valueOf(entity.getName());
                        if (endName.length() != 0) {
                            endName = "removeEntity ".concat(endName);
                        } else {
                            endName = new String("removeEntity ");
                        }

                        b.b(endName);
                    }
            }
        }

        listener = this.profiler;
        if (listener != null) {
            listener.onPause();
        }

    }

    /**
     * Schedules for the next drawFrame whether or not the behavior is registered; the target is a
     * set, so scheduling twice before a frame still runs the behavior once.
     */
    public final synchronized void scheduleBehavior(Runnable behavior) {
        this.scheduledBehaviors.add(behavior);
    }

    public final synchronized void registerBehavior(Runnable behavior) {
        this.registeredBehaviors.add(behavior);
    }

    /**
     * Ignores behaviors that are not registered, so after unregisterBehavior or clearBehaviors
     * this does nothing for them.
     */
    public final synchronized void scheduleIfRegistered(Runnable behavior) {
        if (this.registeredBehaviors.contains(behavior)) {
            this.scheduledBehaviors.add(behavior);
        }
    }

    /**
     * Removes from both sets, so a pending schedule is dropped as well as the registration.
     */
    public final synchronized void unregisterBehavior(Runnable behavior) {
        this.registeredBehaviors.remove(behavior);
        this.scheduledBehaviors.remove(behavior);
    }

    public final synchronized void clearBehaviors() {
        this.registeredBehaviors.clear();
        this.scheduledBehaviors.clear();
    }

    /**
     * Starts a forward fade of 500 unless one is already moving forward, and requests a frame
     * either way. Reversing mid-fade keeps the progress: if a reverse fade runs from 1400 down to
     * 900 and now is 1200, the new fade runs from 1000 to 1500, so progress stays 0.4.
     */
    public final void requestRedrawSoon() {
        long now = this.clock.a();

        this.fadeTimer.extendFade(now, 500L);
        this.requestFrame();
    }

    /**
     * Runs the fade back toward 0 from wherever it stands. From a forward fade spanning 1000 to
     * 1500 at now 1200, the end becomes 1200 minus 300, which is 900, and the start becomes 1400.
     * That gives progress 0.4 now and 0 at 1400.
     */
    public final void requestRedrawLater() {
        long now = this.clock.a();

        this.fadeTimer.startFade(now, 500L);
        this.requestFrame();
    }

    /**
     * Draws the bins in a fixed order that is coded here rather than taken from renderBins. The
     * order is underlays, stencils, base tiles, highlights, traffic, indoor with its fade,
     * transit, bicycling, client overlays, polylines, buildings, labels, myMaps and non-ported
     * entities, then the mesh painter.
     */
    private final void drawLayers(long frameTime) {
        if (this.viewport != null && this.frameState != null) {
            b.a("drawUnderlays");

            this.underlay.drawEntities(this.viewport);
            b.b("drawUnderlays");
            b.a("drawStencils");

            this.stencil.drawEntities(this.viewport);
            b.b("drawStencils");
            b.a("drawBaseTiles");

            this.baseTile.drawLayered(this.viewport);
            b.b("drawBaseTiles");
            b.a("drawHighlightTiles");

            this.areaHighlight.drawEntities(this.viewport);
            b.b("drawHighlightTiles");
            b.a("drawNonBaseTiles");

            this.traffic.drawEntities(this.viewport);

            b.b("drawNonBaseTiles");
            b.a("drawIndoor");

            this.indoor.drawLayered(this.viewport);
            // A progress of exactly 0 skips the dimming. At frame time 1250 in a fade from 1000 to
            // 1500 the fader gets 0.5, and frames keep being requested until the time reaches both
            // ends. After that, a finished forward fade keeps applying 1.0 each frame without
            // requesting more.
            double progress = this.fadeTimer.fadeProgress(frameTime);
            if (progress != 0.0D) {
                IndoorFader fader = this.indoorFader;
                if (fader != null) {
                    fader.applyFade(this.dimmerHandle, progress);
                    if (!this.fadeTimer.isFadeDone(frameTime)) {
                        this.requestFrame();
                    }
                }
            }

            b.b("drawIndoor");
            b.a("drawTransit");

            this.transit.drawEntities(this.viewport);
            b.b("drawTransit");
            b.a("drawBicycling");

            this.bicycling.drawEntities(this.viewport);
            b.b("drawBicycling");
            b.a("drawClientInjected");

            this.clientInjected.drawEntities(this.viewport);
            b.b("drawClientInjected");
            b.a("drawPolylineOverlays");

            this.polyline.drawEntities(this.viewport);
            b.b("drawPolylineOverlays");

            // Buildings draw only when enabled and the bin holds entities. The feature object
            // fetched with r.f gets a() before the pass and b() then c() after it, and prepare
            // runs on the bin with the frame time before draw.
            if (this.buildingsEnabled && !this.buildings.entities.isEmpty()) {
                b.a("drawBuildings");

                ((com.google.android.libraries.navigation.internal.oo.u.d) this.featureProvider
                        .a(r.f)).a();
                BuildingRenderer.prepare(this.buildings, frameTime);
                this.buildingRenderer.draw(this.buildings, this.viewport);
                ((com.google.android.libraries.navigation.internal.oo.u.d) this.featureProvider
                        .a(r.f)).b();
                ((com.google.android.libraries.navigation.internal.oo.u.d) this.featureProvider
                        .a(r.f)).c();
                b.b("drawBuildings");
            }

            b.a("drawGenericLabels");

            this.label.drawEntities(this.viewport);
            b.b("drawGenericLabels");
            b.a("drawMyMaps");

            this.myMaps.drawLayered(this.viewport);
            b.b("drawMyMaps");
            b.a("drawNonPortedEntities");

            this.nonPorted.drawLayered(this.viewport);
            b.b("drawNonPortedEntities");

            // The mesh painter exists only after onContextReset, and it draws after every bin.
            if (this.meshPainter != null) {
                b.a("drawMeshPainter");

                this.meshPainter.draw(this.viewport);
                b.b("drawMeshPainter");
            }

        }
    }

    /**
     * Only queues the add, from any thread; the bin changes at the start of the next drawFrame,
     * and the queue's wakeup runs on push.
     */
    public final void addEntity(SceneNode node, com.google.android.libraries.navigation.internal.dw.bd<?> callback) {
        this.operationQueue.push(new OperationNode(node, callback, true));
    }

    /**
     * Queued with no callback; if the context is lost first, onContextLost detaches it with true
     * instead.
     */
    public final void removeEntity(SceneNode node) {
        this.operationQueue.push(new OperationNode(node, null, false));
    }

    public final void addPreFrameCallback(Runnable callback) {
        this.preFrameCallbacks.add(callback);
    }

    public final void removePreFrameCallback(Runnable callback) {
        this.preFrameCallbacks.remove(callback);
    }

    public final void addViewportCallback(Runnable callback) {
        this.viewportCallbacks.add(callback);
    }

    public final void removeViewportCallback(Runnable callback) {
        this.viewportCallbacks.remove(callback);
    }

    /**
     * The order matters. Bins and the building renderer are suspended only if a context was
     * already initialized, and the old label batcher is released. Then GL state is reset and
     * initialized before the bins are flushed and each GL-backed helper is rebuilt against it. The
     * atlases keep their objects but are pointed at the new context.
     */
    @Override
    public final void onContextReset() {
        BinState.markContextReset();
        if (this.glContext.isInitialized()) {
            int i = 0;
            for (int count = this.renderBins.length; i < count; ++i) {
                this.renderBins[i].suspendAll();
            }

            this.buildingRenderer.suspend();
        }

        LabelBatcher oldResources = this.resources;
        if (oldResources != null) {
            oldResources.release();
            this.resources = null;
        }

        this.glContext.resetState();
        this.glContext.initialize();
        int i = 0;
        for (int count = this.renderBins.length; i < count; ++i) {
            this.renderBins[i].flush(this.glContext);
        }

        this.resources = new LabelBatcher(this, this.glContext);
        this.buildingRenderer.resetContext(this.glContext);
        this.labelDrawer = new TileStencilUtil(this.glContext);
        this.indoorFader = new IndoorFader(this.glContext);
        b.a("labelAtlas2.resetContext");

        this.labelAtlas.resetContext(this.glContext);
        b.b("labelAtlas2.resetContext");
        b.a("calloutAtlas2.resetContext");

        this.calloutAtlas.resetContext(this.glContext);
        b.b("calloutAtlas2.resetContext");

        this.meshPainter = new MeshRenderer(this);
        // The dimmer is a 1x1 texture uploaded from a single packed int; drawLayers hands this
        // handle to the indoor fader.
        this.dimmerHandle = this.glContext.createHandle("dimmer");
        this.glContext.uploadTexture(this.dimmerHandle, 6408, 1, 1, GlApi.PixelType.floatType,
                GlApi.FilterMode.defaultFilter, new int[]{-2142220208});
        synchronized (this) {
        }
    }

    /**
     * Drops the session and empties the queue without touching any bin. Pending removals are
     * detached with true, while pending adds are discarded and never attached. Nothing is rebuilt
     * until onContextReset.
     */
    public final void onContextLost() {
        BinState.markContextLost();
        if (this.profiler != null) {
            this.profiler.onResume();
        }

        this.session = null;

        OperationNode node;

        while ((node = this.operationQueue.poll()) != null) {
            if (node.kind == 1) {
                ((SceneNode) node.entity).detach(true);
            }
        }

    }

    @Override
    public final GlApi getContext() {
        return this.glContext;
    }

    @Override
    public final MapRenderer getRenderer() {
        return this;
    }

    /**
     * Giving the same listener to the queue means both requestFrame and every addEntity or
     * removeEntity push run it.
     */
    @Override
    public final void setWakeListener(Runnable wakeup) {
        this.wakeListener = wakeup;
        this.operationQueue.setWakeup(wakeup);
    }

    /**
     * While paused this does nothing at all, not even marking a frame as requested; otherwise it
     * marks the request and runs the wake listener if one is set.
     */
    @Override
    public final void requestFrame() {
        if (this.paused.get()) {
            return;
        } else {
            this.frameRequested.set(true);
            Runnable listener = this.wakeListener;
            if (listener != null) {
                listener.run();
            }

            synchronized (this) {
            }
        }
    }

    /**
     * Tells the bin chosen by the entity's owner index that the entity changed, then calls
     * onFrameStart on the profiler. Unlike add and remove, this is not queued, so it acts at once
     * on the caller's thread.
     */
    public final void detachEntity(SceneNode entity) {
        this.renderBins[entity.getOwner().binIndex].onEntityChanged(entity);
        if (this.profiler != null) {
            this.profiler.onFrameStart();
        }

    }

    /**
     * Acts at once rather than through the queue, and touches only the clientInjected and
     * nonPorted bins.
     */
    public final void clearOverlays() {
        this.clientInjected.markDirty();
        this.nonPorted.clearLayers();
        if (this.profiler != null) {
            this.profiler.onFrameStart();
        }
    }

    /**
     * Marker type with no methods; the session field of this type is cleared on context loss.
     */
    public interface Token {
    }

    /**
     * Singly linked FIFO of pending operations, guarded by its own monitor rather than the
     * renderer's; head and tail are null together exactly when the queue is empty.
     */
    public static final class OperationQueue {
        private Runnable wakeup;
        private OperationNode head;
        private OperationNode tail;

        /**
         * Returns null on an empty queue, which ends the draining loops; taking the last node also
         * clears tail, so the next push becomes the new head.
         */
        final synchronized OperationNode poll() {
            OperationNode value = this.head;
            if (value != null) {
                OperationNode newHead = value.next;
                this.head = newHead;
                if (newHead == null) {
                    this.tail = null;
                }
            }

            return value;
        }

        /**
         * Clearing next makes the pushed node the end of the chain, so a node still waiting in the
         * queue must not be pushed again. The wakeup runs while this queue's lock is held.
         */
        final synchronized void push(OperationNode node) {
            OperationNode lastOperation = this.tail;
            this.tail = node;
            if (lastOperation == null) {
                this.head = node;
            } else {
                lastOperation.next = node;
            }

            node.next = null;
            if (this.wakeup != null) {
                this.wakeup.run();
            }
        }

        final synchronized void setWakeup(Runnable wakeup) {
            this.wakeup = wakeup;
        }
    }

    /**
     * One queued add or remove; next is managed by OperationQueue and links to the following
     * operation.
     */
    public static final class OperationNode {
        public final Object entity;
        public final com.google.android.libraries.navigation.internal.dw.bd<?> callback;
        /** 0 for an added entity, 1 for a removed one. */
        public final int kind;
        public OperationNode next = null;

        /**
         * A true flag maps to kind 0 and false maps to 1, the codes applyPendingEntities switches
         * on.
         */
        public OperationNode(SceneNode node, com.google.android.libraries.navigation.internal.dw.bd<?> callback
                , boolean kind) {
            this.entity = node;
            this.callback = callback;
            this.kind = !kind ? 1 : 0;
        }
    }


}
