// Stand-in for kotlinx.coroutines.flow.StateFlowKt (create = MutableStateFlow(value)).
package flow;

public final class StateFlowKt {
    private StateFlowKt() {
    }

    public static MutableState create(Object value) {
        return new app.flow.StateFlowImpl(value);
    }
}
