/*
 * Describes the host system (os name and version, edition, architecture, locale, timezone, uptime,
 * free disk space, hostname and two version strings) and converts it to and from
 * kotlinx.serialization formats under snake_case names. os, osVersion and arch are required
 * elements; the rest are optional and default to null. The nested $serializer decodes elements in
 * any order into locals and marks each index it saw in a bit mask. It passes that mask to the
 * masked constructor, which checks the required bits and nulls out absent optional fields.
 * Serialization always writes the three required strings and writes the others only when non-null
 * or when the format asks for defaults.
 */
package com.velrizo.diagnostics.dto;

import text.TextFormat;

import P2.c_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import z3.c0_2;

@Serializable
public final class SystemInfo {
    /**
     * Static holder whose serializer() returns the shared $serializer instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * os, osVersion and arch are the only fields with no null default. The decoder fills them
     * through decodeStringElement, matching their non-nullable serializers in childSerializers.
     */
    public final String os;
    public final String osVersion;
    public final String osEdition;
    public final String arch;
    public final String locale;
    public final String timezone;
    /**
     * Boxed so that null can mean the value is unknown; both long fields default to null when
     * their element is absent.
     */
    public final Long uptimeSecs;
    public final Long freeDiskBytes;
    public final String hostname;
    public final String ralsavoVersion;
    public final String wintunVersion;

