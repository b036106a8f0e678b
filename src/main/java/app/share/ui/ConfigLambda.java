/*
 * Packs many unrelated one-argument callbacks into one class: apply switches on kind and casts
 * both owner and the argument to the types that case needs. Case 0 toggles LAN sharing on a
 * TunnelViewModel. Cases 1 and 2 render collection elements and map entries as text. Cases 3, 7,
 * 9, 10 and the default build or describe serial descriptors. Case 4 writes WireGuard outbounds
 * into a JSON array, case 5 sets navigation options, case 6 handles the VPN permission result, and
 * case 8 formats a log line. A kind whose owner or argument has another type throws
 * ClassCastException.
 */
package app.share.ui;

import android.app.Activity;

import androidx.lifecycle.ViewModelKt;

import app.connect.HomeViewModel;
import app.navigation.GraphLookup;
import app.navigation.NavGraphNode;
import app.navigation.NavOptionsConfig;
import app.navigation.NavigationHost;
import app.ralsavo.SiteUtils;
import app.ralsavo.WireGuardPeerBuilder;
import app.ui.PanelComposables;
import app.ui.PermissionResult;

import collections.BaseCollection;
import collections.BaseMap;
import collections.Lists;

import com.velrizo.panel.dto.SiteAccess;

import app.tasks.CoroutineScopeKt;

import descriptors.DescriptorBuilder;
import descriptors.DescriptorImpl;
import descriptors.SerialKinds;

import flow.MutableState;

import app.functions.UnaryFunction;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.json.JsonArrayBuilder;
import app.json.JsonObjectBuilder;

import kotlin.Unit;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonArray;

import logging.ErrorLogger;

import logs.LogEntry;

import screens.ScreensKt;

import serializers.GeneratedDescriptor;
import serializers.TripleDescriptorSerializer;

import types.ClassReference;
import kotlin.jvm.internal.StringCompanionObject;

public final class ConfigLambda implements UnaryFunction {
    /**
     * Selects the branch of apply; it is fixed at construction.
     */
    public final int kind;
    /**
     * Context object for the chosen branch, typed per kind: a TunnelViewModel for 0, the
     * collection or map itself for 1 and 2, a PolymorphicSerializer for 3, a List of SiteAccess
     * for 4, a NavigationHost for 5, a HomeViewModel for 6, descriptors for 7 and 10, a
     * SimpleDateFormat for 8 and a TripleDescriptorSerializer for the default.
     */
    public final Object owner;

