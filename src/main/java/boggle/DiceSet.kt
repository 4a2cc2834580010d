/*
 * The dice sets a board can be rolled from. The ordinal picks the dice in BoardGenerator and
 * BoardScanner; the name is what Settings stores under "dice"; title and description fill the
 * settings dialog's rows.
 */
package boggle

enum class DiceSet(@JvmField val title: String, @JvmField val description: String) {
    CLASSIC("Classic dice", "The standard 25 dice, Qu on one face"),
    COMBO("Combo dice", "One die of two-letter faces: Qu, In, Th, Er, He, An"),
}
