/*
 * Receives a scanned board and its StudyMode and stores them together as a Pair in the scanned
 * state, then switches the screen to "scanned". Both arguments and both captured states must be
 * non-null, or the checks throw before any state changes.
 */
package app.scan;

import boggle.Board;

import core.Pair;
import core.Unit;

import functions.Function2;

import app.dice.game.StudyMode;

import internal.Intrinsics;

import runtime.ComposeState;

public final class ScanResultHandler implements Function2 {
    public final ComposeState scannedDelegate;
    public final ComposeState screenDelegate;

    public ScanResultHandler(ComposeState composeState, ComposeState composeState2) {
        this.scannedDelegate = composeState;
        this.screenDelegate = composeState2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Board board = (Board) p0;
        StudyMode target = (StudyMode) p1;
        ComposeState scannedDelegate = this.scannedDelegate;
        Intrinsics.checkNotNullParameter(scannedDelegate, "$scanned$delegate");
        ComposeState screenDelegate = this.screenDelegate;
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
