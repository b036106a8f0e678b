// Stand-in for kotlinx.coroutines.CoroutineScope (the base of every scope name the code casts to).
package o3;

public interface u_2 extends kotlinx.coroutines.CoroutineScope {
}
