// Stand-in for kotlinx.serialization.descriptors.ContextDescriptor: the original descriptor with its class captured
// (SerialDescriptorsKt.withContext), handed on to the real one.
package app.serial.descriptors;

import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.ContextAwareKt;

public class ContextualDescriptor extends app.json.DeferredDescriptor {
    public ContextualDescriptor(DescriptorImpl original, KClass context) {
        super(() -> ContextAwareKt.withContext(original, context));
    }
}
