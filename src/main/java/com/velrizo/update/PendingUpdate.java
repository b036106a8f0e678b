/*
 * Holds an eight-field update record and reads it back from the update_meta SharedPreferences. It
 * uses the same kotlinx.serialization generated-serializer shape as VersionResponse, with
 * checked_at_unix in place of platform and uploaded_at. Companion.parse decodes stored text
 * through the static json instance and returns null for blank input or any throwable.
 * hasPendingUpdate needs both the update_required flag and a successful parse. The public
 * constructor builds records directly, while $serializer.deserialize goes through the
 * mask-checking constructor, and the descriptor, childSerializers, the deserialize switch and
 * serialize share one index order.
 */
package com.velrizo.update;

import A3.k_2;
import A3.o_2;

import B3.n_2;
import B3.x_2;

import P2.c_2;

import android.content.Context;
import android.content.SharedPreferences;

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

import ui.LoginFormKt;

import y3.b_2;

import z3.P_2;
import z3.c0_2;
import z3.e0_2;
import z3.q0;

@Serializable
public final class PendingUpdate {

    public static final Companion Companion = new Companion();
    public static final o_2 json = LoginFormKt.buildJson(new k_2(3));
    /**
     * Fields are declared alphabetically, but all methods and the serializer use the index order
     * version, downloadUrl, sha256, sizeBytes, filename, minRequiredVersion, signature,
     * checkedAtUnix.
     */
    public final long checkedAtUnix;
    public final String downloadUrl;
    public final String filename;
    public final String minRequiredVersion;
    public final String sha256;
    public final long sizeBytes;
    public final String signature;
    public final String version;

    // Kotlin callers reach the companion's check through this; the static field is hidden behind
    // the nested class of the same name.
    public static boolean hasPendingUpdate(Context context) {
        return Companion.hasPendingUpdate(context);
    }

    public static final class Companion {

        /**
         * True only when the update_required flag is set and the stored metadata still parses. A
         * set flag with missing, blank or unreadable metadata yields false.
         */
        public final boolean hasPendingUpdate(Context context) {
            p_2.f("context", context);
            // Both keys live in the private update_meta file, and a missing flag reads as false
            // through the default. Because of the &&, parse runs only when the flag is true, so a
            // false flag never reads pending_update_meta.
            SharedPreferences sharedPreferences = context.getSharedPreferences("update_meta", Context.MODE_PRIVATE);
            return sharedPreferences.getBoolean("update_required", false) && parse(sharedPreferences.getString("pending_update_meta", null)) != null;
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        // Returns null for blank or unreadable stored data.
        public final PendingUpdate parse(String text) {
            if (text != null && !l3.o_2.S(text)) {
                // Any Throwable from decoding, errors as well as exceptions, is swallowed, so
                // callers only ever see null for bad text.
                try {
                    // The stored keys must be the descriptor's snake_case names. A record lacking
                    // checked_at_unix fails the 159 mask inside the decode, the throw is caught,
                    // and parse returns null.
                    return (PendingUpdate) PendingUpdate.json.a(text, serializer());
                } catch (Throwable ignored) {
                }
            }
            return null;
        }
    }

