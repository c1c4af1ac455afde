/*
 * Batches screen-space label quads into one shared vertex array and draws them with a single
 * shader program, grouping consecutive quads that share a material and typeface into runs. Each
 * draw call goes through begin, which grows the array if needed and closes the current run when
 * the material or typeface changes. The call then appends four vertices. draw closes the pending
 * run, creates the GPU buffers if they are missing, uploads the vertices and renders every batch.
 * setViewport starts a new frame by returning all runs to a pool and rewinding the write offsets.
 */
package dark;

import com.google.android.libraries.navigation.internal.mv.t;
import com.google.android.libraries.navigation.internal.vs.aj;
import com.google.android.libraries.navigation.internal.vw.c;
import java.util.ArrayDeque;
import java.util.Arrays;

public class LabelBatcher {
    private static final c TAG = c.a("com/google/android/apps/gmm/renderer/ca");
    /**
     * Sizes the batches array, one slot per batch type.
     */
    private static final int BATCH_TYPE_COUNT = BatchType.values().length;
    private static final String[] ATTRIBUTE_NAMES = {"aPosition", "aTextureCoord"};
    private final MapRenderer listener;
    private final GlApi gl;
    private int viewportWidth;
    private int viewportHeight;

    /**
     * Counts vertices, not floats; each vertex takes five floats, so the initial array holds 20480
     * floats.
     */
    private int capacity = 4096;
    private final int labelTextureLocation;
    private final int invTextureSizeLocation;
    private final int screenSizeLocation;
    private float[] vertices = new float[capacity * 5];
    /**
     * Float offset up to which vertices already belong to a run; the range from batchedEnd to
     * writeEnd is still pending.
     */
    private int batchedEnd = 0;
    private int writeEnd = 0;

    private BufferHandle vertexBuffer = BufferHandle.NONE;
    private BufferHandle indexBuffer = BufferHandle.NONE;
    private final int program;
    /**
     * Indexed by the typeface's getOffsetY value; slots are filled lazily in addRun.
     */
    private final Batch[] batches = new Batch[BATCH_TYPE_COUNT];
    /**
     * Pool of spent runs, refilled by setViewport and drawn from by addRun, so runs are reused
     * across frames.
     */
    private ArrayDeque<LabelRun> freeRuns = new ArrayDeque<>();
    /**
     * The material and typeface of the pending run, compared by reference in begin; null after
     * setViewport.
     */
    private Material material = null;
    private NodeContext typeface = null;

    public LabelBatcher(MapRenderer mapRenderer, GlApi gl) {
        listener = mapRenderer;
        this.gl = gl;
        // The vertex shader maps pixel positions to clip space with y flipped, so y = 0 is the top
        // edge. It uses aPosition.z as a uniform colour and alpha multiplier and scales texel
        // coordinates into 0..1 with invTextureSize.
        program = gl.createProgram(
                "precision highp float;\nattribute vec3 aPosition;\nattribute vec2 aTextureCoord;\nuniform vec2 screenSize;\nuniform" +
                        " vec2 invTextureSize;\nvarying vec2 vTextureCoord;\nvarying vec4 vColor;\nvoid main() {\n  gl_Position.x =" +
                        " (aPosition.x / screenSize.x) * 2.0 - 1.0;\n  gl_Position.y = (aPosition.y / screenSize.y) * -2.0 + 1.0;\n " +
                        " gl_Position.z = 0.0;\n  gl_Position.w = 1.0;\n  vTextureCoord = aTextureCoord * invTextureSize;\n  vColor = vec4" +
                        "(aPosition.z, aPosition.z, aPosition.z, aPosition.z);\n}\n",
                "precision mediump float;\nvarying vec2 vTextureCoord;\nvarying vec4 vColor;\nuniform sampler2D labelTexture;\nvoid m" +
                        "ain() {\n  gl_FragColor = vColor * texture2D(labelTexture, vTextureCoord);\n}\n",
                ATTRIBUTE_NAMES);
        labelTextureLocation = gl.getUniformLocation(program, "labelTexture");
        invTextureSizeLocation = gl.getUniformLocation(program, "invTextureSize");
        screenSizeLocation = gl.getUniformLocation(program, "screenSize");
    }

