/*
 * A one-shot suspending task that runs corner detection on a ScannedPhoto photo. invoke asks
 * create for a fresh copy bound to the given continuation and scope, then immediately runs that
 * copy's invokeSuspend with Unit. invokeSuspend passes the photo's fullPixels and screenPixels to
 * BoggleHelpers.detectCornerQuad.
 */
package app.dice.game;

import app.boggle.BoggleHelpers;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CornerDetectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ScannedPhoto photo;
   public Object scope;

   public CornerDetectCoroutine(ScannedPhoto photo, Continuation continuation) {
      super(2, continuation);
      this.photo = photo;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      CornerDetectCoroutine coroutine = new CornerDetectCoroutine(this.photo, continuation);
      coroutine.scope = scope;
      return coroutine;
   }

   @Override
   public final Object invoke(Object scopeArg, Object continuation) {
      CoroutineScope coroutineScope = (CoroutineScope)scopeArg;
      CornerDetectCoroutine coroutine = (CornerDetectCoroutine)this.create(coroutineScope, (Continuation)continuation);
      return coroutine.invokeSuspend(Unit.INSTANCE);
   }

   // Runs the corner detection and yields null when it fails.
   @Override
   public final Object invokeSuspend(Object previousResult) {
      // A failed previous result is rethrown before any detection starts.
      ResultKt.throwOnFailure(previousResult);
      ScannedPhoto photo = this.photo;

      Object result;
      try {
         result = BoggleHelpers.detectCornerQuad(photo.fullPixels, photo.screenPixels);
      } catch (Throwable error) {
         result = ResultKt.createFailure(error);
      }
      // Only a Result.Failure value becomes null; any other detection result is returned unchanged.
      if (result instanceof Result.Failure) {
         result = null;
      }
      return result;
   }
}
