/*
 * Resumes PriveFen.setShareOverLan by re-entering it with literal false and null arguments and
 * this object last. A suspend marker passes straight through; any other result is wrapped in
 * P2.n_2.
 */
package app.privefen;

/**
 * Holds the suspended state of PriveFen.setShareOverLan. Z$0 holds its saved boolean argument.
 */
public final class ShareOverLanContinuation extends V2.c_2 {
    public boolean Z$0;
    public PriveFen L$0;
    public int label;
    public final PriveFen owner;
    public Object result;

    public ShareOverLanContinuation(PriveFen priveFen, V2.c_2 continuation) {
        super(continuation);
        this.owner = priveFen;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // Sets the top bit of label and leaves its lower bits as they were before re-entry.
        this.label |= Integer.MIN_VALUE;
        Object shareOverLan = this.owner.setShareOverLan(false, null, null, this);
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (shareOverLan == coroutineSingletons) {
            return shareOverLan;
        }
        return new P2.n_2(shareOverLan);
    }
}