    public final void setViewport(int w, int h) {
        viewportWidth = w;
        viewportHeight = h;
        // Recycles every run from the previous frame; the Batch objects themselves stay registered
        // and are reused.
        for (int i = 0; i < batches.length; i++) {
            if (batches[i] != null) {
                freeRuns.addAll(batches[i].runs);
                batches[i].runs.clear();
            }
        }
        material = null;
        typeface = null;
        // The old vertex data is not cleared; rewinding the offsets lets the next frame overwrite
        // it.
        batchedEnd = 0;
        writeEnd = 0;
    }

    public final void draw() {
        // Flushes quads appended since the last run break so they are drawn too.
        if (batchedEnd != writeEnd) {
            addRun();
        }
        // The buffers are absent on the first draw and after ensureCapacity has grown the array
        // and deleted them.
        if (!vertexBuffer.isAllocated()) {
            createBuffers();
        }
        gl.bindVertexBuffer(vertexBuffer);
        gl.bufferSubData(34962, 0, vertices, 0, writeEnd);
        for (int i = 0; i < batches.length; i++) {
            if (batches[i] != null) {
                batches[i].render(vertexBuffer, indexBuffer, program, labelTextureLocation, invTextureSizeLocation, screenSizeLocation);
            }
        }
    }

    /**
     * Returns true while more than 2000 floats (400 vertices, 100 quads) of room remain. Otherwise
     * it doubles the capacity, for example from 4096 to 8192 vertices, and stops at 65536, after
     * which the quad is dropped.
     */
    private final boolean ensureCapacity() {
        if (capacity * 5 - writeEnd > 2000) {
            return true;
        }
        if (capacity == 0x10000) {
            t.a(TAG, "Too many labels, can't make label buffer any larger!");
            return false;
        }
        int newCapacity = 2 * capacity;
        float[] newVertices = Arrays.copyOf(vertices, newCapacity * 5);
        capacity = newCapacity;
        vertices = newVertices;
        // The GPU buffers were sized for the old capacity, so they are deleted here and recreated
        // on the next draw.
        deleteBuffers();
        return true;
    }

    private final void deleteBuffers() {
        if (vertexBuffer.isAllocated()) {
            gl.deleteBuffer(vertexBuffer);
            vertexBuffer = BufferHandle.NONE;
        }
        if (indexBuffer.isAllocated()) {
            gl.deleteBuffer(indexBuffer);
            indexBuffer = BufferHandle.NONE;
        }
    }

    /**
     * Must only run when neither buffer exists, which the two assertions check.
     */
    private final void createBuffers() {
        aj.b(!vertexBuffer.isAllocated());
        aj.b(!indexBuffer.isAllocated());
        // The index buffer is filled once with a fixed pattern covering every quad the capacity
        // allows, so runs only need an offset and count into it.
        int numSprites = capacity / 4;
        short[] indices = new short[numSprites * 6];
        // Each quad becomes two triangles; for quad i = 1 (vertices 4 to 7) the indices are 4, 7,
        // 5 and 5, 7, 6.
        for (int i = 0; i < numSprites; i++) {
            int iout = i * 6;
            int inVertex = i * 4;
            indices[iout + 0] = (short) (inVertex + 0);
            indices[iout + 1] = (short) (inVertex + 3);
            indices[iout + 2] = (short) (inVertex + 1);
            indices[iout + 3] = (short) (inVertex + 1);
            indices[iout + 4] = (short) (inVertex + 3);
            indices[iout + 5] = (short) (inVertex + 2);
        }
        indexBuffer = gl.createIndexBuffer("label");
        gl.bindIndexBuffer(indexBuffer);
        gl.bufferData(34963, indices, 0, indices.length, 35048);
        // Bytes: capacity vertices times five floats times four bytes, e.g. 4096 * 20 = 81920. The
        // buffer is only allocated here, and the data is uploaded in draw.
        int dataCapacity = capacity * 5 * 4;
        vertexBuffer = gl.createVertexBuffer("label");
        gl.bindVertexBuffer(vertexBuffer);
        gl.bufferData(34962, dataCapacity, 35048);
    }

