// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical under a second obfuscated name.
package s;

public interface i_2 extends d_2 {
}
