// Stand-in for kotlin.jvm.functions.Function1 (another name; g = invoke, as c3.c_2).
package app.functions;

public interface c_2 extends c3.c_2 {
}