    /**
     * Returns false when the array is at its size limit; callers then skip the quad. A change of
     * material or typeface closes the pending run first, so each run keeps one material and
     * typeface.
     */
    public final boolean begin(Material material, NodeContext typeface) {
        if (!ensureCapacity()) {
            return false;
        } else {
            if (this.material != material || this.typeface != typeface) {
                addRun();
            }
            this.material = material;
            this.typeface = typeface;
            return true;
        }
    }

    /**
     * Turns the pending float range into a run of index-buffer work on the batch chosen by the
     * current typeface. It creates and registers that batch with the renderer on first use.
     */
    private final void addRun() {
        if (batchedEnd != writeEnd) {
            NodeContext node = aj.a(this.typeface);
            int index = node.getOffsetY();
            Batch batch = batches[index];
            if (batch == null) {
                batch = new Batch(node);
                batch.setActive(true);
                listener.addEntity(batch, null);
                batches[index] = batch;
            }

            // Example: batchedEnd 40 and writeEnd 80 give vertexStart 8 and vertexCount 8, that is
            // two quads. They map to indexStart 12 and indexCount 12, and the start becomes 24
            // bytes.
            int vertexStart = batchedEnd / 5;
            int vertexCount = (writeEnd - batchedEnd) / 5;
            int indexStart = vertexStart / 4 * 6;
            int indexCount = vertexCount / 4 * 6;
            // Offset in bytes: indices are shorts.
            indexStart *= 2;
            LabelRun run;
            if (freeRuns.isEmpty()) {
                run = new LabelRun();
            } else {
                run = freeRuns.pop();
            }
            run.init(material, indexCount, indexStart);
            batch.runs.add(run);
            // Marks the pending range as consumed so the next run starts after it.
            batchedEnd = writeEnd;
        }
    }

    /**
     * Unregisters every created batch from the renderer and frees the GPU buffers.
     */
    public final void release() {
        Batch[] batches = this.batches;

        for (int i = 0; i < batches.length; i++) {
            Batch batch = batches[i];
            if (batch != null) {
                listener.removeEntity(batch);
            }
        }
        deleteBuffers();
    }

    public final void drawQuad(NodeContext typeface, float x, float y, float sx, float sy) {
        // A null material with all-zero texture coordinates gives every corner the texture
        // coordinate (0, 0).
        if (begin(null, typeface)) {
            addQuadCentered(x, y, sx, sy, 1.0F);
        }
    }

    public final void drawTexturedQuad(NodeContext typeface, float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3) {
        if (begin(null, typeface)) {
            addQuadPlain(x0, y0, x1, y1, x2, y2, x3, y3, 1.0F);
        }
    }

    public final void drawStyledQuad(SpriteTile spriteTile, NodeContext typeface, float x, float y, float sx, float sy,
                                     float u0, float v0, float u1, float v1, float alpha) {
        // The sprite tile's owner becomes the run's material, so sprites from different owners
        // land in separate runs.
        if (begin(spriteTile.owner, typeface)) {
            addRectangle(x, y, sx, sy, u0, v0, u1, v1, alpha);
        }

    }

    public final void drawStyledQuadCorners(SpriteTile spriteTile, NodeContext typeface, float x0, float y0, float x1, float y1, float x2,
                                            float y2, float x3, float y3, float u0, float v0, float u1, float v1, float alpha) {
        if (begin(spriteTile.owner, typeface)) {
            appendVertices(x0, y0, x1, y1, x2, y2, x3, y3, u0, v0, u1, v1, alpha);
        }

    }

    public final void drawStyledQuadRotated(SpriteTile spriteTile, NodeContext typeface, float x, float y, float directionX, float directionY,
                                            float sx, float sy, float u0, float v0, float u1, float v1, float alpha) {
        if (begin(spriteTile.owner, typeface)) {
            addRotatedQuad(x, y, directionX, directionY, sx, sy, u0, v0, u1, v1, alpha);
        }

    }

    private final void addQuadCentered(float x, float y, float sx, float sy, float alpha) {
        addRectangle(x, y, sx, sy, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F);
    }

