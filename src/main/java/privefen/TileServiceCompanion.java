package privefen;

/** The companion of VelriZoTileService; it holds nothing. */
public final class TileServiceCompanion {
}
