/*
 * Immutable description of the newest release: version, expected SHA-256, size, file name,
 * download URL, optional minimum version, upload time and optional signature. The constructor
 * passes the five required strings, each with its name, to d3.p_2.f before storing any field.
 * equals compares every field in declaration order and stops at the first difference. hashCode and
 * toString likewise cover all eight fields.
 */
package app.update;

import m.Q_2;

/**
 * Latest-version descriptor. All fields except [minRequiredVersion] and
 * [signature] are non-null.
 */
public final class Manifest {
    public final String version;
    public final String sha256;
    public final long sizeBytes;
    public final String filename;
    public final String downloadUrl;
    public final String minRequiredVersion;
    public final String uploadedAt;
    public final String signature;

    /**
     * Arguments follow field order; sizeBytes is the only primitive and sits third.
     */
    public Manifest(String version, String sha256, long sizeBytes, String filename, String downloadUrl,
            String minRequiredVersion, String uploadedAt, String signature) {
        d3.p_2.f("version", version);
        d3.p_2.f("sha256", sha256);
        d3.p_2.f("filename", filename);
        d3.p_2.f("downloadUrl", downloadUrl);
        d3.p_2.f("uploadedAt", uploadedAt);
        this.version = version;
        this.sha256 = sha256;
        this.sizeBytes = sizeBytes;
        this.filename = filename;
        this.downloadUrl = downloadUrl;
        this.minRequiredVersion = minRequiredVersion;
        this.uploadedAt = uploadedAt;
        this.signature = signature;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Manifest)) {
            return false;
        }
        Manifest other = (Manifest) o;
        if (!d3.p_2.a(version, other.version)) {
            return false;
        }
        if (!d3.p_2.a(sha256, other.sha256)) {
            return false;
        }
        // sizeBytes is a primitive, so it compares by value with no null case.
        if (sizeBytes != other.sizeBytes) {
            return false;
        }
        if (!d3.p_2.a(filename, other.filename)) {
            return false;
        }
        if (!d3.p_2.a(downloadUrl, other.downloadUrl)) {
            return false;
        }
        if (!d3.p_2.a(minRequiredVersion, other.minRequiredVersion)) {
            return false;
        }
        if (!d3.p_2.a(uploadedAt, other.uploadedAt)) {
            return false;
        }
        return d3.p_2.a(signature, other.signature);
    }

    @Override
    public final int hashCode() {
        // Chains the hash through B.s_2.f and Q_2.a with 31 in declaration order; only
        // minRequiredVersion and signature are null-checked, matching the two nullable fields.
        int result = B.s_2.f(B.s_2.f(Q_2.a(B.s_2.f(version.hashCode() * 31, 31, sha256), 31, sizeBytes), 31,
                filename), 31, downloadUrl);
        int withUploaded = B.s_2.f(
                (result + (minRequiredVersion == null ? 0 : minRequiredVersion.hashCode())) * 31, 31, uploadedAt);
        return withUploaded + (signature != null ? signature.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Every field is printed, signature included.
        return B.s_2.p(new StringBuilder("Manifest(version=").append(version).append(", sha256=").append(sha256)
                .append(", sizeBytes=").append(sizeBytes).append(", filename=").append(filename)
                .append(", downloadUrl=").append(downloadUrl).append(", minRequiredVersion=")
                .append(minRequiredVersion).append(", uploadedAt=").append(uploadedAt).append(", signature="),
                signature, ")");
    }
}
