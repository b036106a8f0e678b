// Stand-in for the result type of a library callback left on ComposeUiHelpers (only the type is named).
package M1;

public class i_2 {
}
