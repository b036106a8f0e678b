/*
 * Checks the stored JSON forms of a pending update, a throughput sample and a panic record: each
 * one decodes and re-encodes to the same text. A pending update goes through PendingUpdate's own
 * parse and json instance; that parse accepts an unknown key and returns null for metadata missing
 * checked_at_unix. Throughput and panic records use Json.Default and throw MissingFieldException
 * when a field is absent.
 */
package com.velrizo.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.velrizo.clash.Throughput;
import com.velrizo.diagnostics.PanicRecord;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

/** Pending update, Clash throughput sample and panic record, each in the form its producer writes. */
public class StoredRecordsJsonTest {
    static String j(String text) {
        return text.replace('\'', '"');
    }

    @Test
    public void pendingUpdateParsesAndEncodesBack() {
        // The re-encoded text keeps 'signature':null, so the json used for encoding writes that
        // null out.
        String text = j("{'version':'1.5.0','download_url':'/apk/1.5.0','sha256':'ab12','size_bytes':2048,'filename':'v.apk','min_required_version':'1.2.0','signature':null,'checked_at_unix':1700000000}");
        // Drops the opening brace of text and puts an unknown 'extra' key in front. parse still
        // reads the result.
        PendingUpdate update = PendingUpdate.Companion.parse(j("{'extra':1,") + text.substring(1));
        assertEquals("1.2.0", update.minRequiredVersion);
        // Encodes through PendingUpdate.json rather than Json.Default, so the compared text
        // reflects that instance's settings.
        assertEquals(text, PendingUpdate.json.encodeToString(PendingUpdate.Companion.serializer(), update));
        // Stored metadata without checked_at_unix is unreadable, which parse reports as null.
        assertNull(PendingUpdate.Companion.parse(text.replace(j(",'checked_at_unix':1700000000"), "")));
    }

    @Test
    public void throughputAndPanicRecordDecodeAndEncodeBack() {
        KSerializer throughput = Throughput.Companion.serializer();
        String sample = j("{'up':1200,'down':56000}");
        // Decodes and re-encodes in one expression, so up 1200 and down 56000 must come back in
        // the same key order.
        assertEquals(sample, Json.Default.encodeToString(throughput, Json.Default.decodeFromString(throughput, sample)));
        // A sample lacking down throws, as does the panic record below that has no message or
        // stack.
        assertThrows(MissingFieldException.class, () -> Json.Default.decodeFromString(throughput, j("{'up':1}")));
        KSerializer panic = PanicRecord.Companion.serializer();
        String record = j("{'thread_name':'main','thread_id':1,'unix_millis':1700000000000,'exception':'java.lang.IllegalStateException','message':'boom','stack':'at A.b(A.java:1)'}");
        assertEquals(record, Json.Default.encodeToString(panic, Json.Default.decodeFromString(panic, record)));
        assertThrows(MissingFieldException.class, () -> Json.Default.decodeFromString(panic, j("{'thread_name':'main','thread_id':1,'unix_millis':1,'exception':'E'}")));
    }
}
