// Stand-in for kotlin.collections.MapsKt (J0 = mapCapacity).
package Q2;

public final class F_2 {
    private F_2() {
    }

    public static int J0(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
