package dark;

// Names of mesh shader vertex attributes.
public final class AnimatedAttributeNames {
        /**
         * Each name must match a vertex attribute in the shader source it is bound to.
         */
        public final String timeUniformName = "g";
        public final String tileSizeName = "h";
        public final String sampleName = "i";
  }
