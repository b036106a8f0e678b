// Stand-in for kotlin.collections.CollectionsKt (throwIndexOverflow).
package collections;

public final class Lists {
    private Lists() {
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
