/*
 * Serializable pair of byte rates with a hand-written kotlinx.serialization serializer that maps
 * the fields to elements "up" (index 0) and "down" (index 1). Decoding accepts the elements in any
 * order and records each one with a bit. The constructor rejects the result unless both bits are
 * set. equals, hashCode and toString all use both rates, up first.
 */
package com.velrizo.clash;

import base.GeneratedCode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import z3.c0_2;

@Serializable
public final class Throughput {
    public static final Companion Companion = new Companion();
    /**
     * Declared before upBytesPerSec, but element order comes from the descriptor, where down is
     * index 1, not from field order.
     */
    public final long downBytesPerSec;
    public final long upBytesPerSec;

    @GeneratedCode
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // The final 2 is the element count. addElement order fixes the indices that serialize
            // and deserialize use, and false marks neither element as optional.
            PluginGeneratedSerialDescriptor serialDesc =
                new PluginGeneratedSerialDescriptor("com.velrizo.clash.Throughput", INSTANCE, 2);
            serialDesc.addElement("up", false);
            serialDesc.addElement("down", false);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return c0_2.b;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One LongSerializer per element, listed in descriptor order.
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer[] {longSerializer, longSerializer};
        }

        public final void serialize(Encoder encoder, Throughput throughput) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder encodeStructure = encoder.beginStructure(serialDesc);
            // Indices must match addElement order: 0 is up and 1 is down, so swapping them would
            // exchange the rates on the wire.
            encodeStructure.encodeLongElement(serialDesc, 0, throughput.upBytesPerSec);
            encodeStructure.encodeLongElement(serialDesc, 1, throughput.downBytesPerSec);
            encodeStructure.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Throughput) value);
        }

        @Override
        public final Throughput deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            // seen gets bit 1 for up and bit 2 for down. For example, input carrying only down
            // leaves seen at 2, which the constructor rejects.
            boolean readElement = true;
            int seen = 0;
            // The zero starting values are only placeholders; a missing element causes the
            // constructor to fail rather than producing a zero rate.
            long upBytesPerSec = 0L;
            long downBytesPerSec = 0L;
            while (readElement) {
                // Elements may arrive in any order, and a repeated index overwrites the earlier
                // value. DECODE_DONE ends the loop, and any index above 1 throws
                // UnknownFieldException.
                int elementIndex = beginStructure.decodeElementIndex(serialDesc);
                if (elementIndex != CompositeDecoder.DECODE_DONE) {
                    if (elementIndex == 0) {
                        upBytesPerSec = beginStructure.decodeLongElement(serialDesc, 0);
                        seen |= 1;
                    } else if (elementIndex == 1) {
                        downBytesPerSec = beginStructure.decodeLongElement(serialDesc, 1);
                        seen |= 2;
                    } else {
                        throw new UnknownFieldException(elementIndex);
                    }
                } else {
                    readElement = false;
                }
            }
            beginStructure.endStructure(serialDesc);
            return new Throughput(seen, upBytesPerSec, downBytesPerSec);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared serializer singleton used by kotlinx.serialization for this class.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Throughput)) {
            return false;
        }
        Throughput throughput = (Throughput) other;
        if (upBytesPerSec != throughput.upBytesPerSec) {
            return false;
        }
        return downBytesPerSec == throughput.downBytesPerSec;
    }

    @Override
    public final int hashCode() {
        // Combines the two as 31 * hash(up) + hash(down), the same order in which equals compares
        // them.
        int hash = Long.hashCode(upBytesPerSec) * 31;
        return Long.hashCode(downBytesPerSec) + hash;
    }

    @Override
    public final String toString() {
        return "Throughput(upBytesPerSec=" + upBytesPerSec + ", downBytesPerSec=" + downBytesPerSec + ")";
    }

    // Used by the serializer; each bit of seen marks a decoded field, both are required.
    public Throughput(int seen, long upBytesPerSec, long downBytesPerSec) {
        // For example, seen 1 (only up decoded) gives 1 & 3 = 1, not 3, so construction stops
        // after handing seen, the mask and the descriptor to c0_2.j; seen 3 passes.
        if ((seen & 3) != 3) {
            c0_2.j(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.upBytesPerSec = upBytesPerSec;
        this.downBytesPerSec = downBytesPerSec;
    }
}
