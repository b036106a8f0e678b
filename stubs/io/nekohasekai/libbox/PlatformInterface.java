// Stand-in for sing-box's libbox PlatformInterface (plain stand-in of the native engine).
package io.nekohasekai.libbox;

/** Implemented by the app (app.platform.PlatformBridge); the engine calls it. */
public interface PlatformInterface {
    /** Builds the TUN and returns its file descriptor; the app keeps and closes it. */
    int openTun(TunOptions options);

    boolean usePlatformDefaultInterfaceMonitor();

    void startDefaultInterfaceMonitor(InterfaceUpdateListener listener);

    void closeDefaultInterfaceMonitor(InterfaceUpdateListener listener);

    NetworkInterfaceIterator getInterfaces();

    /** One engine log line, timestamped as sing-box writes it. */
    void writeLog(String message);
}
