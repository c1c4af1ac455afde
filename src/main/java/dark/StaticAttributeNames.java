/*
 * Holds the uniform names MeshRenderer looks up in the static program; each must match a uniform
 * in the shader source.
 */
package dark;

// Names for static mesh shader uniforms.
public final class StaticAttributeNames {
        public final String modelMatrixName = "c";
        public final String normalMatrixName = "d";
        public final String viewProjectionName = "e";
        public final String cameraPositionName = "f";
        public final String textureName = "j";
    }
