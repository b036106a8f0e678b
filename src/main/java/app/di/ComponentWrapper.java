package app.di;

/** A service's component: it reaches the singleton graph through {@link #graph}. */
public class ComponentWrapper {
    public final ComponentGraph graph;

    public ComponentWrapper(ComponentGraph graph) {
        this.graph = graph;
    }
}
