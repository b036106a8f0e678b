/*
 * Bundles many unrelated one-argument callbacks into one class, with caseIndex choosing which body
 * apply runs. The cases build a JSON element descriptor, format map entries and bytes, configure
 * JSON options and look up serializers. Others filter files, fill JSON builders with rule-set
 * entries, a DNS object and a domain list, set navigation options, and answer small predicates and
 * projections. Cases 20 and 22 create further instances, cases 21 and 23, for their pop-up
 * settings. Most cases cast their argument to the type they expect, so passing another type fails
 * with ClassCastException.
 */
package app.json;

import app.navigation.NavigateOptions;
import app.navigation.PopUpOptions;
import app.platform.JsonStringWriter;
import app.ralsavo.SiteUtils;
import app.tasks.WorkJob;
import app.ui.UiActions;

import builders.JsonBuilders;

import com.velrizo.panel.dto.ServerListEntry;

import coroutines.ContextElement;

import descriptors.DescriptorBuilder;

import app.functions.UnaryFunction;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.JsonElement;

import logging.ErrorLogger;

import reflect.ClassRef;

import serialinternal.ClassChecks;

import text.StringPredicates;

public final class JsonLambda implements UnaryFunction {
    /**
     * Selects the case that apply runs and is fixed at construction; any value without its own
     * case falls to the default branch.
     */
    public final int caseIndex;

