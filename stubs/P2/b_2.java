// Stand-in for kotlin.DeepRecursiveScope (a field type only).
package P2;

public abstract class b_2 {
}
