/*
 * Two-argument lambda with two kinds chosen by constructor: kind 0 holds a flag and content and
 * calls A_2.i, kind 1 holds an O0_2 and a flag and calls M_2.g; both pass the given composer and
 * the stored i with its lowest bit set.
 */
package d;

import C.O0_2;

import E1.A_2;

import J.m_2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import app.tunnel.ops.M_2;

public final class k_2 extends Lambda<Object> implements c3.e_2 {
   public final int g;
   public final Object j;
   public final boolean h;
   public final int i;

   public k_2(O0_2 state, boolean flag, int changed) {
      super(2);
      g = 1;
      j = state;
      h = flag;
      i = changed;
   }

   @Override
   public final Object f(Object composerArg, Object changedArg) {
      int kind = this.g;
      m_2 composer = (m_2) composerArg;
      ((Number) changedArg).intValue();
      switch (kind) {
         case 0:
            {
               // Example: a stored i of 6 becomes 7.
               int changedFlags = this.i | 1;
               A_2.i(h, (c3.e_2) j, composer, changedFlags);
               return Unit.INSTANCE;
            }
         default:
            {
               // Kind 1 also passes the masked value through J.d_2.T.
               int changedFlags = J.d_2.T(this.i | 1);
               M_2.g((O0_2) j, h, composer, changedFlags);
               return Unit.INSTANCE;
            }
      }
   }

   public k_2(boolean enabled, c3.e_2 content, int changed) {
      super(2);
      g = 0;
      h = enabled;
      j = content;
      i = changed;
   }
}