    public JsonLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // Adds five named elements in this order, each wrapped in a DeferredDescriptor
                // over ElementDescriptorLambda with indices 0 to 4 in the same order as the names.
                intrinsics.Checks.checkParam("$this$buildSerialDescriptor", (DescriptorBuilder) obj);
                DescriptorBuilder.element((DescriptorBuilder) obj, "JsonPrimitive", new DeferredDescriptor(new ElementDescriptorLambda(0)));
                DescriptorBuilder.element((DescriptorBuilder) obj, "JsonNull", new DeferredDescriptor(new ElementDescriptorLambda(1)));
                DescriptorBuilder.element((DescriptorBuilder) obj, "JsonLiteral", new DeferredDescriptor(new ElementDescriptorLambda(2)));
                DescriptorBuilder.element((DescriptorBuilder) obj, "JsonObject", new DeferredDescriptor(new ElementDescriptorLambda(3)));
                DescriptorBuilder.element((DescriptorBuilder) obj, "JsonArray", new DeferredDescriptor(new ElementDescriptorLambda(4)));
                return Unit.INSTANCE;
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                intrinsics.Checks.checkParam("<destruct>", entry);
                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                // Builds key-colon-value text: the key is written by appendQuoted, then a colon,
                // then the value's own toString, so key id with a value printing as 5 ends in :5.
                StringBuilder sb = new StringBuilder();
                JsonStringWriter.appendQuoted(sb, key);
                sb.append(':');
                sb.append(value);
                String result = sb.toString();
                intrinsics.Checks.checkExpression("toString(...)", result);
                return result;
            case 2:
                // Formats one byte as two lowercase hex digits; negative bytes print unsigned, so
                // -1 gives ff and 10 gives 0a.
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 3:
                JsonOptions jsonOptions = (JsonOptions) obj;
                intrinsics.Checks.checkParam("$this$Json", jsonOptions);
                // Turns on writing default property values and skipping unknown keys when reading;
                // cases 9 and 11 set only the first, and case 15 also turns lenient parsing off.
                jsonOptions.encodeDefaults = true;
                jsonOptions.ignoreUnknownKeys = true;
                return Unit.INSTANCE;
            case 4:
                intrinsics.Checks.checkParam("it", obj);
                // Ignores the argument beyond the null check and returns whatever
                // UiActions.onAction yields.
                return UiActions.onAction.invoke();
            case 5:
                // Returns true only for a null argument.
                return Boolean.valueOf(obj == null);
            case 6:
                ClassRef kClass = (ClassRef) obj;
                intrinsics.Checks.checkParam("it", kClass);
                KSerializer serializer = SerializersKt.serializerOrNull(kClass);
                // Uses the registered serializer when one is found; otherwise it uses a
                // PolymorphicSerializer for a polymorphic class, and otherwise returns null.
                return serializer == null ? ClassChecks.isPolymorphic(kClass) ? new PolymorphicSerializer(kClass) : null : serializer;
            case 7:
                ClassRef nullableClass = (ClassRef) obj;
                intrinsics.Checks.checkParam("it", nullableClass);
                KSerializer nullableSerializer = SerializersKt.serializerOrNull(nullableClass);
                // Same lookup as case 6; null when nothing is found, otherwise the found
                // serializer goes through BuiltinSerializersKt.getNullable.
                if (nullableSerializer == null && (nullableSerializer = ClassChecks.isPolymorphic(nullableClass) ? new PolymorphicSerializer(nullableClass) : null) == null) {
                    return null;
                }
                return BuiltinSerializersKt.getNullable(nullableSerializer);
            case 8:
                boolean granted = ((Boolean) obj).booleanValue();
                // Logs the notification permission result, for example granted=false when it was
                // denied.
                ErrorLogger.INSTANCE.log("POST_NOTIFICATIONS granted=" + granted);
                return Unit.INSTANCE;
            case 9:
                JsonOptions jsonOptions2 = (JsonOptions) obj;
                intrinsics.Checks.checkParam("$this$Json", jsonOptions2);
                jsonOptions2.encodeDefaults = true;
                return Unit.INSTANCE;
            case 10:
                // Same formatting as case 2: two hex digits for each byte.
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 11:
                JsonOptions jsonOptions3 = (JsonOptions) obj;
                intrinsics.Checks.checkParam("$this$Json", jsonOptions3);
                jsonOptions3.encodeDefaults = true;
                return Unit.INSTANCE;
            case 12:
                ContextElement element = (ContextElement) obj;
                // Keeps the element only when it is a WorkJob; any other element, or null, gives
                // null.
                if (element instanceof WorkJob) {
                    return (WorkJob) element;
                }
                return null;
            case 13:
                JsonOptions jsonOptions4 = (JsonOptions) obj;
                intrinsics.Checks.checkParam("$this$Json", jsonOptions4);
                jsonOptions4.encodeDefaults = true;
                jsonOptions4.ignoreUnknownKeys = true;
                return Unit.INSTANCE;
            case 14:
                File file = (File) obj;
                // Accepts only regular files whose names end in .json, so a directory named x.json
                // is rejected.
                return Boolean.valueOf(file.isFile() && StringPredicates.endsWith(file.getName(), ".json"));
            case 15:
                JsonOptions jsonOptions5 = (JsonOptions) obj;
                intrinsics.Checks.checkParam("$this$Json", jsonOptions5);
                jsonOptions5.encodeDefaults = true;
                jsonOptions5.ignoreUnknownKeys = true;
                // Lenient parsing is explicitly off, so input must be strict JSON.
                jsonOptions5.isLenient = false;
                return Unit.INSTANCE;
            case 16:
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                intrinsics.Checks.checkParam("$this$addJsonObject", jsonObjectBuilder);
                // Fills one remote binary rule-set entry that downloads through the proxy detour
                // with a 7d update interval; case 17 does the same for the site list.
                JsonBuilders.putString(jsonObjectBuilder, "type", "remote");
                JsonBuilders.putString(jsonObjectBuilder, "tag", "geoip-cn");
                JsonBuilders.putString(jsonObjectBuilder, "format", "binary");
                JsonBuilders.putString(jsonObjectBuilder, "url", "https://raw.githubusercontent.com/SagerNet/sing-geoip/rule-set/geoip-cn.srs");
                JsonBuilders.putString(jsonObjectBuilder, "download_detour", "proxy");
                JsonBuilders.putString(jsonObjectBuilder, "update_interval", "7d");
                return Unit.INSTANCE;
            case 17:
                JsonObjectBuilder jsonObjectBuilder2 = (JsonObjectBuilder) obj;
                intrinsics.Checks.checkParam("$this$addJsonObject", jsonObjectBuilder2);
                JsonBuilders.putString(jsonObjectBuilder2, "type", "remote");
                JsonBuilders.putString(jsonObjectBuilder2, "tag", "geosite-cn");
                JsonBuilders.putString(jsonObjectBuilder2, "format", "binary");
                JsonBuilders.putString(jsonObjectBuilder2, "url", "https://raw.githubusercontent.com/SagerNet/sing-geosite/rule-set/geosite-cn.srs");
                JsonBuilders.putString(jsonObjectBuilder2, "download_detour", "proxy");
                JsonBuilders.putString(jsonObjectBuilder2, "update_interval", "7d");
                return Unit.INSTANCE;
            case 18:
                JsonObjectBuilder jsonObjectBuilder3 = (JsonObjectBuilder) obj;
                intrinsics.Checks.checkParam("$this$putJsonObject", jsonObjectBuilder3);
                // Writes enabled as a JSON boolean through putValue rather than as a string.
                JsonBuilders.putValue(jsonObjectBuilder3, "enabled", Boolean.TRUE);
                JsonBuilders.putString(jsonObjectBuilder3, "server_name", "dns.alidns.com");
                return Unit.INSTANCE;
            case 19:
                JsonArrayBuilder jsonArrayBuilder = (JsonArrayBuilder) obj;
                intrinsics.Checks.checkParam("$this$putJsonArray", jsonArrayBuilder);
                // Appends each direct domain as a string in the collection's iteration order; an
                // empty collection leaves the array empty.
                Iterator it = SiteUtils.directDomains.iterator();
                while (it.hasNext()) {
                    JsonBuilders.addString(jsonArrayBuilder, (String) it.next());
                }
                return Unit.INSTANCE;
            case 20:
                NavigateOptions navigateOptions = (NavigateOptions) obj;
                // Pops back to the signin route, which case 21 makes inclusive, then sets
                // launchSingleTop.
                navigateOptions.popUpTo("signin", new JsonLambda(21));
                navigateOptions.launchSingleTop = true;
                return Unit.INSTANCE;
            case 21:
                ((PopUpOptions) obj).inclusive = true;
                return Unit.INSTANCE;
            case 22:
                NavigateOptions navigateOptions2 = (NavigateOptions) obj;
                intrinsics.Checks.checkParam("$this$navigate", navigateOptions2);
                // Same pattern as case 20 for the oem route, with case 23 marking the pop as
                // inclusive.
                navigateOptions2.popUpTo("oem", new JsonLambda(23));
                navigateOptions2.launchSingleTop = true;
                return Unit.INSTANCE;
            case 23:
                PopUpOptions popUpOptions = (PopUpOptions) obj;
                intrinsics.Checks.checkParam("$this$popUpTo", popUpOptions);
                popUpOptions.inclusive = true;
                return Unit.INSTANCE;
            case 24:
                ServerListEntry serverListEntry = (ServerListEntry) obj;
                intrinsics.Checks.checkParam("it", serverListEntry);
                // Projects a server entry to its vpsId.
                return serverListEntry.vpsId;
            default:
                // Any other caseIndex only checks that the argument is a non-null
                // DescriptorBuilder and does nothing else; an argument of another type fails the
                // cast.
                intrinsics.Checks.checkParam("<this>", (DescriptorBuilder) obj);
                return Unit.INSTANCE;
        }
    }
}
