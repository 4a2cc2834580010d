/*
 * Draws the heading above the board, choosing a branch by the ordinal of the $phase value. Ordinal
 * 0 shows a fixed title, ordinal 3 an end-of-round heading, and every other phase a tappable clock
 * column. The column reads the $paused state to choose between a countdown from $clock and the
 * elapsed value of $session, and reads $timeLeft to choose the paused hint. A tap on the column
 * runs TimerTapAction with the phase, clock, stopwatch, selection and the three flag states.
 */
package app.dice.game;

import app.scan.Settings;

public final class ScoreHeader implements m1.e_2 {
    public final FrameTimer $clock;
    public final y.V_2 $phase;
    public final I.u_2 $selection;
    public final Stopwatch $session;
    public final Settings $settings;
    public final y.V_2 $timeLeft;
    public final y.V_2 $words;
    public final y.V_2 $isPaused;
    public final y.V_2 $paused;

    public ScoreHeader(y.V_2 phase, y.V_2 words, y.V_2 timeLeft, FrameTimer frameTimer, Stopwatch stopwatch, y.V_2 paused, I.u_2 selection, y.V_2 isPaused, Settings settings) {
        this.$phase = phase;
        this.$words = words;
        this.$timeLeft = timeLeft;
        this.$clock = frameTimer;
        this.$session = stopwatch;
        this.$paused = paused;
        this.$selection = selection;
        this.$isPaused = isPaused;
        this.$settings = settings;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        y.p_2 composer = (y.p_2) composerArg;
        // Drawing is skipped only when changed masked by 11 equals 2 and composer.E() is true; any
        // other value draws.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.E()) {
            composer.S();
        } else {
            y.H0_2 phaseState = this.$phase;
            int ordinal = ((GamePhase2) phaseState.getValue()).ordinal();
            // Phases are matched by ordinal number, so reordering the GamePhase2 constants changes
            // which branch a phase gets.
            if (ordinal == 0) {
                composer.W(2141766654);
                j0.v_2 titleStyle = j0.v_2.a(TextStyles.style$default(22, null, 0L, 6), 0L, null, null, null, 0L, null, TextStyles.textShadow, 0L, null, null, 16769023);
                w.n_2.b("Solo Practice", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65534);
                composer.s(false);
            } else if (ordinal != 3) {
                composer.W(2141775051);
                K.i_2 baseModifier = K.i_2.b;
                composer.W(2141775298);
                Object remembered = composer.N();
                // The interaction source is made only when the slot holds the empty marker
                // y.l_2.a.
                if (remembered == y.l_2.a) {
                    remembered = new o.l_2();
                    composer.h0(remembered);
                }
                o.l_2 interactionSource = (o.l_2) remembered;
                composer.s(false);
                // TimerTapAction receives $timeLeft, $clock, $session, $paused, $selection, $phase
                // and $isPaused in that order, which differs from this class's field order.
                K.l_2 clickableModifier = androidx.compose.foundation.a_2.c(baseModifier, interactionSource, false, null, new TimerTapAction(this.$timeLeft, this.$clock, this.$session, this.$paused, this.$selection, this.$phase, this.$isPaused), 28);
                K.b_2 horizontalAlignment = K.a_2.p;
                composer.W(-483455358);
                b0.D_2 measurePolicy = p.s_2.a(p.i_2.b, horizontalAlignment, composer);
                composer.W(-1323940314);
                int compositeKeyHash = composer.P;
                y.g0_2 localMap = composer.p();
                d0.j_2.b.getClass();
                d0.n_2 nodeConstructor = d0.i_2.b;
                G.c_2 content = b0.Q_2.g(clickableModifier);
                if (!(composer.a instanceof y.d_2)) {
                    y.q_2.E();
                    throw null;
                }
                composer.Y();
                if (composer.O) {
                    composer.o(nodeConstructor);
                } else {
                    composer.k0();
                }
                y.q_2.Q(measurePolicy, d0.i_2.e, composer);
                y.q_2.Q(localMap, d0.i_2.d, composer);
                d0.h_2 setCompositeKeyHash = d0.i_2.f;
                if (composer.O || !n1.h_2.a(composer.N(), compositeKeyHash)) {
                    B1.e_2.l(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                B1.e_2.k(0, content, new y.v0_2(composer), composer, 2058660585);
                y.V_2 timedState = this.$paused;
                // The Boolean in $paused drives two choices. Through a.a_2.m it picks the
                // countdown or the stopwatch here, and read directly below it picks the tap hint.
                boolean timed = a.a_2.m(timedState);
                GamePhase2 rolling = GamePhase2.ROLLING;
                y.V_2 pausedState = this.$timeLeft;
                y.H0_2 timedValue;
                if (timed) {
                    composer.W(337808320);
                    long millis;
                    // While ROLLING, the countdown shows the whole configured round:
                    // roundSeconds.g() of 90 gives 90000 ms. In every other phase it shows
                    // $clock.remainingMillis().
                    if ((GamePhase2) phaseState.getValue() == rolling) {
                        millis = this.$settings.roundSeconds.g() * 1000L;
                    } else {
                        millis = this.$clock.remainingMillis();
                    }
                    // The colour test applied to this value includes exactly 10000. It also
                    // requires the phase to be PLAYING and a.a_2.n($timeLeft) to be false.
                    String time = TextStyles.formatTime(millis);
                    // The countdown turns red in the last ten seconds of a running round.
                    j0.v_2 timeStyle = j0.v_2.a(TextStyles.style(30, o0.k_2.n,
                            (GamePhase2) phaseState.getValue() == GamePhase2.PLAYING && !a.a_2.n(pausedState) && millis <= 10000L
                            ? Q.i_2.b(4294937189L) : PaletteColors.tint10), 0L, null, null, null, 0L, null, TextStyles.textShadow, 0L, null, null, 16769023);
                    timedValue = timedState;
                    w.n_2.b(time, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, composer, 0, 0, 65534);
                    composer.s(false);
                } else {
                    timedValue = timedState;
                    composer.W(338227967);
                    y.b0_2 clockState = this.$session.clock;
                    // The elapsed value is field c of the $session clock state read through
                    // I.q_2.s. During ROLLING the text is fixed at 0:00, whatever that value is.
                    String time = TextStyles.formatTime(((y.D0_2) I.q_2.s(clockState.j, clockState)).c);
                    w.n_2.b((GamePhase2) phaseState.getValue() == rolling ? "0:00" : time, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, j0.v_2.a(TextStyles.style$default(28, o0.k_2.n, 0L, 4), 0L, null, null, null, 0L, null, TextStyles.textShadow, 0L, null, null, 16769023), composer, 0, 0, 65534);
                    composer.s(false);
                }
                // The hint has a fixed priority. a.a_2.n($timeLeft) being true shows the paused
                // text first; otherwise the Boolean in $paused selects the timed or the untimed
                // hint.
                w.n_2.b(a.a_2.n(pausedState) ? "paused \u00b7 tap to resume"
                        : ((Boolean) timedValue.getValue()).booleanValue() ? "tap to pause" : "untimed \u00b7 tap to pause",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.style(11, o0.k_2.k, Q.m_2.b(PaletteColors.tint10, 0.6f)), composer, 0, 0, 65534);
                B1.e_2.o(composer, false, true, false, false);
                composer.s(false);
            } else {
                composer.W(2141769917);
                // Shows Board words when a.a_2.o($words) is true, and Round over otherwise.
                String heading = a.a_2.o(this.$words) ? "Board words" : "Round over";
                j0.v_2 headingStyle = j0.v_2.a(TextStyles.style$default(22, null, 0L, 6), 0L, null, null, null, 0L, null, TextStyles.textShadow, 0L, null, null, 16769023);
                w.n_2.b(heading, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 0, 0, 65534);
                composer.s(false);
            }
        }
        return Z0.k_2.a;
    }
}
