/*
 * Resume state for DiagUploader.uploadFile. When resumed, it stores the result, sets the top bit
 * of label, and calls uploadFile$default again, passing itself as the continuation.
 */
package app.diagnostics;

public final class UploadFileContinuation extends V2.c_2 {
    public Object result;
    public int label;
    public final DiagUploader uploader;

    public UploadFileContinuation(DiagUploader diagUploader, V2.c_2 continuationBase) {
        super(continuationBase);

        this.uploader = diagUploader;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DiagUploader.uploadFile$default(this.uploader, null, this);
    }
}
