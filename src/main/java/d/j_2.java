/*
 * Suspend lambda that applies one enabled value to an i_2: it stores the value in the inherited
 * flag a and, when set, invokes that callback's c listener. f makes a fresh copy through h and
 * runs its body straight away.
 */
package d;

import kotlin.Unit;

import a0.w_2;

import d3.m_2;

import app.tasks.u_2;

public final class j_2 extends V2.i_2 implements c3.e_2 {
   public final i_2 j;
   public final boolean k;

   public j_2(i_2 callback, boolean enabled, T2.d_2 continuation) {
      super(2, continuation);
      j = callback;
      k = enabled;
   }

   @Override
   public final Object f(Object scope, Object continuation) {
      u_2 coroutineScope = (u_2) scope;
      j_2 lambda = (j_2) h((T2.d_2) continuation, coroutineScope);
      kotlin.Unit unit = Unit.INSTANCE;
      lambda.j(unit);
      return unit;
   }

   @Override
   public final T2.d_2 h(T2.d_2 continuation, Object value) {
      return new j_2(j, k, continuation);
   }

   @Override
   public final Object j(Object result) {
      P2.a_2.e(result);
      i_2 callback = j;
      boolean enabled = this.k;
      // Cancel the running back gesture when the callback gets disabled.
      if (!enabled && callback.a) {
         w_2 current = callback.f;
         if (current != null) {
            current.c();
         }
      }
      // The store comes after the check, so the check sees the old value: old true and new false
      // calls c on the handle, then stores false.
      callback.a = enabled;
      m_2 onChanged = callback.c;
      // A null listener means nobody is told of the change.
      if (onChanged != null) {
         ((c3.a_2) onChanged).invoke();
      }
      return Unit.INSTANCE;
   }
}
