/*
 * Lists the render passes; each constant's index equals its ordinal, so UNDERLAY_PASS is 0 and
 * BENCHMARK_PASS is 14.
 */
package dark;

/**
 * The render passes, in the order of their ordinals.
 */
public enum RenderPass {

  UNDERLAY_PASS("Underlay Pass"),

  STENCIL_PASS("Stencil Pass"),

  BASE_TILE_PASS("Base Tile Pass"),

  OVERLAY_TILE_PASS("Overlay Tile Pass"),

  TRAFFIC_PASS("Traffic Pass"),

  INDOOR_PASS("Indoor Pass"),

  TRANSIT_PASS("Transit Pass"),

  BICYCLING_PASS("Bicycling Pass"),

  CLIENT_INJECTED_PASS("Client Injected Pass"),

  POLYLINE_PASS("Polyline Overlay Pass"),

  BUILDING_PASS("Building Pass"),

  LABEL_PASS("Label Pass"),

  MY_MAPS_PASS("My Maps Pass"),

  NON_PORTED_CLIENT_INJECTED_PASS("Non-Ported Client Injected Pass"),

  BENCHMARK_PASS("Benchmark Pass");

  /** The ordinal of this pass. */
  public final int index;

  static {
    values();
  }

  private RenderPass(String name) {
    // Copies ordinal(), so moving a constant shifts the index of every constant between its old
    // and new positions.
    this.index = ordinal();
  }
}
