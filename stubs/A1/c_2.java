// Stand-in for kotlin.NoWhenBranchMatchedException.
package A1;

public final class c_2 extends kotlin.NoWhenBranchMatchedException {
}
