/*
 * Models a nine-field record and converts it to and from a structured format through
 * kotlinx.serialization's generated-serializer shape. The nested $serializer handles both
 * directions. deserialize pulls element indices from the decoder, sets one bit per field read, and
 * passes the values with that mask to the mask-checking constructor; serialize writes the fields
 * back in the same order. One static descriptor maps each index to a snake_case key, and the
 * descriptor, childSerializers, the deserialize switch and the serialize writes must all keep that
 * index order.
 */
package com.velrizo.panel.dto;

import B3.n_2;
import B3.x_2;

import P2.c_2;

import d3.p_2;

import hashing.LongHash;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

import text.TextFormat;

import y3.b_2;

import z3.P_2;
import z3.c0_2;
import z3.e0_2;
import z3.q0;

@Serializable
public final class VersionResponse {
    public static final Companion Companion = new Companion();
    /**
     * Fields are declared alphabetically, but every method here and the serializer use the index
     * order platform, version, sha256, sizeBytes, filename, downloadUrl, minRequiredVersion,
     * signature, uploadedAt.
     */
    public final String downloadUrl;
    public final String filename;
    public final String minRequiredVersion;
    public final String platform;
    public final String sha256;
    public final long sizeBytes;
    public final String signature;
    public final String uploadedAt;
    public final String version;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Built by $serializer.deserialize, with seen holding bit 1 << index for each field read; the
     * string arguments for unread fields arrive as the null that deserialize starts them with.
     */
    public VersionResponse(int seen, String platform, String version, String sha256, long sizeBytes, String filename, String downloadUrl, String minRequiredVersion, String signature, String uploadedAt) {
        // Each bit of seen marks a field that was read; 319 covers the required ones.
        if (319 != (seen & 319)) {
            // 319 is 1+2+4+8+16+32+256 (bits 0 to 5 and 8), leaving out 64 and 128, so a record
            // without min_required_version or signature passes. With seen = 63 (no uploaded_at),
            // 63 & 319 = 63, and this branch never returns an object.
            c0_2.j(seen, 319, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.platform = platform;
        this.version = version;
        this.sha256 = sha256;
        this.sizeBytes = sizeBytes;
        this.filename = filename;
        this.downloadUrl = downloadUrl;
        // When bit 64 is clear, the argument is ignored and null is stored, so a value passed
        // without its bit is discarded; bit 128 below works the same way for signature.
        if ((seen & 64) == 0) {
            this.minRequiredVersion = null;
        } else {
            this.minRequiredVersion = minRequiredVersion;
        }
        if ((seen & 128) == 0) {
            this.signature = null;
        } else {
            this.signature = signature;
        }
        this.uploadedAt = uploadedAt;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in index order with multiplier 31 over the same nine fields equals
        // compares, so equal objects hash alike; platform and uploadedAt are dereferenced
        // directly, while the two nullable strings add 0 when null.
        int result = TextFormat.mixHash(TextFormat.mixHash(LongHash.mix(TextFormat.mixHash(TextFormat.mixHash(this.platform.hashCode() * 31, 31, this.version), 31, this.sha256), 31, this.sizeBytes), 31, this.filename), 31, this.downloadUrl);
        String minVersion = this.minRequiredVersion;
        int withMinVersion = (result + (minVersion == null ? 0 : minVersion.hashCode())) * 31;
        String sig = this.signature;
        return this.uploadedAt.hashCode() + ((withMinVersion + (sig != null ? sig.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Prints name=value pairs in index order; a null optional field appears as null, and the
        // last pair and closing parenthesis go through TextFormat.finishString.
        StringBuilder sb = new StringBuilder("VersionResponse(platform=");
        sb.append(this.platform);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", sha256=");
        sb.append(this.sha256);
        sb.append(", sizeBytes=");
        sb.append(this.sizeBytes);
        sb.append(", filename=");
        sb.append(this.filename);
        sb.append(", downloadUrl=");
        sb.append(this.downloadUrl);
        sb.append(", minRequiredVersion=");
        sb.append(this.minRequiredVersion);
        sb.append(", signature=");
        sb.append(this.signature);
        sb.append(", uploadedAt=");
        return TextFormat.finishString(sb, this.uploadedAt, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VersionResponse)) {
            return false;
        }
        VersionResponse versionResponse = (VersionResponse) obj;
        // Checks all nine fields in index order and stops at the first mismatch; sizeBytes is
        // compared as a primitive with ==, and the strings go through p_2.a.
        return p_2.a(this.platform, versionResponse.platform) && p_2.a(this.version, versionResponse.version) && p_2.a(this.sha256, versionResponse.sha256) && this.sizeBytes == versionResponse.sizeBytes && p_2.a(this.filename, versionResponse.filename) && p_2.a(this.downloadUrl, versionResponse.downloadUrl) && p_2.a(this.minRequiredVersion, versionResponse.minRequiredVersion) && p_2.a(this.signature, versionResponse.signature) && p_2.a(this.uploadedAt, versionResponse.uploadedAt);
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            // Nine elements with snake_case keys, added in index order; the second argument is
            // true only for min_required_version and signature, the two whose bits the constructor
            // lets be absent.
            e0_2 descriptorBuilder = new e0_2(VersionResponse.class.getName(), INSTANCE, 9);
            descriptorBuilder.m("platform", false);
            descriptorBuilder.m("version", false);
            descriptorBuilder.m("sha256", false);
            descriptorBuilder.m("size_bytes", false);
            descriptorBuilder.m("filename", false);
            descriptorBuilder.m("download_url", false);
            descriptorBuilder.m("min_required_version", true);
            descriptorBuilder.m("signature", true);
            descriptorBuilder.m("uploaded_at", false);
            descriptor = descriptorBuilder;
            $stable = 8;
        }

        @Override
        public final KSerializer[] childSerializers() {
            q0 stringSerializer = q0.a;
            // Entries line up with descriptor indices. Slot 3 (size_bytes, a long) takes P_2.a,
            // slots 6 and 7 wrap q0.a with getNullable for the two fields that may hold null, and
            // the other six use q0.a.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, P_2.a, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
        }

        @Override
        public final VersionResponse deserialize(Decoder decoder) {
            p_2.f("decoder", decoder);
            SerialDescriptor serialDescriptor = descriptor;
            b_2 composite = new b_2(decoder.beginStructure(serialDescriptor));
            boolean reading = true;
            long sizeBytes = 0;
            String platform = null;
            String version = null;
            String sha256 = null;
            String filename = null;
            String downloadUrl = null;
            String minRequiredVersion = null;
            String signature = null;
            String uploadedAt = null;
            int seen = 0;
            while (reading) {
                // Each index picks one field and sets bit 1 << index; for example, index 3 sets 8
                // for sizeBytes. -1 ends the loop, and any index outside 0 to 8 throws n_2.
                int index = composite.v(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        platform = composite.l(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        version = composite.l(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        sha256 = composite.l(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        sizeBytes = composite.A(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        filename = composite.l(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        downloadUrl = composite.l(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        // The current value is passed to composite.c with q0.a and the result is
                        // cast back to String, so a repeated key assigns over the earlier read.
                        minRequiredVersion = (String) composite.c(serialDescriptor, 6, q0.a, minRequiredVersion);
                        seen |= 64;
                        break;
                    case 7:
                        signature = (String) composite.c(serialDescriptor, 7, q0.a, signature);
                        seen |= 128;
                        break;
                    case 8:
                        uploadedAt = composite.l(serialDescriptor, 8);
                        seen |= 256;
                        break;
                    default:
                        throw new n_2(index);
                }
            }
            composite.B(serialDescriptor);
            return new VersionResponse(seen, platform, version, sha256, sizeBytes, filename, downloadUrl, minRequiredVersion, signature, uploadedAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (VersionResponse) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return c0_2.b;
        }

        public final void serialize(Encoder encoder, VersionResponse versionResponse) {
            p_2.f("encoder", encoder);
            p_2.f("value", versionResponse);
            SerialDescriptor serialDescriptor = descriptor;
            x_2 composite = new x_2(encoder.beginStructure(serialDescriptor));
            composite.x(serialDescriptor, 0, versionResponse.platform);
            composite.x(serialDescriptor, 1, versionResponse.version);
            composite.x(serialDescriptor, 2, versionResponse.sha256);
            composite.u(serialDescriptor, 3, versionResponse.sizeBytes);
            composite.x(serialDescriptor, 4, versionResponse.filename);
            composite.x(serialDescriptor, 5, versionResponse.downloadUrl);
            // A null minRequiredVersion is written only when composite.z returns true; otherwise
            // the key is omitted, which deserialize accepts because bit 64 may stay clear and the
            // constructor then stores null.
            if (composite.z(serialDescriptor) || versionResponse.minRequiredVersion != null) {
                composite.v(serialDescriptor, 6, q0.a, versionResponse.minRequiredVersion);
            }
            if (composite.z(serialDescriptor) || versionResponse.signature != null) {
                composite.v(serialDescriptor, 7, q0.a, versionResponse.signature);
            }
            // uploaded_at is written last, at index 8, even though its field is declared before
            // version, so the write order matches the descriptor.
            composite.x(serialDescriptor, 8, versionResponse.uploadedAt);
            composite.y(serialDescriptor);
        }

        private $serializer() {
        }
    }
}