    /**
     * Called by deserialize with one bit per element index that was read. The required mask 11 is
     * 1 | 2 | 8, the bits for os, osVersion and arch. If any of these is clear, c0_2.j is called
     * with the mask, 11 and the descriptor, and the constructor then throws instead of returning.
     * Example: input with only os and arch gives mask 9, and 9 & 11 = 9, which is not 11, so
     * construction stops.
     */
    public SystemInfo(int mask, String os, String osVersion, String osEdition, String arch,
                      String locale, String timezone, Long uptimeSecs, Long freeDiskBytes,
                      String hostname, String ralsavoVersion, String wintunVersion) {
        if (11 != (mask & 11)) {
            c0_2.j(mask, 11, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Required fields are assigned without a bit test because the check above has already
        // confirmed their bits.
        this.os = os;
        this.osVersion = osVersion;
        if ((mask & 4) == 0) this.osEdition = null; else this.osEdition = osEdition;
        this.arch = arch;
        if ((mask & 0x10) == 0) this.locale = null; else this.locale = locale;
        if ((mask & 0x20) == 0) this.timezone = null; else this.timezone = timezone;
        if ((mask & 0x40) == 0) this.uptimeSecs = null; else this.uptimeSecs = uptimeSecs;
        if ((mask & 0x80) == 0) this.freeDiskBytes = null; else this.freeDiskBytes = freeDiskBytes;
        if ((mask & 0x100) == 0) this.hostname = null; else this.hostname = hostname;
        if ((mask & 0x200) == 0) this.ralsavoVersion = null; else this.ralsavoVersion = ralsavoVersion;
        if ((mask & 0x400) == 0) this.wintunVersion = null; else this.wintunVersion = wintunVersion;
    }

    /**
     * Chains all eleven fields in the order equals uses, with TextFormat.combine mixing in
     * osVersion and arch. Each nullable field adds 0 when null, while os is dereferenced with no
     * null check.
     */
    @Override
    public int hashCode() {
        int h = TextFormat.combine(this.os.hashCode() * 31, 31, this.osVersion);
        int h2 = h + (this.osEdition == null ? 0 : this.osEdition.hashCode());
        int h3 = TextFormat.combine(h2 * 31, 31, this.arch);
        int h4 = (h3 + (this.locale == null ? 0 : this.locale.hashCode())) * 31;
        int h5 = (h4 + (this.timezone == null ? 0 : this.timezone.hashCode())) * 31;
        int h6 = (h5 + (this.uptimeSecs == null ? 0 : this.uptimeSecs.hashCode())) * 31;
        int h7 = (h6 + (this.freeDiskBytes == null ? 0 : this.freeDiskBytes.hashCode())) * 31;
        int h8 = (h7 + (this.hostname == null ? 0 : this.hostname.hashCode())) * 31;
        int h9 = (h8 + (this.ralsavoVersion == null ? 0 : this.ralsavoVersion.hashCode())) * 31;
        return h9 + (this.wintunVersion != null ? this.wintunVersion.hashCode() : 0);
    }

    /**
     * Lists all eleven fields; StringBuilder.append prints a null optional field as the text null.
     */
    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("SystemInfo(os=").append(this.os).append(", osVersion=").append(this.osVersion);
        s.append(", osEdition=").append(this.osEdition).append(", arch=").append(this.arch);
        s.append(", locale=").append(this.locale).append(", timezone=").append(this.timezone);
        s.append(", uptimeSecs=").append(this.uptimeSecs).append(", freeDiskBytes=").append(this.freeDiskBytes);
        s.append(", hostname=").append(this.hostname).append(", ralsavoVersion=").append(this.ralsavoVersion);
        s.append(", wintunVersion=").append(this.wintunVersion).append(")");
        return s.toString();
    }

    /**
     * Builds the local report. os is fixed to "Android", ralsavoVersion to the label "1.12 via
     * libbox" and wintunVersion to null; every other field comes from the caller.
     */
    public SystemInfo(String osVersion, String osEdition, String arch, String locale,
                           String timezone, Long uptimeSecs, Long freeDiskBytes, String hostname) {
        // Rejects a null osVersion with an exception before any field is set; the other arguments
        // are stored unchecked.
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        this.os = "Android";
        this.osVersion = osVersion;
        this.osEdition = osEdition;
        this.arch = arch;
        this.locale = locale;
        this.timezone = timezone;
        this.uptimeSecs = uptimeSecs;
        this.freeDiskBytes = freeDiskBytes;
        this.hostname = hostname;
        this.ralsavoVersion = "1.12 via libbox";
        this.wintunVersion = null;
    }

    /**
     * Checks fields in declaration order and returns false at the first difference;
     * Intrinsics.areEqual treats two nulls as equal.
     */
    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemInfo)) {
            return false;
        }
        SystemInfo systemInfo = (SystemInfo) obj;
        if (!Intrinsics.areEqual(this.os, systemInfo.os)) {
            equal = false;
        } else if (!Intrinsics.areEqual(this.osVersion, systemInfo.osVersion)) {
            equal = false;
        } else if (!Intrinsics.areEqual(this.osEdition, systemInfo.osEdition)) {
            equal = false;
        } else if (!Intrinsics.areEqual(this.arch, systemInfo.arch)) {
            equal = false;
        } else if (!Intrinsics.areEqual(this.locale, systemInfo.locale)) {
            equal = false;
        } else if (!Intrinsics.areEqual(this.timezone, systemInfo.timezone)) {
            equal = false;
        } else if (!Intrinsics.areEqual(this.uptimeSecs, systemInfo.uptimeSecs)) {
            equal = false;
        } else if (!Intrinsics.areEqual(this.freeDiskBytes, systemInfo.freeDiskBytes)) {
            equal = false;
        } else if (!Intrinsics.areEqual(this.hostname, systemInfo.hostname)) {
            equal = false;
        } else if (!Intrinsics.areEqual(this.ralsavoVersion, systemInfo.ralsavoVersion)) {
            equal = false;
        } else if (!Intrinsics.areEqual(this.wintunVersion, systemInfo.wintunVersion)) {
            equal = false;
        }
        return equal;
    }

    // kotlinx.serialization.GeneratedSerializer
    @c_2
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Single serializer shared by all SystemInfo values; the private constructor keeps it
         * unique.
         */
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Elements added with false (os, os_version, arch) are required, and the rest are
            // optional. Their order gives indices 0 to 10, which childSerializers, deserialize and
            // serialize must follow.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.velrizo.diagnostics.dto.SystemInfo", serializer, 11);
            pluginGeneratedSerialDescriptor.addElement("os", false);
            pluginGeneratedSerialDescriptor.addElement("os_version", false);
            pluginGeneratedSerialDescriptor.addElement("os_edition", true);
            pluginGeneratedSerialDescriptor.addElement("arch", false);
            pluginGeneratedSerialDescriptor.addElement("locale", true);
            pluginGeneratedSerialDescriptor.addElement("timezone", true);
            pluginGeneratedSerialDescriptor.addElement("uptime_secs", true);
            pluginGeneratedSerialDescriptor.addElement("free_disk_bytes", true);
            pluginGeneratedSerialDescriptor.addElement("hostname", true);
            pluginGeneratedSerialDescriptor.addElement("ralsavo_version", true);
            pluginGeneratedSerialDescriptor.addElement("wintun_version", true);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        /**
         * Returns plain StringSerializer for the three required string elements at indices 0, 1
         * and 3, and nullable wrappers for the rest, in descriptor order.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer osEditionSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer localeSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer timezoneSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, osEditionSerializer, stringSerializer, localeSerializer, timezoneSerializer,
                    BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        /**
         * Loops until decodeElementIndex returns -1, storing each element in a local and setting
         * bit 1 << index; an index outside 0 to 10 throws UnknownFieldException. Missing required
         * elements are not caught here but afterwards, by the masked constructor's check.
         */
        @Override
        public final SystemInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor d = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(d);
            String wintunVersion = null;
            String ralsavoVersion = null;
            String timezone = null;
            String locale = null;
            String arch = null;
            String osEdition = null;
            String osVersion = null;
            String os = null;
            Long uptimeSecs = null;
            Long freeDiskBytes = null;
            String hostname = null;
            int mask = 0;
            boolean cont = true;
            while (cont) {
                int index = beginStructure.decodeElementIndex(d);
                switch (index) {
                    case -1:
                        cont = false;
                        break;
                    case 0:
                        // Required elements are read with decodeStringElement rather than a
                        // nullable serializer.
                        os = beginStructure.decodeStringElement(d, 0);
                        mask |= 1;
                        break;
                    case 1:
                        osVersion = beginStructure.decodeStringElement(d, 1);
                        mask |= 2;
                        break;
                    case 2:
                        osEdition = (String) beginStructure.decodeNullableSerializableElement(d, 2, StringSerializer.INSTANCE, osEdition);
                        mask |= 4;
                        break;
                    case 3:
                        arch = beginStructure.decodeStringElement(d, 3);
                        mask |= 8;
                        break;
                    case 4:
                        locale = (String) beginStructure.decodeNullableSerializableElement(d, 4, StringSerializer.INSTANCE, locale);
                        mask |= 16;
                        break;
                    case 5:
                        timezone = (String) beginStructure.decodeNullableSerializableElement(d, 5, StringSerializer.INSTANCE, timezone);
                        mask |= 32;
                        break;
                    case 6:
                        uptimeSecs = (Long) beginStructure.decodeNullableSerializableElement(d, 6, LongSerializer.INSTANCE, uptimeSecs);
                        mask |= 64;
                        break;
                    case 7:
                        freeDiskBytes = (Long) beginStructure.decodeNullableSerializableElement(d, 7, LongSerializer.INSTANCE, freeDiskBytes);
                        mask |= 128;
                        break;
                    case 8:
                        hostname = (String) beginStructure.decodeNullableSerializableElement(d, 8, StringSerializer.INSTANCE, hostname);
                        mask |= 256;
                        break;
                    case 9:
                        ralsavoVersion = (String) beginStructure.decodeNullableSerializableElement(d, 9, StringSerializer.INSTANCE, ralsavoVersion);
                        mask |= 512;
                        break;
                    case 10:
                        wintunVersion = (String) beginStructure.decodeNullableSerializableElement(d, 10, StringSerializer.INSTANCE, wintunVersion);
                        mask |= 1024;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure runs before construction, so a missing required element is reported
            // only after the whole structure has been read.
            beginStructure.endStructure(d);
            return new SystemInfo(mask, os, osVersion, osEdition, arch, locale, timezone, uptimeSecs, freeDiskBytes, hostname, ralsavoVersion, wintunVersion);
        }

        /**
         * Writes os, osVersion and arch unconditionally, then each optional field only when
         * shouldEncodeElementDefault allows defaults or the value is non-null. Example: a
         * SystemInfo from the local constructor with a null locale, under a format that skips
         * defaults, writes os=Android, os_version, arch, ralsavo_version and any other non-null
         * fields, but not locale or wintun_version.
         */
        public final void serialize(Encoder encoder, SystemInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor d = $serializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(d);
            // No default check here: required elements are written on every call.
            beginStructure.encodeStringElement(d, 0, value.os);
            beginStructure.encodeStringElement(d, 1, value.osVersion);
            boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(d, 2);
            String osEdition = value.osEdition;
            if (shouldEncodeElementDefault || osEdition != null) {
                beginStructure.encodeNullableSerializableElement(d, 2, StringSerializer.INSTANCE, osEdition);
            }
            beginStructure.encodeStringElement(d, 3, value.arch);
            boolean shouldEncodeElementDefault2 = beginStructure.shouldEncodeElementDefault(d, 4);
            String locale = value.locale;
            if (shouldEncodeElementDefault2 || locale != null) {
                beginStructure.encodeNullableSerializableElement(d, 4, StringSerializer.INSTANCE, locale);
            }
            boolean shouldEncodeElementDefault3 = beginStructure.shouldEncodeElementDefault(d, 5);
            String timezone = value.timezone;
            if (shouldEncodeElementDefault3 || timezone != null) {
                beginStructure.encodeNullableSerializableElement(d, 5, StringSerializer.INSTANCE, timezone);
            }
            boolean shouldEncodeElementDefault4 = beginStructure.shouldEncodeElementDefault(d, 6);
            Long uptimeSecs = value.uptimeSecs;
            if (shouldEncodeElementDefault4 || uptimeSecs != null) {
                beginStructure.encodeNullableSerializableElement(d, 6, LongSerializer.INSTANCE, uptimeSecs);
            }
            boolean shouldEncodeElementDefault5 = beginStructure.shouldEncodeElementDefault(d, 7);
            Long freeDiskBytes = value.freeDiskBytes;
            if (shouldEncodeElementDefault5 || freeDiskBytes != null) {
                beginStructure.encodeNullableSerializableElement(d, 7, LongSerializer.INSTANCE, freeDiskBytes);
            }
            boolean shouldEncodeElementDefault6 = beginStructure.shouldEncodeElementDefault(d, 8);
            String hostname = value.hostname;
            if (shouldEncodeElementDefault6 || hostname != null) {
                beginStructure.encodeNullableSerializableElement(d, 8, StringSerializer.INSTANCE, hostname);
            }
            boolean shouldEncodeElementDefault7 = beginStructure.shouldEncodeElementDefault(d, 9);
            String ralsavoVersion = value.ralsavoVersion;
            if (shouldEncodeElementDefault7 || ralsavoVersion != null) {
                beginStructure.encodeNullableSerializableElement(d, 9, StringSerializer.INSTANCE, ralsavoVersion);
            }
            boolean shouldEncodeElementDefault8 = beginStructure.shouldEncodeElementDefault(d, 10);
            String wintunVersion = value.wintunVersion;
            if (shouldEncodeElementDefault8 || wintunVersion != null) {
                beginStructure.encodeNullableSerializableElement(d, 10, StringSerializer.INSTANCE, wintunVersion);
            }
            beginStructure.endStructure(d);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return c0_2.b;
        }

        /**
         * Bridge for the untyped interface method; a value that is not a SystemInfo fails the cast
         * with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SystemInfo) obj);
        }

        private $serializer() {
        }

        /**
         * Returns the descriptor built once in the static initializer.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    /**
     * Reached through the static Companion field; serializer() returns the same instance on every
     * call.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
