// Stand-in for a lazily resolved kotlinx.serialization type argument: resolve gives the value.
package app.serial.internal;

public interface TypeHolder {
    Object resolve();
}
