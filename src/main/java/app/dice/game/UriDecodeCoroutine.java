/*
 * A one-shot suspending task that loads the image behind a uri. invoke asks create for a fresh copy carrying
 * the same context and uri plus the given continuation and scope, then runs that copy's
 * invokeSuspend with Unit. invokeSuspend calls UiUtils.loadScaledBitmap and turns any thrown
 * Throwable into a Result failure.
 */
package app.dice.game;

import android.content.Context;
import android.net.Uri;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.ui.UiUtils;

public final class UriDecodeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;
   public final Uri uri;
   public Object scope;

   public UriDecodeCoroutine(Context context, Uri uri, Continuation continuation) {
      super(2, continuation);
      this.context = context;
      this.uri = uri;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      UriDecodeCoroutine coroutine = new UriDecodeCoroutine(this.context, this.uri, continuation);
      coroutine.scope = scope;
      return coroutine;
   }

   @Override
   public final Object invoke(Object scopeArg, Object continuation) {
      CoroutineScope coroutineScope = (CoroutineScope)scopeArg;
      UriDecodeCoroutine coroutine = (UriDecodeCoroutine)this.create(coroutineScope, (Continuation)continuation);
      return coroutine.invokeSuspend(Unit.INSTANCE);
   }

   // Loads the image behind the uri and yields null when that fails.
   @Override
   public final Object invokeSuspend(Object previousResult) {
      // A failed previous result is rethrown before the load is attempted.
      ResultKt.throwOnFailure(previousResult);
      Context context = this.context;
      Uri uri = this.uri;

      Object result;
      try {
         result = UiUtils.loadScaledBitmap(context, uri);
      } catch (Throwable error) {
         result = ResultKt.createFailure(error);
      }
      // Only a Result.Failure value is replaced by null; any other value passes through.
      if (result instanceof Result.Failure) {
         result = null;
      }
      return result;
   }
}
