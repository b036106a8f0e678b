/*
 * Holds three shared no-argument suppliers, h, i and j, which differ only in the kind fixed at
 * construction.
 */
package d;

import kotlin.jvm.internal.Lambda;

import java.util.UUID;

public final class b_2 extends Lambda<Object> implements c3.a_2 {
   public static final b_2 h = new b_2(0, 0);
   public static final b_2 i = new b_2(0, 1);
   public static final b_2 j = new b_2(0, 2);
   /**
    * Set once in the constructor: h has 0, i has 1 and j has 2.
    */
   public final int g;

   public b_2(int arity, int kind) {
      super(arity);
      g = kind;
   }

   // Kind 0 supplies a random UUID string; the other kinds supply null.
   @Override
   public final Object invoke() {
      switch (g) {
         case 0:
            return UUID.randomUUID().toString();
         case 1:
            return null;
         default:
            return null;
      }
   }
}
