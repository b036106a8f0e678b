// Stand-in for kotlin.Function (marker base of the function interfaces).
package base;

public interface BaseFunction extends kotlin.Function {
}
