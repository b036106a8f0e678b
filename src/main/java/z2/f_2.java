package z2;

/** The guide's step under the name the permissions screen builds it by. */
public final class f_2 extends app.guide.LazyIntent {
    public f_2(String id, int titleRes, int bodyRes, c3.a_2 intentFactory) {
        super(id, titleRes, bodyRes, intentFactory);
    }
}
