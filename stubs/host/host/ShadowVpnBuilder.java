// Stand-in for the TUN device: Robolectric has no VpnService.Builder.establish(); this hands back a pipe.
package host;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(VpnService.Builder.class)
public class ShadowVpnBuilder {
    /** The device ends of the TUNs handed out, kept open as a kernel would keep the interface. */
    public static final List<ParcelFileDescriptor> deviceEnds = new ArrayList<>();

    @RealObject
    private VpnService.Builder builder;

    // The String forms parse with the device's hidden InetAddress.parseNumericAddress, which the
    // host JVM lacks; a literal address parses the same through getByName.
    @Implementation
    protected VpnService.Builder addAddress(String address, int prefixLength) throws IOException {
        return builder.addAddress(InetAddress.getByName(address), prefixLength);
    }

    @Implementation
    protected VpnService.Builder addRoute(String address, int prefixLength) throws IOException {
        return builder.addRoute(InetAddress.getByName(address), prefixLength);
    }

    @Implementation
    protected VpnService.Builder addDnsServer(String address) throws IOException {
        return builder.addDnsServer(InetAddress.getByName(address));
    }

    @Implementation
    protected ParcelFileDescriptor establish() throws IOException {
        ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
        deviceEnds.add(pipe[1]);
        return pipe[0];
    }
}
