// Stand-in for androidx.startup.Initializer (create, dependencies), handing on to the real interface.
package app.startup;

public interface StartupComponent extends androidx.startup.Initializer<Object> {
}
