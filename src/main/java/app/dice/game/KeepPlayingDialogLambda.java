/*
 * Draws the leave-game dialog through composer calls. Kind 0 lays out a column holding the message
 * text, a spacer and a row of two OptionCards wired to onKeepPlaying and onLeave. Kind 1 builds a
 * new kind-0 instance with the same fields and hands it to ComponentsKt.ContentCard. Both kinds
 * share a skip test on the flags and always return Z0.k_2.a.
 */
package app.dice.game;

// Leave-game dialog: kind 0 draws the message with "Keep playing" and "Leave" buttons,
// kind 1 wraps that content in a card.
public final class KeepPlayingDialogLambda implements m1.e_2 {
   public final int kind;
   public final String text;
   public final m1.a_2 onKeepPlaying;
   public final m1.a_2 onLeave;

   public KeepPlayingDialogLambda(String text, m1.a_2 onKeepPlaying, m1.a_2 onLeave, int kind) {
      this.kind = kind;
      this.text = text;
      this.onKeepPlaying = onKeepPlaying;
      this.onLeave = onLeave;
   }

   @Override
   public final Object j(Object composerArg, Object flagsArg) {
      switch (this.kind) {
         case 0: {
            y.p_2 composer = (y.p_2)composerArg;
            // Only S() runs, and nothing is drawn, when flags & 0xb equals 2 and composer.E()
            // holds. Flags 2 gives 2 and may skip, while 3 gives 3 and 10 gives 10, which always
            // draw.
            if((((Number)flagsArg).intValue() & 0xb) == 2 && composer.E()) {
               composer.S();
            }else {
               K.i_2 companion = K.i_2.b;
               K.l_2 modifier = androidx.compose.foundation.layout.a_2.e(companion, 22);
               composer.W(-483455358);
               b0.D_2 columnPolicy = p.s_2.a(p.i_2.b, K.a_2.o, composer);
               composer.W(-1323940314);
               int compoundKeyHash = composer.P;
               y.g0_2 localMap = composer.p();
               d0.j_2.b.getClass();
               d0.n_2 ctor = d0.i_2.b;
               G.c_2 skippableUpdate = b0.Q_2.g(modifier);
               // Requires composer.a to be a y.d_2; otherwise y.q_2.E() runs and, should it
               // return, throw null raises a NullPointerException.
               if (!(composer.a instanceof y.d_2)) {
                  y.q_2.E();
                  throw null;
               }

               composer.Y();
               // composer.O picks between o(ctor) and k0(); the row block below repeats the same
               // choice.
               if (composer.O) {
                  composer.o(ctor);
               } else {
                  composer.k0();
               }

               y.q_2.Q(columnPolicy, d0.i_2.e, composer);
               y.q_2.Q(localMap, d0.i_2.d, composer);
               d0.h_2 setCompositeKeyHash = d0.i_2.f;
               // The key hash is written through B1.e_2.l only when composer.O is set or N()
               // differs from the P value read above.
               if (composer.O || !n1.h_2.a(composer.N(), compoundKeyHash)) {
                  B1.e_2.l(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
               }

               B1.e_2.k(0, skippableUpdate, new y.v0_2(composer), composer, 2058660585);
               // The style starts from createDefaultTextStyle with 20 and is copied by j0.v_2.a
               // with ComponentsKt.borderStroke in one slot.
               j0.v_2 textStyle = j0.v_2.a(ComponentsKt.createDefaultTextStyle(20, null, 0L, 6), 0L, null, null, null, 0L, null, ComponentsKt.borderStroke, 0L, null, null, 16769023);
               u0.f_2 textAlign = new u0.f_2(5);
               w.n_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65022);
               a1.w_2.g(androidx.compose.foundation.layout.a_2.c(companion, 18), composer);
               p.d_2 arrangement = new p.d_2(12);
               composer.W(693286680);
               b0.D_2 rowPolicy = p.Q_2.a(arrangement, K.a_2.m, composer);
               composer.W(-1323940314);
               // P and p() are read again so that the row block gets its own values rather than
               // those taken for the column.
               compoundKeyHash = composer.P;
               localMap = composer.p();
               skippableUpdate = b0.Q_2.g(androidx.compose.foundation.layout.a_2.a);
               if (!(composer.a instanceof y.d_2)) {
                  y.q_2.E();
                  throw null;
               }

               composer.Y();
               if (composer.O) {
                  composer.o(ctor);
               } else {
                  composer.k0();
               }

               y.q_2.Q(rowPolicy, d0.i_2.e, composer);
               y.q_2.Q(localMap, d0.i_2.d, composer);
               if (composer.O || !n1.h_2.a(composer.N(), compoundKeyHash)) {
                  B1.e_2.l(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
               }

               B1.e_2.k(0, skippableUpdate, new y.v0_2(composer), composer, 2058660585);
               // Each OptionCard gets its own p.S_2.a(1.0F) modifier and a different palette tint:
               // tint5 for Keep playing, tint3 for Leave.
               K.l_2 weightModifier = p.S_2.a(1.0F);
               long buttonColor = PaletteColors.tint5;
               ComponentsKt.OptionCard("Keep playing", this.onKeepPlaying, weightModifier, false, buttonColor, 16, null, 0, composer, 221190, 200);
               weightModifier = p.S_2.a(1.0F);
               buttonColor = PaletteColors.tint3;
               ComponentsKt.OptionCard("Leave", this.onLeave, weightModifier, false, buttonColor, 16, null, 0, composer, 221190, 200);
               // Two identical B1.e_2.o calls close the run, matching the column and row blocks
               // opened above; adding or removing a block needs a matching change here.
               B1.e_2.o(composer, false, true, false, false);
               B1.e_2.o(composer, false, true, false, false);
            }

            return Z0.k_2.a;
         }
         default: {
            y.p_2 composer = (y.p_2)composerArg;
            if((((Number)flagsArg).intValue() & 0xb) == 2 && composer.E()) {
               composer.S();
            }else {
               long background = PaletteColors.tint4;
               // A new kind-0 lambda is built on every call and wrapped by G.h_2.b under the fixed
               // key 1888475387.
               G.c_2 content = G.h_2.b(composer, 1888475387, new KeepPlayingDialogLambda(this.text, this.onKeepPlaying, this.onLeave, 0));
               ComponentsKt.ContentCard(androidx.compose.foundation.layout.a_2.a, background, 52, null, 0.0F, content, composer, 197046, 24);
            }

            return Z0.k_2.a;
         }
      }
   }
}
