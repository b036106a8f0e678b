/*
 * Describes one server entry (numeric id, name, optional region, public address, two URLs and a
 * config version) with a kotlinx serializer that maps them to snake_case keys. deserialize reads
 * elements by index 0 to 6 and sets bit 1 << index for each. It passes the values and the mask to
 * the constructor, which requires every bit except region's. serialize writes all elements in
 * index order, skipping region only when it is null and the composite's check is false. The
 * descriptor's element order ties the switch cases, the childSerializers entries and the encode
 * calls together.
 */
package com.velrizo.panel.dto;

import util.TextFormat;

import platform.CompositeEncoder;
import platform.UnknownFieldException;

import annotations.SynthesizedMarker;

import runtime.Checks;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import decoding.CompositeDecoder;


@Serializable
public final class ServerListEntry {
   public static final Companion Companion = new Companion();
   public final long vpsId;
   public final String name;
   public final String region;
   public final String publicIp;
   public final String hysteria2Url;
   public final String realityUrl;
   public final int configVersion;

   /**
    * The required mask 123 is 1+2+8+16+32+64, that is, every element except region (bit 4). Full
    * input gives seen = 127 and passes. Without config_version, seen = 59, and 59 & 123 = 59 is
    * not 123, so the missing-field helper runs. An unflagged region is stored as null.
    */
   public ServerListEntry(int seen, long vpsId, String name, String region, String publicIp, String hysteria2Url, String realityUrl, int configVersion) {
      if (123 != (seen & 123)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 123, $serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.vpsId = vpsId;
         this.name = name;
         if ((seen & 4) == 0) {
            this.region = null;
         } else {
            this.region = region;
         }

         // The remaining fields are assigned as passed; their bits were already checked together
         // with vpsId and name above.
         this.publicIp = publicIp;
         this.hysteria2Url = hysteria2Url;
         this.realityUrl = realityUrl;
         this.configVersion = configVersion;
      }
   }

