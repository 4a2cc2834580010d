/*
 * Receives a scanned board and its StudyMode and stores them together as a Pair in the scanned
 * state, then switches the screen to "scanned". Both arguments and both captured states must be
 * non-null, or the checks throw before any state changes.
 */
package app.scan;

import boggle.Board;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.dice.game.StudyMode;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

public final class ScanResultHandler implements Function2 {
    public final MutableState scannedDelegate;
    public final MutableState screenDelegate;

    public ScanResultHandler(MutableState scannedDelegate, MutableState screenDelegate) {
        this.scannedDelegate = scannedDelegate;
        this.screenDelegate = screenDelegate;
    }

    @Override
    public final Object invoke(Object boardArg, Object modeArg) {
        Board board = (Board) boardArg;
        StudyMode target = (StudyMode) modeArg;
        MutableState scannedDelegate = this.scannedDelegate;
        Intrinsics.checkNotNullParameter(scannedDelegate, "$scanned$delegate");
        MutableState screenDelegate = this.screenDelegate;
        Intrinsics.checkNotNullParameter(screenDelegate, "$screen$delegate");
        Intrinsics.checkNotNullParameter(board, "board");
        Intrinsics.checkNotNullParameter(target, "target");
        // The pair is stored before the screen switches, so the scanned screen finds it already
        // set.
        scannedDelegate.setValue(new Pair(board, target));
        screenDelegate.setValue("scanned");
        return Unit.INSTANCE;
    }
}
