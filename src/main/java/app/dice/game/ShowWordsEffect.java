/*
 * Runs as a suspended block over thirteen captured round objects: settings, show-words, initialBoard,
 * found, scope and several states. When it runs, it tests the show-words state with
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

public final class ShowWordsEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableIntState minLen;
    public final MutableState showWords;
    public final Board initialBoard;
    public final MutableState board;
    public final MutableState dict;
    public final MutableState shownWord;
    public final MutableState shownPath;
    public final Settings settings;
    public final MutableState openBucket;
    public final CoroutineScope scope;
    public final SnapshotStateList found;
    public final MutableState phase;
    public final MutableState solutions;

    /**
     * The superclass receives arity 2 and the continuation; the captured references are stored in
     * final fields and never reassigned.
     */
    public ShowWordsEffect(Settings settings, MutableState showWords, Board initialBoard, SnapshotStateList found, CoroutineScope scope, MutableState board, MutableIntState minLen, MutableState phase, MutableState shownWord, MutableState shownPath, MutableState openBucket, MutableState solutions, MutableState dict, Continuation continuation) {
        super(2, continuation);
        this.settings = settings;
        this.showWords = showWords;
        this.initialBoard = initialBoard;
        this.found = found;
        this.scope = scope;
        this.board = board;
        this.minLen = minLen;
        this.phase = phase;
        this.shownWord = shownWord;
        this.shownPath = shownPath;
        this.openBucket = openBucket;
        this.solutions = solutions;
        this.dict = dict;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a fresh copy bound to the new continuation with the same captured references;
        // value is not used.
        return new ShowWordsEffect(this.settings, this.showWords, this.initialBoard, this.found, this.scope, this.board, this.minLen, this.phase, this.shownWord, this.shownPath, this.openBucket, this.solutions, this.dict, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        // invoke casts the scope, makes a copy through create, runs that copy's invokeSuspend with
        // Unit.INSTANCE, and returns the same unit.
        ShowWordsEffect effect = (ShowWordsEffect) create(coroutineScope, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (BoggleHelpers.isFlagSet(this.showWords)) {
            // minLength is read from settings when the block runs, not when it is built.
            int minLength = this.settings.getMinLength();
            BoggleHelpers.setMinLength(minLength, this.found, this.initialBoard, this.scope, this.board, this.phase, this.shownWord, this.shownPath, this.openBucket, this.solutions, this.dict, this.minLen);
        }
        return Unit.INSTANCE;
    }
}
