/*
 * Runs as a suspended block over thirteen captured round objects: settings, time-left, board,
 * selection, scope and several states. When it runs, it tests the time-left state with a.a_2.o.
 * Only if that returns true does it hand everything else, plus the current minimum word length
 * from settings, to a.a_2.q; otherwise it just completes.
 */
package app.dice.game;

import app.scan.Settings;
import boggle.Board;

public final class RoundTimerEffect extends f1.i_2 implements m1.e_2 {
    public final y.a0_2 $timerState;
    public final y.V_2 $timeLeft;
    public final Board $board;
    public final y.V_2 $elapsedState;
    public final y.V_2 $finishedState;
    public final y.V_2 $foundWords;
    public final y.V_2 $highlight;
    public final Settings $gameState;
    public final y.V_2 $pendingScore;
    public final w1.w_2 $scope;
    public final I.u_2 $selection;
    public final y.V_2 $solvedWords;
    public final y.V_2 $wordList;

    /**
     * The superclass receives arity 2 and the continuation; the captured references are stored in
     * final fields and never reassigned.
     */
    public RoundTimerEffect(Settings settings, y.V_2 timeLeft, Board board, I.u_2 selection, w1.w_2 scope, y.V_2 elapsedState, y.a0_2 timerState, y.V_2 solvedWords, y.V_2 foundWords, y.V_2 highlight, y.V_2 pendingScore, y.V_2 wordList, y.V_2 finishedState, d1.d_2 continuation) {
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
    public final d1.d_2 b(d1.d_2 continuation, Object value) {
        // Builds a fresh copy bound to the new continuation with the same captured references;
        // value is not used.
        return new RoundTimerEffect(this.$gameState, this.$timeLeft, this.$board, this.$selection, this.$scope, this.$elapsedState, this.$timerState, this.$solvedWords, this.$foundWords, this.$highlight, this.$pendingScore, this.$wordList, this.$finishedState, continuation);
    }

    @Override
    public final Object j(Object scopeArg, Object continuationArg) {
        w1.w_2 coroutineScope = (w1.w_2) scopeArg;
        // j casts the scope, makes a copy through b, runs that copy's r with Z0.k_2.a, and returns
        // the same unit.
        RoundTimerEffect effect = (RoundTimerEffect) b((d1.d_2) continuationArg, coroutineScope);
        Z0.k_2 unit = Z0.k_2.a;
        effect.r(unit);
        return unit;
    }

    @Override
    public final Object r(Object result) {
        a.a_2.m0(result);
        if (a.a_2.o(this.$timeLeft)) {
            // minLength is read from settings when the block runs, not when it is built.
            int minLength = this.$gameState.getMinLength();
            a.a_2.q(minLength, this.$selection, this.$board, this.$scope, this.$elapsedState, this.$solvedWords, this.$foundWords, this.$highlight, this.$pendingScore, this.$wordList, this.$finishedState, this.$timerState);
        }
        return Z0.k_2.a;
    }
}
