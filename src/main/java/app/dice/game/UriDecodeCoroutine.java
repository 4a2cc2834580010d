/*
 * A one-shot suspending task that loads the image behind a uri. j asks b for a fresh copy carrying
 * the same context and uri plus the given continuation and scope, then runs that copy's r with
 * Z0.k_2.a. r calls UiUtils.loadScaledBitmap and turns any thrown Throwable into the value of
 * BoggleHelpers.toFailure.
 */
package app.dice.game;

import android.content.Context;
import android.net.Uri;
import app.boggle.BoggleHelpers;
import app.ui.UiUtils;

public final class UriDecodeCoroutine extends f1.i_2 implements m1.e_2 {
   public final Context context;
   public final Uri uri;
   public Object scope;

   public UriDecodeCoroutine(Context context, Uri uri, d1.d_2 continuation) {
      super(2, continuation);
      this.context = context;
      this.uri = uri;
   }

   @Override
   public final d1.d_2 b(d1.d_2 continuation, Object scope) {
      UriDecodeCoroutine coroutine = new UriDecodeCoroutine(this.context, this.uri, continuation);
      coroutine.scope = scope;
      return coroutine;
   }

   @Override
   public final Object j(Object scopeArg, Object continuation) {
      w1.w_2 coroutineScope = (w1.w_2)scopeArg;
      UriDecodeCoroutine coroutine = (UriDecodeCoroutine)this.b((d1.d_2)continuation, coroutineScope);
      return coroutine.r(Z0.k_2.a);
   }

   // Loads the image behind the uri and yields null when that fails.
   @Override
   public final Object r(Object previousResult) {
      // A failed previous result is rethrown before the load is attempted.
      BoggleHelpers.rethrowFailure(previousResult);
      w1.w_2 scope = (w1.w_2)this.scope;
      Context context = this.context;
      Uri uri = this.uri;

      Object result;
      try {
         result = UiUtils.loadScaledBitmap(context, uri);
      } catch (Throwable error) {
         result = BoggleHelpers.toFailure(error);
      }
      // Only a Z0.f_2 value is replaced by null; any other value passes through.
      if (result instanceof Z0.f_2) {
         result = null;
      }
      return result;
   }
}
