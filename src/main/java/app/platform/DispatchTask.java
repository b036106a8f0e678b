/*
 * Runs one of six unrelated actions chosen by kind, with first and second as untyped operands
 * whose real types depend on that kind. Kind 0 maps JSON element names to element indices for a
 * serial descriptor, and kind 1 records wizard completion and navigates home. Kind 2 forwards an
 * event, kind 3 computes a fraction, kind 4 opens a settings screen with a fallback, and any other
 * kind returns an enum descriptor. invoke only reads the final fields, so one instance can be
 * invoked repeatedly.
 */
package app.platform;

import J.m0_2;

import kotlin.Unit;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import model.EventType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlinx.serialization.descriptors.SerialDescriptor;

import app.navigation.I_2;

import app.guide.LazyIntent;

import z3.e0_2;

public final class DispatchTask implements app.functions.NullaryFunction {

    /**
     * Selects the branch of invoke; any value outside 0 to 4 takes the enum-descriptor branch, so
     * first and second must be built with the types that branch casts to.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public DispatchTask(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                // Maps alternative and lower-cased element names to their indices.
                LinkedHashMap indexByName = new LinkedHashMap();
                A3.c_2 json = (A3.c_2) this.second;
                boolean caseInsensitive = json.a.m;
                SerialDescriptor descriptor = (SerialDescriptor) this.first;
                // Names are lower-cased only when the json flag is set and descriptor.getKind() equals
                // SerialKind.ENUM; otherwise only the annotated names are indexed, unchanged.
                boolean lowercase = caseInsensitive && d3.p_2.a(descriptor.getKind(), kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE);
                SerialNameIndex.validate(json, descriptor);
                int count = descriptor.getElementsCount();
                for (int index = 0; index < count; index++) {
                    Iterable annotations = descriptor.getElementAnnotations(index);
                    ArrayList jsonNamesAnnotations = new ArrayList();
                    for (Object annotation : annotations) {
                        if (annotation instanceof A3.r_2) {
                            jsonNamesAnnotations.add(annotation);
                        }
                    }
                    // Alternative names are taken only when exactly one such annotation is
                    // present; none or several yield null and the element contributes no
                    // alternatives.
                    A3.r_2 jsonNames = jsonNamesAnnotations.size() == 1 ? (A3.r_2) jsonNamesAnnotations.get(0) : null;
                    if (jsonNames != null) {
                        String[] names = jsonNames.names();
                        if (names != null) {
                            for (String alternativeName : names) {
                                if (lowercase) {
                                    alternativeName = alternativeName.toLowerCase(Locale.ROOT);
                                    d3.p_2.e("toLowerCase(...)", alternativeName);
                                }
                                SerialNameIndex.putName(indexByName, descriptor, alternativeName, index);
                            }
                        }
                    }
                    // The element's own name is indexed only in the lowercase case; otherwise it
                    // is left out of the map.
                    String name = lowercase ? descriptor.getElementName(index).toLowerCase(Locale.ROOT) : null;
                    if (name != null) {
                        SerialNameIndex.putName(indexByName, descriptor, name, index);
                    }
                }
                // An empty map is replaced by Q2.z_2.f, so callers may receive that object rather
                // than a fresh LinkedHashMap.
                return indexByName.isEmpty() ? Q2.z_2.f : indexByName;
            // Writes the completion flag asynchronously with apply, then navigates to the home
            // route without waiting for the write.
            case 1:
                ((SharedPreferences) this.first).edit().putBoolean("oem_wizard_completed", true).apply();
                ((I_2) this.second).k("home", new A3.k_2(22));
                return Unit.INSTANCE;
            case 2:
                ((c3.c_2) this.first).g((EventType) this.second);
                return Unit.INSTANCE;
            case 3:
                // Turns f() into a 1-based position over the list size: f() of 2.0 with five items
                // gives 3/5 = 0.6. An empty list divides by zero in float arithmetic and yields
                // Infinity or NaN rather than throwing.
                return (((m0_2) this.second).f() + 1.0f) / ((List) this.first).size();
            case 4:
                Context context = (Context) this.second;
                Intent settingsIntent = (Intent) ((LazyIntent) this.first).intentFactory.invoke();
                // A null intent from the factory means nothing is launched and the branch still
                // returns Unit.
                if (settingsIntent != null) {
                    // A missing target activity or a denied launch both fall back to the
                    // app-details settings screen for a fixed package; a failure of that fallback
                    // goes to P2.a_2.b rather than being rethrown, while other exceptions from the
                    // first launch propagate.
                    try {
                        context.startActivity(settingsIntent);
                    } catch (ActivityNotFoundException e) {
                        Z3.c_2.a.i("OEM settings deep-link missing, falling back to app details");
                        try {
                            Intent fallback = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                            fallback.setData(Uri.fromParts("package", "com.velrizo", null));
                            // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an
                            // Activity.
                            fallback.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(fallback);
                        } catch (Throwable error) {
                            P2.a_2.b(error);
                        }
                    } catch (SecurityException e) {
                        Z3.c_2.a.j(e, "OEM settings deep-link denied, falling back to app details");
                        try {
                            Intent fallback = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                            fallback.setData(Uri.fromParts("package", "com.velrizo", null));
                            fallback.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(fallback);
                        } catch (Throwable error) {
                            P2.a_2.b(error);
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                // Falls back to a descriptor built from the enum constants.
                z3.z_2 serializer = (z3.z_2) this.first;
                e0_2 enumDescriptor = serializer.b;
                // With no prebuilt descriptor in the serializer, a new one is built on every call
                // and is not stored back in serializer.b.
                if (enumDescriptor == null) {
                    Enum[] values = serializer.a;
                    // The serial name comes from second and the element count from the constants:
                    // three constants give three elements, each named by Enum.name().
                    enumDescriptor = new z3.y_2((String) this.second, values.length);
                    for (Enum value : values) {
                        enumDescriptor.m(value.name(), false);
                    }
                }
                return enumDescriptor;
        }
    }
}
