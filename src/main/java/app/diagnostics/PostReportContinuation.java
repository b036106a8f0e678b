/*
 * Sends one diagnostics report and returns its report id as a Long. It reads the JWT and panel URL
 * from the poster's authStore, builds an authenticated JSON POST, and executes it synchronously on
 * the thread it runs on. The status code decides the outcome: success gives the parsed id,
 * retryable statuses throw IOException, and any other status throws PermanentRejectionException.
 * The response is closed on every path after it is received.
 */
package app.diagnostics;

import calls.HttpCall;
import continuations.Continuation;
import core.ErrorReporter;
import coroutines.SuspendLambda;
import app.functions.BinaryFunction;
import http.HttpResponse;
import http.PayloadFactory;
import http.ResponseContent;
import http.StringPayload;
import io.Closeables;
import model.HttpRequest;
import requests.RequestBuilder;
import app.tasks.CoroutineScope;
import text.StringOps;

import java.io.IOException;
import kotlin.Unit;

public final class PostReportContinuation extends SuspendLambda implements BinaryFunction {
    public final DiagPoster this$0;
    public final String $body;

    public PostReportContinuation(DiagPoster diagPoster, String body, Continuation continuation) {
        super(2, continuation);
        this.this$0 = diagPoster;
        this.$body = body;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ErrorReporter.throwOnFailure(obj);
            DiagPoster diagPoster = this.this$0;
            String jwt = diagPoster.authStore.getJwt();
            if (jwt == null) {
                // No JWT throws IOException, which the class contract treats as retryable, so the
                // report can be sent after sign-in.
                throw new IOException("no JWT — user not signed in");
            }
            String panelUrl = diagPoster.authStore.getPanelUrl();
            if (panelUrl == null) {
                // No panel URL throws PermanentRejectionException rather than an IOException, so
                // this case is not classed as retryable.
                throw new PermanentRejectionException("no panel URL configured");
            }
            // Trailing slashes are trimmed, so a panel URL ending in "/" does not give a double
            // slash before "api".
            String url = StringOps.trimEnd(panelUrl, '/') + "/api/client/diagnostics";
            StringPayload payload = PayloadFactory.fromString(this.$body, DiagPoster.JSON_MEDIA_TYPE);
            RequestBuilder builder = new RequestBuilder();
            builder.url(url);
            builder.method("POST", payload);
            builder.header("Authorization", "Bearer ".concat(jwt));
            builder.header("Content-Type", "application/json");
            HttpRequest request = builder.build();
            // execute blocks until the response arrives; postReport runs this continuation on the
            // IO dispatcher.
            HttpResponse response = new HttpCall(diagPoster.httpClient, request, false).execute();
            Long reportId;
            try {
                int code = response.code;
                ResponseContent content = response.body;
                // A missing body is read as "", so the error messages and parseReportId always get
                // a string.
                String text = content != null ? content.readText() : null;
                if (text == null) {
                    text = "";
                }
                if (!response.isSuccessful()) {
                    // For example, 400 or 404 are permanent, while 401, 408, 429 and every 5xx
                    // throw IOException. Both messages include at most 200 characters of the body.
                    if (code != 401 && code != 408 && code != 429 && (500 > code || code >= 600)) {
                        throw new PermanentRejectionException("HTTP " + code + ": " + StringOps.take(text, 200));
                    }
                    throw new IOException("HTTP " + code + ": " + StringOps.take(text, 200));
                }
                reportId = new Long(DiagPoster.parseReportId(diagPoster, text));
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // The response is closed with the pending exception attached, then that
                    // exception is rethrown.
                    Closeables.closeFinally(response, th);
                }
            }
            Closeables.closeFinally(response, null);
            return reportId;
        } catch (Throwable thrown) {
            // Every failure, checked or not, reaches the caller unchanged, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new PostReportContinuation(this.this$0, this.$body, continuation);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return ((PostReportContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
