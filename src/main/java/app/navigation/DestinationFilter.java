package app.navigation;

/**
 * One-argument predicate that returns true when the controller's destinations map has no entry for
 * the destination's id. Both variants do the same lookup and differ in nothing but the branch
 * taken.
 */
public final class DestinationFilter extends kotlin.jvm.internal.Lambda<Object> implements c3.c_2 {
    // selects which of the lambda bodies this instance runs
    public final int variant;
    public final NavControllerState controller;

    public DestinationFilter(NavControllerState navControllerState, int variant) {
        super(1);

        this.variant = variant;
        this.controller = navControllerState;
    }

    @Override
    public final Object g(final Object destination) {
        switch (variant) {
            case 0:
                final NavDestination navDestination = (NavDestination) destination;
                d3.p_2.f("destination", navDestination);
                // The id is boxed to an Integer key, so a map holding key 7 makes a destination
                // with id 7 return false and one with id 8 return true.
                return Boolean.valueOf(!this.controller.destinations.containsKey(Integer.valueOf(navDestination.id)));

            default:
                final NavDestination navDestination2 = (NavDestination) destination;
                d3.p_2.f("destination", navDestination2);
                return Boolean.valueOf(!this.controller.destinations.containsKey(Integer.valueOf(navDestination2.id)));
        }
    }
}
