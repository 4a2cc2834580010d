/*
 * Runs as a suspended block over thirteen captured round objects: settings, time-left, board,
 * selection, scope and several states. When it runs, it tests the time-left state with
 * BoggleHelpers.isFlagSet. Only if that returns true does it hand everything else, plus the current
 * minimum word length from settings, to BoggleHelpers.setMinLength; otherwise it just completes.
 */
package app.dice.game;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.boggle.BoggleHelpers;
import app.scan.Settings;
import boggle.Board;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RoundTimerEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableIntState $timerState;
    public final MutableState $timeLeft;
    public final Board $board;
    public final MutableState $elapsedState;
    public final MutableState $finishedState;
    public final MutableState $foundWords;
    public final MutableState $highlight;
    public final Settings $gameState;
    public final MutableState $pendingScore;
    public final CoroutineScope $scope;
    public final SnapshotStateList $selection;
    public final MutableState $solvedWords;
    public final MutableState $wordList;

    /**
     * The superclass receives arity 2 and the continuation; the captured references are stored in
     * final fields and never reassigned.
     */
    public RoundTimerEffect(Settings settings, MutableState timeLeft, Board board, SnapshotStateList selection, CoroutineScope scope, MutableState elapsedState, MutableIntState timerState, MutableState solvedWords, MutableState foundWords, MutableState highlight, MutableState pendingScore, MutableState wordList, MutableState finishedState, Continuation continuation) {
        super(2, continuation);
        this.$gameState = settings;
        this.$timeLeft = timeLeft;
        this.$board = board;
        this.$selection = selection;
        this.$scope = scope;
        this.$elapsedState = elapsedState;
        this.$timerState = timerState;
        this.$solvedWords = solvedWords;
        this.$foundWords = foundWords;
        this.$highlight = highlight;
        this.$pendingScore = pendingScore;
        this.$wordList = wordList;
        this.$finishedState = finishedState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a fresh copy bound to the new continuation with the same captured references;
        // value is not used.
        return new RoundTimerEffect(this.$gameState, this.$timeLeft, this.$board, this.$selection, this.$scope, this.$elapsedState, this.$timerState, this.$solvedWords, this.$foundWords, this.$highlight, this.$pendingScore, this.$wordList, this.$finishedState, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        // invoke casts the scope, makes a copy through create, runs that copy's invokeSuspend with
        // Unit.INSTANCE, and returns the same unit.
        RoundTimerEffect effect = (RoundTimerEffect) create(coroutineScope, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (BoggleHelpers.isFlagSet(this.$timeLeft)) {
            // minLength is read from settings when the block runs, not when it is built.
            int minLength = this.$gameState.getMinLength();
            BoggleHelpers.setMinLength(minLength, this.$selection, this.$board, this.$scope, this.$elapsedState, this.$solvedWords, this.$foundWords, this.$highlight, this.$pendingScore, this.$wordList, this.$finishedState, this.$timerState);
        }
        return Unit.INSTANCE;
    }
}
