/*
 * Uploads one serialized diagnostics report and turns the response into a report id or an
 * exception that classifies the failure. postReport runs PostReportContinuation on the IO
 * dispatcher. That continuation reads the JWT and panel URL from authStore, sends the request over
 * httpClient, and calls parseReportId, which reads the body with json.
 */
package app.diagnostics;

import app.auth.SecureStore;
import http.ContentType;
import http.ContentTypeFactory;
import app.json.Config;
import json.JsonAccess;
import kotlinx.serialization.json.JsonElement;
import logging.ErrorLogger;
import logging.LogTree;
import okhttp3.OkHttpClient;
import text.StringOps;

/** Sends serialized diagnostics reports to /api/client/diagnostics on the panel.
 *   success → report_id parsed from the body (0 when missing)
 *   401 / 408 / 429 / 5xx → retryable (throws IOException)
 *   anything else → permanent (throws PermanentRejectionException) */
public final class DiagPoster implements DiagnosticsPoster {
    public static final ContentType JSON_MEDIA_TYPE;
    public final SecureStore authStore;
    public final Config json;
    public final OkHttpClient httpClient;
    public static final DiagPosterCompanion Companion = new DiagPosterCompanion();

    static {
        // Content type for the request payload built in PostReportContinuation.
        JSON_MEDIA_TYPE = ContentTypeFactory.parse("application/json");
    }

    public DiagPoster(Config config, OkHttpClient httpClient, SecureStore secureStore) {
        this.httpClient = httpClient;
        this.authStore = secureStore;
        this.json = config;
    }

    /** Posts one report body on the IO dispatcher; PostReportContinuation holds the request and its outcomes. */
    @Override
    public final Object postReport(String body, kotlin.coroutines.Continuation completion) {
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                new PostReportContinuation(this, body, null), completion);
    }

    /**
     * Never throws. A blank body, no report_id key, a value that toLongOrNull rejects, or any
     * parse error all give 0. Parse errors are logged with at most the first 120 characters of the
     * body. For example, {"report_id":42} gives 42.
     */
    public static final long parseReportId(DiagPoster diagPoster, String body) {
        if (StringOps.isBlank(body)) {
            return 0L;
        }
        try {
            JsonElement element = JsonAccess.asObject(diagPoster.json.parse(body)).get("report_id");
            if (element == null) {
                return 0L;
            }
            Long reportId = JsonAccess.toLongOrNull(JsonAccess.asPrimitive(element));
            if (reportId == null) {
                return 0L;
            }
            return reportId;
        } catch (Throwable th) {
            LogTree tree = ErrorLogger.tree;
            tree.tag("DiagPoster");
            tree.warn(th, "couldn't parse report_id from %s", StringOps.take(body, 120));
            return 0L;
        }
    }
}