    /**
     * Target of $serializer.deserialize; string arguments for unread fields arrive as null from
     * the loop's initial values.
     */
    public PendingUpdate(int seen, String version, String downloadUrl, String sha256, long sizeBytes, String filename, String minRequiredVersion, String signature, long checkedAtUnix) {
        // Each bit of seen marks a field that was read; 159 covers the required ones.
        if (159 != (seen & 159)) {
            // 159 is 1+2+4+8+16+128 (bits 0 to 4 and 7), so only minRequiredVersion (32) and
            // signature (64) may be absent. With seen = 31 (no checked_at_unix), 31 & 159 = 31,
            // and this branch never returns an object.
            c0_2.j(seen, 159, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.version = version;
        this.downloadUrl = downloadUrl;
        this.sha256 = sha256;
        this.sizeBytes = sizeBytes;
        this.filename = filename;
        // With bit 32 clear, the argument is replaced by null even when it is non-null; bit 64
        // does the same for signature.
        if ((seen & 32) == 0) {
            this.minRequiredVersion = null;
        } else {
            this.minRequiredVersion = minRequiredVersion;
        }
        if ((seen & 64) == 0) {
            this.signature = null;
        } else {
            this.signature = signature;
        }
        this.checkedAtUnix = checkedAtUnix;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in index order with multiplier 31 over the same eight fields equals
        // checks. version is dereferenced directly, the two nullable strings add 0 when null, and
        // checkedAtUnix enters last through Long.hashCode.
        int result = TextFormat.mixHash(LongHash.mix(TextFormat.mixHash(TextFormat.mixHash(this.version.hashCode() * 31, 31, this.downloadUrl), 31, this.sha256), 31, this.sizeBytes), 31, this.filename);
        int withMinVersion = (result + (this.minRequiredVersion == null ? 0 : this.minRequiredVersion.hashCode())) * 31;
        return Long.hashCode(this.checkedAtUnix) + ((withMinVersion + (this.signature != null ? this.signature.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Prints fields in index order; null optional strings appear as null through string
        // concatenation.
        return "PendingUpdate(version=" + this.version + ", downloadUrl=" + this.downloadUrl + ", sha256=" + this.sha256 + ", sizeBytes=" + this.sizeBytes + ", filename=" + this.filename + ", minRequiredVersion=" + this.minRequiredVersion + ", signature=" + this.signature + ", checkedAtUnix=" + this.checkedAtUnix + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PendingUpdate)) {
            return false;
        }
        PendingUpdate other = (PendingUpdate) o;
        // Both longs are compared with ==, and the strings through p_2.a, stopping at the first
        // mismatch.
        return p_2.a(this.version, other.version) && p_2.a(this.downloadUrl, other.downloadUrl) && p_2.a(this.sha256, other.sha256) && this.sizeBytes == other.sizeBytes && p_2.a(this.filename, other.filename) && p_2.a(this.minRequiredVersion, other.minRequiredVersion) && p_2.a(this.signature, other.signature) && this.checkedAtUnix == other.checkedAtUnix;
    }

    /**
     * Direct constructor with no mask: version, downloadUrl, sha256 and filename are passed to
     * p_2.f with their names, while minRequiredVersion and signature are stored as given, null
     * included.
     */
    public PendingUpdate(String version, String downloadUrl, String sha256, long sizeBytes, String filename, String minRequiredVersion, String signature, long checkedAtUnix) {
        p_2.f("version", version);
        p_2.f("downloadUrl", downloadUrl);
        p_2.f("sha256", sha256);
        p_2.f("filename", filename);
        this.version = version;
        this.downloadUrl = downloadUrl;
        this.sha256 = sha256;
        this.sizeBytes = sizeBytes;
        this.filename = filename;
        this.minRequiredVersion = minRequiredVersion;
        this.signature = signature;
        this.checkedAtUnix = checkedAtUnix;
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            // Eight elements in index order; true marks only min_required_version and signature,
            // the two whose bits the constructor lets be absent.
            e0_2 descriptorBuilder = new e0_2(PendingUpdate.class.getName(), INSTANCE, 8);
            descriptorBuilder.m("version", false);
            descriptorBuilder.m("download_url", false);
            descriptorBuilder.m("sha256", false);
            descriptorBuilder.m("size_bytes", false);
            descriptorBuilder.m("filename", false);
            descriptorBuilder.m("min_required_version", true);
            descriptorBuilder.m("signature", true);
            descriptorBuilder.m("checked_at_unix", false);
            descriptor = descriptorBuilder;
            $stable = 8;
        }

        @Override
        public final PendingUpdate deserialize(Decoder decoder) {
            p_2.f("decoder", decoder);
            SerialDescriptor serialDescriptor = getDescriptor();
            b_2 composite = new b_2(decoder.beginStructure(serialDescriptor));
            long sizeBytes = 0;
            long checkedAtUnix = 0;
            String version = null;
            String downloadUrl = null;
            String sha256 = null;
            String filename = null;
            String minRequiredVersion = null;
            String signature = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Each index sets bit 1 << index; for example, 7 sets 128 for checkedAtUnix. -1
                // ends the loop, and any index past 7 throws n_2 with that index.
                int index = composite.v(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        version = composite.l(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        downloadUrl = composite.l(serialDescriptor, 1);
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
                        // The previous value is handed to composite.c and the result is cast to
                        // String, so a repeated key assigns over the earlier read.
                        minRequiredVersion = (String) composite.c(serialDescriptor, 5, q0.a, minRequiredVersion);
                        seen |= 32;
                        break;
                    case 6:
                        signature = (String) composite.c(serialDescriptor, 6, q0.a, signature);
                        seen |= 64;
                        break;
                    case 7:
                        checkedAtUnix = composite.A(serialDescriptor, 7);
                        seen |= 128;
                        break;
                    default:
                        throw new n_2(index);
                }
            }
            composite.B(serialDescriptor);
            return new PendingUpdate(seen, version, downloadUrl, sha256, sizeBytes, filename, minRequiredVersion, signature, checkedAtUnix);
        }

        @Override
        public final KSerializer[] childSerializers() {
            q0 stringSerializer = q0.a;
            // Slots 3 and 7 hold the two longs and take P_2.a, slots 5 and 6 wrap q0.a with
            // getNullable for the nullable fields, and the rest use q0.a.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, P_2.a, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), P_2.a};
        }

        public final void serialize(Encoder encoder, PendingUpdate pendingUpdate) {
            p_2.f("encoder", encoder);
            p_2.f("value", pendingUpdate);
            SerialDescriptor serialDescriptor = getDescriptor();
            x_2 composite = new x_2(encoder.beginStructure(serialDescriptor));
            composite.x(serialDescriptor, 0, pendingUpdate.version);
            composite.x(serialDescriptor, 1, pendingUpdate.downloadUrl);
            composite.x(serialDescriptor, 2, pendingUpdate.sha256);
            composite.u(serialDescriptor, 3, pendingUpdate.sizeBytes);
            composite.x(serialDescriptor, 4, pendingUpdate.filename);
            // A null minRequiredVersion is written only if composite.z returns true; otherwise the
            // key is left out, which deserialize accepts since bit 32 may stay clear.
            if (composite.z(serialDescriptor) || pendingUpdate.minRequiredVersion != null) {
                composite.v(serialDescriptor, 5, q0.a, pendingUpdate.minRequiredVersion);
            }
            if (composite.z(serialDescriptor) || pendingUpdate.signature != null) {
                composite.v(serialDescriptor, 6, q0.a, pendingUpdate.signature);
            }
            composite.u(serialDescriptor, 7, pendingUpdate.checkedAtUnix);
            composite.y(serialDescriptor);
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return c0_2.b;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PendingUpdate) value);
        }
    }
}
