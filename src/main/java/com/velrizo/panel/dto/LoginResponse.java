/*
 * Holds the login reply's token and expiresAt strings, both required, together with its kotlinx
 * serializer. deserialize reads the two string elements and sets bit 1 for token and bit 2 for
 * expiresAt. The mask constructor refuses any result without both bits. serialize writes both
 * elements in index order with no optional path. The descriptor built in the static block sets the
 * key names and the two-element order the other members follow.
 */
package com.velrizo.panel.dto;

import platform.CompositeEncoder;
import platform.UnknownFieldException;

import annotations.SynthesizedMarker;

import runtime.Checks;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import decoding.CompositeDecoder;


@Serializable
public final class LoginResponse {
   public static final Companion Companion = new Companion();
   public final String token;
   public final String expiresAt;

   /**
    * This is the only constructor, shared with decoding, and seen must contain both bits of 3.
    * seen = 1 (token only) gives 1 & 3 = 1 and goes to the missing-field helper. seen = 3 stores
    * both values as passed, without checking them for null.
    */
   public LoginResponse(int seen, String token, String expiresAt) {
      if (3 != (seen & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.token = token;
         this.expiresAt = expiresAt;
      }
   }

   @Override
   public int hashCode() {
      // This dereferences both fields, so it relies on them being non-null, which holds for
      // decoded instances since decodeStringElement returns a String. For token "a" and expiresAt
      // "b" the result is 97 * 31 + 98 = 3105.
      int hash = this.token.hashCode() * 31;
      return this.expiresAt.hashCode() + hash;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoginResponse)) {
         return false;
      } else {
         LoginResponse response = (LoginResponse)other;
         if (!Checks.areEqual(this.token, response.token)) {
            return false;
         } else {
            return Checks.areEqual(this.expiresAt, response.expiresAt);
         }
      }
   }

   @Override
   public String toString() {
      return "LoginResponse(token=" + this.token + ", expiresAt=" + this.expiresAt + ")";
   }

   @SynthesizedMarker
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      @Override
      public KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         return new KSerializer[]{stringSerializer, stringSerializer};
      }

      @Override
      public LoginResponse deserialize(Decoder decoder) {
         Checks.checkNotNullParameter("decoder", decoder);
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeDecoder composite = new CompositeDecoder(decoder.beginStructure(serialDescriptor));
         boolean reading = true;
         int seen = 0;
         String token = null;
         String expiresAt = null;

         // The loop ends on index -1, and any index of 2 or above is unknown for this two-element
         // descriptor and throws.
         while(reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               token = composite.decodeStringElement(serialDescriptor, 0);
               seen |= 1;
               break;
            case 1:
               expiresAt = composite.decodeStringElement(serialDescriptor, 1);
               seen |= 2;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }

         composite.endStructure(serialDescriptor);
         // A body lacking either key reaches the constructor with a partial mask and fails there,
         // not in the loop.
         return new LoginResponse(seen, token, expiresAt);
      }

      public final void serialize(Encoder encoder, LoginResponse value) {
         Checks.checkNotNullParameter("encoder", encoder);
         Checks.checkNotNullParameter("value", value);
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeEncoder composite = new CompositeEncoder(encoder.beginStructure(serialDescriptor));
         // There is no null handling here: both elements are written as plain strings.
         composite.encodeStringElement(serialDescriptor, 0, value.token);
         composite.encodeStringElement(serialDescriptor, 1, value.expiresAt);
         composite.endStructure(serialDescriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // This bridges the untyped serializer contract; a value of another type fails the cast
         // with ClassCastException.
         serialize(encoder, (LoginResponse) value);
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
         // The count 2 matches the two addElement calls, and both pass false, so both keys are
         // required, consistent with mask 3.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.velrizo.panel.dto.LoginResponse", INSTANCE, 2);
         serialDescriptor.addElement("token", false);
         serialDescriptor.addElement("expiresAt", false);
         descriptor = serialDescriptor;
         $stable = 8;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return LoginResponse.$serializer.INSTANCE;
      }
   }
}
