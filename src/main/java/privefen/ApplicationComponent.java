package privefen;

/** The singleton component type (Hilt's SingletonC); implemented by di.SingletonComponentImpl. */
public interface ApplicationComponent {
}