    public ConfigLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object o) {
        switch (this.kind) {
            case 0: {
                boolean enable = (Boolean) o;
                TunnelViewModel viewModel = (TunnelViewModel) this.owner;
                MutableState state = viewModel._state;
                // The LAN address is read before the update and later handed to ShareToggleJob, so
                // the job gets the address that was checked by the guard below.
                String wifiIp = ((ShareUiState) state.getValue()).wifiIp;
                // Sharing can only be switched on while the tunnel runs and a LAN address is known.
                if (!enable || ((ShareUiState) state.getValue()).tunnelRunning && wifiIp != null) {
                    // The copy carrying enable is retried with compareAndSet until no other writer
                    // changed the state between the read and the write, so a concurrent update is
                    // not overwritten.
                    Object current;
                    while (!state.compareAndSet(current = state.getValue(),
                            ShareUiState.copy((ShareUiState) current, enable, false, null, null, null, null, null,
                                    254))) {
                    }
                    // applySocksProxy then works from the state just written: it fills or clears
                    // the proxy address and URL, and when sharing is active it starts the job that
                    // applies the URL.
                    viewModel.applySocksProxy();
                    // The toggle job runs in the view model scope, so it is cancelled when the
                    // view model is cleared.
                    CoroutineScopeKt.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                            new ShareToggleJob(enable, wifiIp, viewModel, null), 3);
                }
                // A refused enable request falls through to here with the state left untouched.
                return Unit.INSTANCE;
            }
            case 1:
                // Putting the marker text in place of the collection itself stops the text
                // rendering from recursing forever when a collection contains itself.
                return o == (BaseCollection) this.owner ? "(this Collection)" : String.valueOf(o);
            case 2: {
                Map.Entry entry = (Map.Entry) o;
                BaseMap map = (BaseMap) this.owner;
                StringBuilder builder = new StringBuilder();
                Object key = entry.getKey();
                // Key and value are each checked against the map, so an entry whose value is the
                // map renders as "k=(this Map)", while an ordinary entry renders as "a=1".
                StringBuilder withKey = builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                return withKey.append(value != map ? String.valueOf(value) : "(this Map)").toString();
            }
            case 3: {
                DescriptorBuilder builder = (DescriptorBuilder) o;
                // The descriptor gets two elements in this order: the string "type" naming the
                // concrete class, then the contextual "value".
                DescriptorBuilder.element(builder, "type",
                        BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor());
                DescriptorBuilder.element(builder, "value",
                        PanelComposables.buildSerialDescriptorDefault("kotlinx.serialization.Polymorphic<"
                                + ((ClassReference) ((PolymorphicSerializer) this.owner).getBaseClass()).simpleName()
                                + ">", SerialKinds.contextual,
                                new SerialDescriptor[0]));
                return Unit.INSTANCE;
            }
            case 4: {
                JsonArrayBuilder outbounds = (JsonArrayBuilder) o;
                Iterator iterator = ((List) this.owner).iterator();
                int index = 0;
                // One WireGuard outbound per site, tagged by its position.
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    // next is computed first, so index still holds the position of the current
                    // site when its tag is made.
                    int next = index + 1;
                    // index turns negative only after wrapping past Integer.MAX_VALUE, and
                    // throwIndexOverflow reports that before any outbound gets a bad tag.
                    if (index < 0) {
                        Lists.throwIndexOverflow();
                        throw null;
                    }
                    SiteAccess access = (SiteAccess) item;
                    String tag = SiteUtils.siteTag(index);
                    JsonObjectBuilder outbound = new JsonObjectBuilder();
                    ScreensKt.putString(outbound, "type", "wireguard");
                    ScreensKt.putString(outbound, "tag", tag);
                    // WireGuardPeerBuilder in mode 0 fills the address array, and in mode 1 it
                    // fills the single object added to peers.
                    ScreensKt.putJsonArray(outbound, "address", new WireGuardPeerBuilder(access, 0));
                    ScreensKt.putString(outbound, "private_key", access.privateKey);
                    ScreensKt.putNumber(outbound, "mtu", access.mtu);
                    JsonArrayBuilder peers = new JsonArrayBuilder();
                    ScreensKt.addJsonObject(peers, new WireGuardPeerBuilder(access, 1));
                    // The peers builder's elements are wrapped into a JsonArray, then the finished
                    // outbound is appended, so the outbounds keep the list's order.
                    outbound.put("peers", new JsonArray(peers.elements));
                    outbounds.add(outbound.build());
                    index = next;
                }
                return Unit.INSTANCE;
            }
            case 5: {
                NavOptionsConfig options = (NavOptionsConfig) o;
                NavGraphNode graph = ((NavigationHost) this.owner).getGraph();
                // Popping up to the graph's start destination clears the back stack before the new
                // destination opens.
                options.popUpToId = GraphLookup.findStartDestination(graph).id;
                // The start destination itself is popped too.
                options.popUpToInclusive = true;
                // Saved state of the popped entries is dropped, and launchSingleTop avoids a
                // second copy of a destination that is already on top.
                options.popUpToSaveState = false;
                options.launchSingleTop = true;
                return Unit.INSTANCE;
            }
            case 6: {
                PermissionResult result = (PermissionResult) o;
                // Any code other than RESULT_OK counts as a refusal and is only logged.
                if (result.resultCode == Activity.RESULT_OK) {
                    ((HomeViewModel) this.owner).startVpn();
                } else {
                    ErrorLogger.log.info("user declined VPN permission");
                }
                return Unit.INSTANCE;
            }
            case 7: {
                int index = (Integer) o;
                DescriptorImpl descriptor = (DescriptorImpl) this.owner;
                // index must lie within both arrays or an ArrayIndexOutOfBoundsException is
                // thrown; the result reads as "name: serialName".
                return descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].getSerialName();
            }
            case 8: {
                LogEntry entry = (LogEntry) o;
                // The timestamp is taken as milliseconds since the epoch, as Date expects, and
                // rendered with the owner's format.
                Date date = new Date(entry.timestamp);
                String time = ((SimpleDateFormat) this.owner).format(date);
                String level = entry.level;
                // Pad the level to five characters.
                CharSequence padded;
                // A level of five or more characters is kept whole and never cut.
                if (5 <= level.length()) {
                    padded = level.subSequence(0, level.length());
                } else {
                    StringBuilder builder = new StringBuilder(5);
                    padded = builder;
                    builder.append(level);
                    // Example: "INFO" has length 4, so missing is 1 and a single space gives "INFO
                    // "; "D" has missing 4 and gets four spaces.
                    int missing = 5 - level.length();
                    int i = 1;
                    if (1 <= missing) {
                        while (true) {
                            builder.append(' ');
                            if (i == missing) {
                                break;
                            }
                            i++;
                        }
                    }
                }
                // Because of the padding and the two-space separator, a line reads like "12:00:01
                // INFO  net  connected".
                return time + " " + padded.toString() + " " + entry.tag + "  " + entry.message;
            }
            case 9:
                // No elements are added to this descriptor.
                return Unit.INSTANCE;
            case 10: {
                int index = (Integer) o;
                GeneratedDescriptor descriptor = (GeneratedDescriptor) this.owner;
                // This gives the same "name: serialName" text as case 7, but the element
                // descriptor comes from getElementDescriptor instead of an array.
                return descriptor.elementNames[index] + ": " + descriptor.getElementDescriptor(index).getSerialName();
            }
            default: {
                DescriptorBuilder builder = (DescriptorBuilder) o;
                TripleDescriptorSerializer serializer = (TripleDescriptorSerializer) this.owner;
                // The three elements are declared in first, second, third order, each using its
                // component serializer's descriptor.
                DescriptorBuilder.element(builder, "first", serializer.firstSerializer.getDescriptor());
                DescriptorBuilder.element(builder, "second", serializer.secondSerializer.getDescriptor());
                DescriptorBuilder.element(builder, "third", serializer.thirdSerializer.getDescriptor());
                return Unit.INSTANCE;
            }
        }
    }
}
