/*
 * A one-shot suspending task that runs corner detection on a BoardStyles request. j asks b for a
 * fresh copy bound to the given continuation and scope, then immediately runs that copy's r with
 * Z0.k_2.a. r passes the request's normalStyle and selectedStyle to
 * BoggleHelpers.detectCornerQuad.
 */
package app.dice.game;

import app.boggle.BoggleHelpers;

public final class PhotoLoadCoroutine extends f1.i_2 implements m1.e_2 {
   public final BoardStyles request;
   public Object scope;

   public PhotoLoadCoroutine(BoardStyles boardStyles, d1.d_2 continuation) {
      super(2, continuation);
      this.request = boardStyles;
   }

   @Override
   public final d1.d_2 b(d1.d_2 continuation, Object scope) {
      PhotoLoadCoroutine coroutine = new PhotoLoadCoroutine(this.request, continuation);
      coroutine.scope = scope;
      return coroutine;
   }

   @Override
   public final Object j(Object scopeArg, Object continuation) {
      w1.w_2 coroutineScope = (w1.w_2)scopeArg;
      PhotoLoadCoroutine coroutine = (PhotoLoadCoroutine)this.b((d1.d_2)continuation, coroutineScope);
      return coroutine.r(Z0.k_2.a);
   }

   // Runs the corner detection and yields null when it fails.
   @Override
   public final Object r(Object previousResult) {
      // A failed previous result is rethrown before any detection starts.
      BoggleHelpers.rethrowFailure(previousResult);
      w1.w_2 scope = (w1.w_2)this.scope;
      BoardStyles photo = this.request;

      Object result;
      try {
         result = BoggleHelpers.detectCornerQuad(photo.normalStyle, photo.selectedStyle);
      } catch (Throwable error) {
         result = BoggleHelpers.toFailure(error);
      }
      // Only a Z0.f_2 value becomes null; any other detection result is returned unchanged.
      if (result instanceof Z0.f_2) {
         result = null;
      }
      return result;
   }
}
