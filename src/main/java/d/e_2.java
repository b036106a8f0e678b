/*
 * Holds one shared A_2 paired with the supplier b_2.j, which returns null.
 */
package d;

import J.A_2;
import J.a0_2;

public abstract class e_2 {
   public static final A_2 a = new A_2(a0_2.k, b_2.j);
}
