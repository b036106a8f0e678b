/*
 * The coroutine body the tile service launches: it calls TileStateSync.run and finishes when that
 * call returns. f builds a new instance for the given continuation through h and starts it with
 * Unit. j is the resume step, driven by label.
 */
package privefen;

import com.velrizo.vpn.VelriZoTileService;

import app.privefen.TileStateSync;

/**
 * The tile's collection, launched while it listens: TileStateSync.run, which ends only when the
 * listening scope is cancelled.
 */
public final class TileListeningJob extends V2.i_2 implements c3.e_2 {
    public final VelriZoTileService tileService;
    public int label;

    public TileListeningJob(VelriZoTileService tileService, T2.d_2 continuation) {
        super(2, continuation);
        this.tileService = tileService;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((TileListeningJob) h((T2.d_2) continuation, scope)).j(kotlin.Unit.INSTANCE);
    }

    @Override
    public final T2.d_2 h(T2.d_2 continuation, Object scope) {
        return new TileListeningJob(tileService, continuation);
    }

    @Override
    public final Object j(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // On label 0, label moves to 1 before run is called. If run suspends, the later resume
        // lands in case 1 and returns Unit. Any other label throws.
        switch (label) {
            case 0:
                P2.a_2.e(result);
                label = 1;
                if (new TileStateSync(tileService).run(this) == suspended) return suspended;
                break;
            case 1:
                P2.a_2.e(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
