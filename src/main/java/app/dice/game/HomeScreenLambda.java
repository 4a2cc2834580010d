/*
 * Captures four objects, a kind selector and a changed-flags value, and on each invoke call unpacks
 * them into one of three UiUtils screen calls: kind 0 shows the main menu, kind 1 the word list,
 * and any other kind the scan screen. Which field feeds which parameter differs by kind, so
 * callers must fill first to fourth to match the branch they pick. The incoming flags argument is
 * unboxed but unused. Every branch forwards changed with bit 0 set and returns Unit.INSTANCE.
 */
package app.dice.game;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.scan.Settings;
import app.ui.UiUtils;
import java.util.List;

// Restart lambda that re-invokes one of three screen composables with the captured arguments.
public final class HomeScreenLambda implements Function2 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final int changed;

   /**
    * Arguments arrive as second, third, first, fourth, so the value stored in first is the third
    * argument; for kind 0 that is the onScan callback.
    */
   public HomeScreenLambda(Object second, Object third, Function first, Object fourth, int changed, int kind) {
      this.kind = kind;
      this.second = second;
      this.third = third;
      this.first = first;
      this.fourth = fourth;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer)composerArg;
            ((Integer)flagsArg).intValue();
            Function0 onGroup = (Function0)this.second;
            Intrinsics.checkNotNullParameter(onGroup, "$onGroup");
            Function0 onPractice = (Function0)this.third;
            Intrinsics.checkNotNullParameter(onPractice, "$onPractice");
            Function0 onScan = (Function0)this.first;
            Intrinsics.checkNotNullParameter(onScan, "$onScan");
            Function0 onSettings = (Function0)this.fourth;
            Intrinsics.checkNotNullParameter(onSettings, "$onSettings");
            // Bit 0 of the captured flags is always set before updateChangedFlags: changed 4 becomes 5, while 5
            // stays 5.
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

            UiUtils.showMainMenu(onGroup, onPractice, onScan, onSettings, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            ((Integer)flagsArg).getClass();
            List labels = (List)this.second;
            Intrinsics.checkNotNullParameter(labels, "$labels");

            List flagged = (List)this.third;
            Intrinsics.checkNotNullParameter(flagged, "$flagged");

            Function1 onEdit = (Function1)this.first;
            Intrinsics.checkNotNullParameter(onEdit, "$onEdit");

            Modifier modifier = (Modifier)this.fourth;
            Intrinsics.checkNotNullParameter(modifier, "$modifier");

            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

            // Both captured lists are cast to SnapshotStateList here, so a List of another type fails with
            // ClassCastException.
            UiUtils.showLetterGrid((SnapshotStateList)labels, (SnapshotStateList)flagged, onEdit, modifier, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)composerArg;
            ((Integer)flagsArg).intValue();
            Settings settings = (Settings)this.first;
            Intrinsics.checkNotNullParameter(settings, "$settings");
            Function0 onBack = (Function0)this.second;
            Intrinsics.checkNotNullParameter(onBack, "$onBack");
            Function0 onSettings = (Function0)this.third;
            Intrinsics.checkNotNullParameter(onSettings, "$onSettings");
            Function2 onDone = (Function2)this.fourth;
            Intrinsics.checkNotNullParameter(onDone, "$onDone");

            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

            UiUtils.showScanScreen(settings, onBack, onSettings, onDone, composer, updatedFlags);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Fixes kind 2, which takes the default branch; the stored order matches that branch's casts of
    * Settings, onBack, onSettings and onDone.
    */
   public HomeScreenLambda(Settings settings, Function0 onBack, Function0 onSettings, Function2 onDone, int changed) {
      this.kind = 2;
      this.first = settings;
      this.second = onBack;
      this.third = onSettings;
      this.fourth = onDone;
      this.changed = changed;
   }
}
