// Stand-in for kotlinx.coroutines.flow.StateFlowKt (second name; mutableStateFlow = MutableStateFlow(value)).
package flow;

public final class StateFlows {
    private StateFlows() {
    }

    public static MutableState mutableStateFlow(Object value) {
        return new app.flow.StateFlowImpl(value);
    }
}
