package app.privefen;

/** The service component type as the VPN service sees it (Hilt's ServiceC); implemented by di.ComponentImpl. */
public interface ServiceComponent {
}
