/*
 * Three-argument suspend lambda that, when run, sets the f field of its shared x_2 holder to true
 * and finishes at once.
 */
package d;

import kotlin.Unit;

import d3.x_2;

public final class g_2 extends V2.i_2 implements c3.f_2 {
   public final x_2 j;

   public g_2(x_2 flag, T2.d_2 continuation) {
      super(3, continuation);
      j = flag;
   }

   @Override
   public final Object e(Object collector, Object cause, Object continuation) {
      r3.h_2 flowCollector = (r3.h_2) collector;
      Throwable throwable = (Throwable) cause;
      T2.d_2 completion = (T2.d_2) continuation;
      // Collector and cause are ignored; a fresh copy runs its body immediately and returns Unit,
      // so it never suspends.
      g_2 lambda = new g_2(j, completion);
      kotlin.Unit unit = Unit.INSTANCE;
      lambda.j(unit);
      return unit;
   }

   @Override
   public final Object j(Object result) {
      P2.a_2.e(result);
      j.f = true;
      return Unit.INSTANCE;
   }
}
