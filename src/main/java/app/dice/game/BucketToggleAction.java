/*
 * Zero-argument action made by one of two constructors, and the constructor fixes the kind. The
 * MutableState form toggles which bucket is open. The Function1 form passes the stored index to an
 * edit callback.
 */
package app.dice.game;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Either opens or closes a bucket (kind 0) or passes the index to an edit callback (kind 1). */
public final class BucketToggleAction implements Function0 {
   public final int kind;
   /**
    * Holds a MutableState for kind 0 or a Function1 for kind 1; the constructor used decides
    * which.
    */
   public final Object target;
   public final int index;

   public BucketToggleAction(int index, Function1 target) {
      this.kind = 1;
      this.target = target;
      this.index = index;
   }

   public BucketToggleAction(int index, MutableState target) {
      this.kind = 0;
      this.index = index;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0: {
            MutableState openBucket = (MutableState)target;
            Intrinsics.checkNotNullParameter(openBucket, "$openBucket$delegate");
            Integer value = (Integer)openBucket.getValue();
            int index = this.index;
            // Example with index 2: an open bucket of null or 5 becomes 2, and an open bucket of 2
            // becomes null. The state holds one Integer, so at most one bucket is open at a time.
            openBucket.setValue(value == null || value.intValue() != index ? Integer.valueOf(index) : null);
            return Unit.INSTANCE;
         }
         default: {
            Function1 onEdit = (Function1)target;
            Intrinsics.checkNotNullParameter(onEdit, "$onEdit");
            // The stored index is autoboxed when passed to the callback.
            onEdit.invoke(this.index);
            return Unit.INSTANCE;
         }
      }
   }
}
