package app.couple.tests;

import Q.y2_2;

import xyz.ixretra.R;

public final class TestButtonContent implements J6.o_2 {
   public final boolean completed;

   public TestButtonContent(boolean completed) {
      this.completed = completed;
   }

   @Override
   public final Object l(Object scopeArg, Object composerArg, Object changedArg) {
      D.f0_2 scope = (D.f0_2)scopeArg;
      Y.p_2 composer = (Y.p_2)composerArg;
      int changed = ((Number)changedArg).intValue();
      K6.k_2.f(scope, "$this$Button");
      // The mask 17 covers bits 0 and 4. Only a value with bit 4 set and bit 0 clear, such as 16,
      // can lead to composer.L() instead of drawing.
      if((changed & 17) == 16 && composer.x()) {
         composer.L();
      } else {
         String label;
         if(this.completed) {
            // Each branch calls R with its own constant and ends in composer.p(false). Keep that
            // pair together inside the branch.
            xyz.ixretra.R(-2114215949);
            label = F2.G_2.i(a.a_2.G(R.string.couple_test_details_completed, composer));
            composer.p(false);
         } else {
            xyz.ixretra.R(-2114097467);
            label = F2.G_2.i(a.a_2.G(R.string.couple_test_details_take_test, composer));
            composer.p(false);
         }

         y2_2.b(label, null, s0.t_2.d, 0L, Y0.x_2.z, null, com.bumptech.glide.d_2.N(2), new e1.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 12779904, 0, 130394);
      }

      return w6.C_2.a;
   }
}
