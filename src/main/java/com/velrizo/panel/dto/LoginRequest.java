/*
 * Holds a login payload with required email and password and an optional deviceName, plus its
 * kotlinx serializer. Code can build it directly through the three-argument constructor, while
 * decoding goes through the mask constructor. deserialize sets bit 1 for email, 2 for password and
 * 4 for deviceName, and the mask constructor rejects any mask lacking both required bits.
 * Serialization always writes email and password, and writes deviceName only when it is non-null
 * or the composite's check returns true. Field order and key names come from the descriptor in the
 * serializer's static block.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import decoding.CompositeDecoder;


@Serializable
public final class LoginRequest {
   public static final Companion Companion = new Companion();
   public final String email;
   public final String password;
   public final String deviceName;

   /**
    * For direct construction, email and password pass through the non-null parameter check, while
    * deviceName is taken as is and may be null.
    */
   public LoginRequest(String email, String password, String deviceName) {
      Checks.checkNotNullParameter("email", email);
      Checks.checkNotNullParameter("password", password);
      this.email = email;
      this.password = password;
      this.deviceName = deviceName;
   }

   /**
    * This is the decoding constructor, and the test requires bits 1 and 2 together. seen = 5
    * (email and deviceName) gives 5 & 3 = 1 and fails; seen = 3 succeeds with deviceName null;
    * seen = 7 keeps all three.
    */
   public LoginRequest(int seen, String email, String password, String deviceName) {
      if (3 != (seen & 3)) {
         // The helper receives the mask, the required bits and the descriptor so it can report the
         // absent keys. The throw after it ends this path without assigning the final fields.
         PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.email = email;
         this.password = password;
         if ((seen & 4) == 0) {
            this.deviceName = null;
         } else {
            this.deviceName = deviceName;
         }

      }
   }

   @Override
   public int hashCode() {
      // This hashes the same fields equals compares, in the same order; a null deviceName adds 0.
      int hash = TextFormat.mixHash(this.email.hashCode() * 31, 31, this.password);
      String deviceName = this.deviceName;
      return hash + (deviceName == null ? 0 : deviceName.hashCode());
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoginRequest)) {
         return false;
      } else {
         LoginRequest request = (LoginRequest)other;
         if (!Checks.areEqual(this.email, request.email)) {
            return false;
         } else if (!Checks.areEqual(this.password, request.password)) {
            return false;
         } else {
            return Checks.areEqual(this.deviceName, request.deviceName);
         }
      }
   }

   @Override
   public String toString() {
      return TextFormat.appendAndBuild(new StringBuilder("LoginRequest(email=").append(this.email).append(", password=").append(this.password)
            .append(", deviceName="), this.deviceName, ")");
   }

   @SynthesizedMarker
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      @Override
      public KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // One string serializer serves both required elements, and only index 2 is wrapped
         // nullable, matching the optional flag in the descriptor.
         return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
      }

      @Override
      public LoginRequest deserialize(Decoder decoder) {
         Checks.checkNotNullParameter("decoder", decoder);
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeDecoder composite = new CompositeDecoder(decoder.beginStructure(serialDescriptor));
         String email = null;
         int reading = 1;
         String password = null;
         int seen = 0;
         String deviceName = null;

         // reading is an int flag that turns 0 on index -1; indices above 2 throw
         // UnknownFieldException.
         while(reading != 0) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch(index) {
            case -1:
               reading = 0;
               break;
            case 0:
               email = composite.decodeStringElement(serialDescriptor, 0);
               seen |= 1;
               break;
            case 1:
               password = composite.decodeStringElement(serialDescriptor, 1);
               seen |= 2;
               break;
            case 2:
               // Unlike the required strings, deviceName goes through the nullable path with the
               // value read so far as its previous value, and a null value still sets bit 4.
               deviceName = (String)composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, deviceName);
               seen |= 4;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }

         composite.endStructure(serialDescriptor);
         // A missing email or password is not caught in the loop but in the mask constructor, the
         // only place the required bits are checked.
         return new LoginRequest(seen, email, password, deviceName);
      }

      public final void serialize(Encoder encoder, LoginRequest value) {
         Checks.checkNotNullParameter("encoder", encoder);
         Checks.checkNotNullParameter("value", value);
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeEncoder composite = new CompositeEncoder(encoder.beginStructure(serialDescriptor));
         // email and password are written unconditionally, in index order 0 then 1.
         composite.encodeStringElement(serialDescriptor, 0, value.email);
         composite.encodeStringElement(serialDescriptor, 1, value.password);
         boolean encodeDefault = composite.z(serialDescriptor);
         String deviceName = value.deviceName;
         if (encodeDefault || deviceName != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, deviceName);
         }

         composite.endStructure(serialDescriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (LoginRequest) value);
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
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.velrizo.panel.dto.LoginRequest", INSTANCE, 3);
         // false marks email and password required and true makes deviceName optional; these flags
         // line up with the required mask 3 in the constructor.
         serialDescriptor.addElement("email", false);
         serialDescriptor.addElement("password", false);
         serialDescriptor.addElement("deviceName", true);
         descriptor = serialDescriptor;
         $stable = 8;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return LoginRequest.$serializer.INSTANCE;
      }
   }
}
