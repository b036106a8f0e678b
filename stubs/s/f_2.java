// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal under a second obfuscated name.
package s;

public interface f_2 extends b_2 {
}
