/*
 * A coroutine body that closes one BoxService. f builds a copy through h for the given
 * continuation and runs it with Unit. j logs, calls close, and catches any throwable, so a stop
 * always completes with Unit.
 */
package app.privefen;

import io.nekohasekai.libbox.BoxService;

public final class StopBoxCoroutine extends V2.i_2 implements c3.e_2 {
    public final BoxService $service;

    public StopBoxCoroutine(BoxService boxService, T2.d_2 continuation) {
        super(2, continuation);
        this.$service = boxService;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        app.tasks.u_2 coroutineScope = (app.tasks.u_2) obj;
        StopBoxCoroutine stopBoxCoroutine = (StopBoxCoroutine) h((T2.d_2) obj2, coroutineScope);
        Object unit = kotlin.Unit.INSTANCE;
        stopBoxCoroutine.j(unit);
        return unit;
    }

    @Override
    public final T2.d_2 h(T2.d_2 continuation, Object obj) {
        return new StopBoxCoroutine(this.$service, continuation);
    }

    @Override
    public final Object j(Object obj) {
        P2.a_2.e(obj);
        try {
            Z3.c_2.a.a("PriveFen.stop: closing service");
            this.$service.close();
        } catch (Throwable th) {
            // A close failure is only logged; the caller never sees it.
            Z3.c_2.a.j(th, "BoxService.close threw");
        }
        return kotlin.Unit.INSTANCE;
    }
}
