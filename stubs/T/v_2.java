// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList (a plain list: the content composed from it is rebuilt on every pass).
package T;

public class v_2 extends java.util.ArrayList<Object> {
}
