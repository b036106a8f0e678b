// Stand-in for kotlin.collections.CollectionsKt (sizeOrDefault = collectionSizeOrDefault).
package Q2;

public final class ListChunks {
    private ListChunks() {
    }

    public static int sizeOrDefault(Iterable elements, int defaultSize) {
        return s_2.R(elements, defaultSize);
    }
}