   @Override
   public int hashCode() {
      // This covers the same seven fields as equals, in the same order. A null region contributes
      // 0, and vpsId and configVersion go through Long.hashCode and Integer.hashCode on their
      // primitive values.
      int hash = TextFormat.mixHash(Long.hashCode(this.vpsId) * 31, 31, this.name);
      String region = this.region;
      int combined = TextFormat.mixHash(TextFormat.mixHash(TextFormat.mixHash((hash + (region == null ? 0 : region.hashCode())) * 31, 31, this.publicIp), 31, this.hysteria2Url), 31, this.realityUrl);
      return Integer.hashCode(this.configVersion) + combined;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ServerListEntry)) {
         return false;
      } else {
         ServerListEntry entry = (ServerListEntry)other;
         // vpsId and configVersion are primitives compared with ==, while the string fields go
         // through Checks.areEqual.
         if (this.vpsId != entry.vpsId) {
            return false;
         } else if (!Checks.areEqual(this.name, entry.name)) {
            return false;
         } else if (!Checks.areEqual(this.region, entry.region)) {
            return false;
         } else if (!Checks.areEqual(this.publicIp, entry.publicIp)) {
            return false;
         } else if (!Checks.areEqual(this.hysteria2Url, entry.hysteria2Url)) {
            return false;
         } else if (!Checks.areEqual(this.realityUrl, entry.realityUrl)) {
            return false;
         } else {
            return this.configVersion == entry.configVersion;
         }
      }
   }

   @Override
   public String toString() {
      return "ServerListEntry(vpsId=" + this.vpsId + ", name=" + this.name + ", region=" + this.region + ", publicIp=" + this.publicIp
            + ", hysteria2Url=" + this.hysteria2Url + ", realityUrl=" + this.realityUrl + ", configVersion=" + this.configVersion + ")";
   }

   @SynthesizedMarker
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      @Override
      public KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         KSerializer regionSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
         // Array positions must follow the descriptor indices: the Long serializer at 0, the Int
         // serializer at 6, and the nullable string only at 2 for region.
         return new KSerializer[]{LongSerializer.INSTANCE, stringSerializer, regionSerializer, stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE};
      }

      @Override
      public ServerListEntry deserialize(Decoder decoder) {
         Checks.checkNotNullParameter("decoder", decoder);
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeDecoder composite = new CompositeDecoder(decoder.beginStructure(serialDescriptor));
         int seen = 0;
         // The primitives start at 0 and 0L. If their keys are absent, these zeros never reach a
         // built instance, because the constructor rejects the mask first.
         int configVersion = 0;
         String name = null;
         String region = null;
         String publicIp = null;
         String hysteria2Url = null;
         String realityUrl = null;
         long vpsId = 0L;
         int reading = 1;

         while(reading != 0) {
            // -1 ends the loop, and any index outside 0 to 6 throws UnknownFieldException.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch(index) {
            case -1:
               reading = 0;
               break;
            case 0:
               vpsId = composite.decodeLongElement(serialDescriptor, 0);
               seen |= 1;
               break;
            case 1:
               name = composite.decodeStringElement(serialDescriptor, 1);
               seen |= 2;
               break;
            case 2:
               // region is the only element read through the nullable path, with the value read so
               // far as its previous value; a null value here still sets bit 4.
               region = (String)composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, region);
               seen |= 4;
               break;
            case 3:
               publicIp = composite.decodeStringElement(serialDescriptor, 3);
               seen |= 8;
               break;
            case 4:
               hysteria2Url = composite.decodeStringElement(serialDescriptor, 4);
               seen |= 16;
               break;
            case 5:
               realityUrl = composite.decodeStringElement(serialDescriptor, 5);
               seen |= 32;
               break;
            case 6:
               configVersion = composite.decodeIntElement(serialDescriptor, 6);
               seen |= 64;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }

         composite.endStructure(serialDescriptor);
         return new ServerListEntry(seen, vpsId, name, region, publicIp, hysteria2Url, realityUrl, configVersion);
      }

      public final void serialize(Encoder encoder, ServerListEntry value) {
         Checks.checkNotNullParameter("encoder", encoder);
         Checks.checkNotNullParameter("value", value);
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeEncoder composite = new CompositeEncoder(encoder.beginStructure(serialDescriptor));
         composite.encodeLongElement(serialDescriptor, 0, value.vpsId);
         composite.encodeStringElement(serialDescriptor, 1, value.name);
         // Only region has a conditional write; every other element is written unconditionally.
         boolean encodeDefault = composite.z(serialDescriptor);
         String region = value.region;
         if (encodeDefault || region != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, region);
         }

         composite.encodeStringElement(serialDescriptor, 3, value.publicIp);
         composite.encodeStringElement(serialDescriptor, 4, value.hysteria2Url);
         composite.encodeStringElement(serialDescriptor, 5, value.realityUrl);
         composite.t(6, value.configVersion, serialDescriptor);
         composite.endStructure(serialDescriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (ServerListEntry) value);
      }

      private $serializer() {
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      static {
         INSTANCE = new $serializer();
         // The keys here are snake_case, so the wire format uses vps_id, public_ip and so on while
         // the Java fields stay camelCase. Renaming a key here changes the wire format without
         // touching the fields.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.velrizo.panel.dto.ServerListEntry", INSTANCE, 7);
         serialDescriptor.addElement("vps_id", false);
         serialDescriptor.addElement("name", false);
         // region is the single optional element, matching the one bit left out of mask 123.
         serialDescriptor.addElement("region", true);
         serialDescriptor.addElement("public_ip", false);
         serialDescriptor.addElement("hysteria2_url", false);
         serialDescriptor.addElement("reality_url", false);
         serialDescriptor.addElement("config_version", false);
         descriptor = serialDescriptor;
         $stable = 8;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return ServerListEntry.$serializer.INSTANCE;
      }
   }
}