    private final void addQuadPlain(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3, float alpha) {
        appendVertices(x0, y0, x1, y1, x2, y2, x3, y3, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F);
    }

    /**
     * Builds an axis-aligned rectangle centred on (x, y), with corners in the order top-left (x0,
     * y1), (x0, y0), (x1, y0), (x1, y1).
     */
    private final void addRectangle(float x, float y, float sx, float sy, float u0, float v0, float u1, float v1, float alpha) {
        float dx = 0.5F * sx;
        float dy = 0.5F * sy;
        float x0 = x - dx;
        float x1 = x + dx;
        float y0 = y - dy;
        float y1 = y + dy;
        appendVertices(x0, y1, x0, y0, x1, y0, x1, y1, u0, v0, u1, v1, alpha);
    }

    /**
     * directionX and directionY give the quad's long axis. The perpendicular is that vector turned
     * a quarter turn, scaled by half of sy. Example: centre (0, 0), direction (1, 0), sx 10 and sy
     * 4 give corners (-5, 2), (-5, -2), (5, -2), (5, 2), matching addRectangle's order.
     */
    public final void addRotatedQuad(float x, float y, float directionX, float directionY, float sx, float sy,
                                     float u0, float v0, float u1, float v1, float alpha) {
        float halfX = 0.5F * sx;
        float halfY = 0.5F * sy;
        float deltaX = halfX * directionX;
        float deltaY = halfX * directionY;
        float perpDeltaX = -(halfY * directionY);
        float perpDeltaY = halfY * directionX;
        float x0 = x - deltaX;
        float y0 = y - deltaY;
        float x1 = x + deltaX;
        float y1 = y + deltaY;
        appendVertices(x0 + perpDeltaX, y0 + perpDeltaY, x0 - perpDeltaX, y0 - perpDeltaY, x1 - perpDeltaX, y1 - perpDeltaY, x1 + perpDeltaX,
                y1 + perpDeltaY, u0, v0, u1, v1, alpha);
    }

    // Each vertex is x, y, alpha, u, v; u1 and v1 are added to u0 and v0 for the far texture edges.
    private final void appendVertices(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3, float u0, float v0,
                                      float u1, float v1, float alpha) {
        // A quad is culled only when all four corners lie beyond the same viewport edge; quads
        // that straddle an edge or span the viewport are kept.
        if (x0 < 0.0F && x1 < 0.0F && x2 < 0.0F && x3 < 0.0F) {
            return;
        }

        if (y0 < 0.0F && y1 < 0.0F && y2 < 0.0F && y3 < 0.0F) {
            return;
        }

        if (x0 > viewportWidth && x1 > viewportWidth && x2 > viewportWidth && x3 > viewportWidth) {
            return;
        }

        if (y0 > viewportHeight && y1 > viewportHeight && y2 > viewportHeight && y3 > viewportHeight) {
            return;
        }

        // No bounds check is made here; begin's ensureCapacity call guarantees more than 2000
        // floats of room, and each quad writes 20.
        float[] vertices = aj.a(this.vertices);
        vertices[this.writeEnd++] = x0;
        vertices[this.writeEnd++] = y0;
        vertices[this.writeEnd++] = alpha;
        vertices[this.writeEnd++] = u0;
        // Corner 0 takes the far v edge and corner 3 reuses both far edges computed for corners 0
        // and 2.
        float vEnd = vertices[this.writeEnd++] = v0 + v1;
        vertices[this.writeEnd++] = x1;
        vertices[this.writeEnd++] = y1;
        vertices[this.writeEnd++] = alpha;
        vertices[this.writeEnd++] = u0;
        vertices[this.writeEnd++] = v0;
        vertices[this.writeEnd++] = x2;
        vertices[this.writeEnd++] = y2;
        vertices[this.writeEnd++] = alpha;
        float uEnd = vertices[this.writeEnd++] = u0 + u1;
        vertices[this.writeEnd++] = v0;
        vertices[this.writeEnd++] = x3;
        vertices[this.writeEnd++] = y3;
        vertices[this.writeEnd++] = alpha;
        vertices[this.writeEnd++] = uEnd;
        vertices[this.writeEnd++] = vEnd;
    }
}
