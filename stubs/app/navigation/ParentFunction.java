// Stand-in for NavDestination.hierarchy's { it.parent } lambda.
package app.navigation;

public final class ParentFunction implements c3.c_2 {
    public static final ParentFunction INSTANCE = new ParentFunction();

    @Override
    public Object g(Object destination) {
        return ((NavDestination) destination).parent;
    }
}
