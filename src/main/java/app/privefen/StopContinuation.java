/*
 * Keeps PriveFen.stop's receiver and mutex across suspensions; j resumes stop with this object and
 * returns whatever stop gives, suspended marker included, without wrapping it.
 */
package app.privefen;

/**
 * Holds the suspended state of PriveFen.stop.
 */
public final class StopContinuation extends V2.c_2 {
    public PriveFen L$0;
    public kotlinx.coroutines.sync.Mutex L$1;
    public int label;
    public final PriveFen owner;
    public Object result;

    public StopContinuation(PriveFen priveFen, V2.c_2 continuation) {
        super(continuation);
        this.owner = priveFen;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.stop(this);
    }
}
