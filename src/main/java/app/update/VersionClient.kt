package app.update

import app.auth.ApiResult
import app.auth.PanelClient
import com.velrizo.panel.dto.VersionResponse

/** Fetches the panel's latest-version manifest for a platform; a failed fetch while signed in is an [UpdateException]. */
class VersionClient(private val panelClient: PanelClient) {
    suspend fun fetchVersion(platform: String): Manifest {
        val result = panelClient.fetchVersion(platform)
        // Signed out, there is nothing to retry until the next sign-in; other failures are transient.
        if (result == ApiResult.Unauthorized) throw IllegalStateException("version check needs a signed-in panel")
        val version = (result as? ApiResult.Ok)?.value as? VersionResponse
            ?: throw UpdateException("version check failed: $result", null)
        return Manifest(
            version.version, version.sha256, version.sizeBytes, version.filename, version.downloadUrl,
            version.minRequiredVersion, version.uploadedAt, version.signature,
        )
    }
}
