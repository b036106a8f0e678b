// Stand-in for kotlin.NoWhenBranchMatchedException.
package app.startup;

public class UnsupportedConfigException extends kotlin.NoWhenBranchMatchedException {
}
