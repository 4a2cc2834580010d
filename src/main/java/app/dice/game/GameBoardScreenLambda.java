/*
 * Restartable wrapper that calls BoggleHelpers.gameBoardScreen again with the nine values captured
 * at construction and the composer it is given. Settings and both callbacks go through
 * Intrinsics.checkNotNullParameter before use. The stored changedBits has bit 0 set and passes
 * through updateChangedFlags, while defaults is forwarded exactly as stored.
 */
package app.dice.game;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import boggle.Board;
import app.boggle.BoggleHelpers;
import app.scan.Settings;

public final class GameBoardScreenLambda implements Function2 {
    public final Settings settings;
    public final boolean showSettings;
    public final Function0 onBack;
    public final Function0 onSettings;
    public final Board initialBoard;
    public final boolean wordsOnly;
    public final boolean autoStart;
    public final int changedBits;
    public final int defaults;

    public GameBoardScreenLambda(Settings settings, boolean showSettings, Function0 onBack,
            Function0 onSettings, Board initialBoard, boolean wordsOnly, boolean autoStart,
            int changedBits, int defaults) {
        this.settings = settings;
        this.showSettings = showSettings;
        this.onBack = onBack;
        this.onSettings = onSettings;
        this.initialBoard = initialBoard;
        this.wordsOnly = wordsOnly;
        this.autoStart = autoStart;
        this.changedBits = changedBits;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        Settings settings = this.settings;
        Intrinsics.checkNotNullParameter(settings, "$settings");
        Function0 onBack = this.onBack;
        Intrinsics.checkNotNullParameter(onBack, "$onBack");
        Function0 onSettings = this.onSettings;
        Intrinsics.checkNotNullParameter(onSettings, "$onSettings");
        boolean showSettings = this.showSettings;
        Board initialBoard = this.initialBoard;
        boolean wordsOnly = this.wordsOnly;
        boolean autoStart = this.autoStart;
        // Only changedBits is altered here. The two integers sit in separate trailing positions of
        // the call, so swapping them would change what gameBoardScreen receives.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        int defaults = this.defaults;
        // The argument order follows gameBoardScreen's parameters: settings, showSettings, onBack,
        // onSettings, initialBoard, wordsOnly, autoStart, then the composer and the two integers.
        BoggleHelpers.gameBoardScreen(settings, showSettings, onBack, onSettings, initialBoard, wordsOnly, autoStart, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
