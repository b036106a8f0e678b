package privefen;

/** The service component type as the tile sees it (Hilt's ServiceC); implemented by di.ComponentImpl. */
public interface TileComponent {
}
