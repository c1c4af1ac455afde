/*
 * Immutable value holding a preview frame rate, camera size and facing, with value-based equality,
 * hashing and string form. The mask constructor swaps chosen arguments for defaults, and the
 * no-argument constructor calls it to get all three defaults.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewConfig {
    private final float fps;
    private final CameraSize size;
    private final CameraFacing facing;
    public static final Defaults DEFAULTS = new Defaults(null);

    public PreviewConfig(float fps, CameraSize size, CameraFacing facing) {
        this.fps = fps;
        this.size = size;
        this.facing = facing;
    }
    public final float getFps() {
        return fps;
    }
    public final CameraSize getSize() {
        return size;
    }
    public final CameraFacing getFacing() {
        return facing;
    }

    // Bits of mask select default values for fps, size and facing.
    public PreviewConfig(float fps,
                         CameraSize size,
                         CameraFacing facing,
                         int mask,
                         DefaultConstructorMarker marker) {
        // Bit 1 picks 30 fps, bit 2 a new CameraSize(768, 1024), bit 4 the front camera; for
        // example mask 5 keeps the given size but defaults fps and facing.
        this((mask & 1) != 0 ? 30.0F : fps,
                (mask & 2) != 0 ? new CameraSize(768, 1024) : size,
                (mask & 4) != 0 ? (CameraFacing) (CameraFacing.FrontCamera.INSTANCE) : facing);
    }

    public PreviewConfig() {
        // Mask 7 sets all three bits, so the passed 0 and nulls are all replaced.
        this(0.0F, null, null, 7, (DefaultConstructorMarker) null);
    }

    @Override
    public String toString() {
        return "PreviewConfig(fps=" + this.fps + ", size=" + this.size + ", facing=" + this.facing + ')';
    }

    @Override
    public int hashCode() {
        // Mixes the fps bits, size and facing with multiplier 31, where a null field adds 0, so
        // configs that are equal by equals give the same hash.
        int result = Float.floatToIntBits(this.fps) * 31;
        CameraSize size = this.size;
        int sizeResult = (result + (size != null ? size.hashCode() : 0)) * 31;
        CameraFacing facing = this.facing;
        return sizeResult + (facing != null ? facing.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof PreviewConfig) {
                PreviewConfig config = (PreviewConfig)other;
                // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0 as different from
                // -0.0, which matches the floatToIntBits hash.
                if(Float.compare(this.fps, config.fps) != 0) {
                    return false;
                }
                // areEqual also accepts null fields, treating two nulls as equal.
                if(!Intrinsics.areEqual(this.size, config.size)) {
                    return false;
                }

                if(!Intrinsics.areEqual(this.facing, config.facing)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Holds no state; DEFAULTS is built through the marker constructor.
     */
    public static final class Defaults {
        private Defaults() {
        }

        public Defaults(DefaultConstructorMarker marker) {
            this();
        }
    }
}
