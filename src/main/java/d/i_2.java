/*
 * Keeps one w_2 handle in f and drives it from four overrides: d replaces it with a handle built
 * with true when the inherited flag a is set, c forwards each event to the handle's b, b calls
 * j(null) on that b, and a calls the handle's c.
 */
package d;

import a0.w_2;

import c.x_2;

public final class i_2 extends x_2 {
   /**
    * d and e go into every new w_2; f stays null until b or d builds one.
    */
   public t3.c_2 d;
   public c3.e_2 e;
   public w_2 f;

   @Override
   public final void a() {
      w_2 current = this.f;
      if (current != null) {
         current.c();
      }
      current = this.f;
      if (current != null) {
         current.a = false;
      }
   }

   @Override
   public final void b() {
      w_2 current = this.f;
      // A handle whose own a is false is dropped after c and replaced by one built with false, so
      // b always has a handle to call j on.
      if (current != null && !current.a) {
         current.c();
         this.f = null;
      }
      if (this.f == null) {
         this.f = new w_2(d, false, e, this);
      }
      current = this.f;
      if (current != null) {
         ((q3.g_2) current.b).j(null);
      }
      current = this.f;
      if (current != null) {
         current.a = false;
      }
   }

   @Override
   public final void c(c.c_2 backEvent) {
      super.c(backEvent);
      w_2 current = this.f;
      if (current != null) {
         ((q3.g_2) current.b).f(backEvent);
      }
   }

   @Override
   public final void d(c.c_2 backEvent) {
      super.d(backEvent);
      w_2 current = this.f;
      if (current != null) {
         current.c();
      }
      // Without the flag, f keeps the old handle after its c call.
      if (a) {
         this.f = new w_2(d, true, e, this);
      }
   }

   public i_2(boolean enabled) {
      super(enabled);
   }
}
