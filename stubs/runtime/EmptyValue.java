// Stand-in for the type of Composer.Empty (J.a0_2 is the one sentinel).
package runtime;

public interface EmptyValue {
}
