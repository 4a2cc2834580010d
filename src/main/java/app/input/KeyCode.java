/*
 * Wraps a long key code as a value whose equality and hash depend on that number alone. It also
 * defines named codes for the keys the app reacts to. The static block runs Key_androidKt.Key and
 * Bridges.initKeyCodes over many code numbers, the latter five at a time. Only a few results are
 * kept in fields; the results of most Key_androidKt.Key calls are not stored here.
 */
package app.input;

import androidx.compose.ui.input.key.Key_androidKt;

import app.ui.Bridges;

public final class KeyCode {
  /**
   * Two KeyCode objects holding the same long are equal and hash alike, because both equals and
   * hashCode use only this field.
   */
  public final long code;

  public KeyCode(long code) {
    this.code = code;
  }

  @Override
  public String toString() {
    return "Key code: " + code;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(code);
  }

  /**
   * Static, so code that compares raw longs follows the same rule that equals uses.
   */
  public static final boolean sameCode(long a, long b) {
    return a == b;
  }

  @Override
  public boolean equals(Object other) {
    // Returns false for null and for any object that is not a KeyCode, since the instanceof test
    // fails first.
    return other instanceof KeyCode && sameCode(this.code, ((KeyCode) other).code);
  }

  /**
   * Unlike the other fields, this is an int that is set to 0 directly rather than built through
   * Key_androidKt.Key.
   */
  public static final int unknownCode;
  public static final long backKey;
  public static final long dpadUpKey;
  public static final long dpadDownKey;
  public static final long dpadLeftKey;
  public static final long dpadRightKey;
  public static final long dpadCenterKey;
  public static final long tabKey;
  public static final long enterKey;
  public static final long escapeKey;
  public static final long pageUpKey;
  public static final long pageDownKey;
  public static final long numpadEnterKey;

  // Key codes built from Android native key codes
  static {
    unknownCode = 0;
    Key_androidKt.Key(0);
    Key_androidKt.Key(1);
    Key_androidKt.Key(2);
    Key_androidKt.Key(3);
    // The codes after this one are not in ascending order (for example 112 comes before 111), so
    // look a number up before assuming where it sits.
    backKey = Key_androidKt.Key(4);
    Bridges.initKeyCodes(259, 260, 261, 262, 263);
    Bridges.initKeyCodes(280, 281, 282, 283, 5);
    Key_androidKt.Key(6);
    dpadUpKey = Key_androidKt.Key(19);
    dpadDownKey = Key_androidKt.Key(20);
    dpadLeftKey = Key_androidKt.Key(21);
    dpadRightKey = Key_androidKt.Key(22);
    dpadCenterKey = Key_androidKt.Key(23);
    Bridges.initKeyCodes(268, 269, 270, 271, 24);
    Bridges.initKeyCodes(25, 26, 27, 28, 7);
    Bridges.initKeyCodes(8, 9, 10, 11, 12);
    Bridges.initKeyCodes(13, 14, 15, 16, 81);
    Bridges.initKeyCodes(69, 17, 70, 18, 29);
    Bridges.initKeyCodes(30, 31, 32, 33, 34);
    Bridges.initKeyCodes(35, 36, 37, 38, 39);
    Bridges.initKeyCodes(40, 41, 42, 43, 44);
    Bridges.initKeyCodes(45, 46, 47, 48, 49);
    Bridges.initKeyCodes(50, 51, 52, 53, 54);
    Bridges.initKeyCodes(55, 56, 57, 58, 59);
    Key_androidKt.Key(60);
    tabKey = Key_androidKt.Key(61);
    Key_androidKt.Key(62);
    Key_androidKt.Key(63);
    Key_androidKt.Key(64);
    Key_androidKt.Key(65);
    // enterKey and numpadEnterKey hold different codes, so a check meant for either Enter key has
    // to test both.
    enterKey = Key_androidKt.Key(66);
    Key_androidKt.Key(67);
    Key_androidKt.Key(112);
    escapeKey = Key_androidKt.Key(111);
    Bridges.initKeyCodes(113, 114, 115, 116, 117);
    Bridges.initKeyCodes(118, 119, 120, 121, 122);
    Bridges.initKeyCodes(123, 124, 277, 278, 279);
    Bridges.initKeyCodes(68, 71, 72, 76, 73);
    Bridges.initKeyCodes(74, 75, 77, 78, 79);
    Key_androidKt.Key(80);
    Key_androidKt.Key(82);
    Key_androidKt.Key(83);
    Key_androidKt.Key(84);
    // These two fields sit between unstored calls, so their place in the sequence does not group
    // them with the other named keys.
    pageUpKey = Key_androidKt.Key(92);
    pageDownKey = Key_androidKt.Key(93);
    Bridges.initKeyCodes(94, 95, 96, 97, 98);
    Bridges.initKeyCodes(99, 100, 101, 102, 103);
    Bridges.initKeyCodes(104, 105, 106, 107, 108);
    Bridges.initKeyCodes(109, 110, 188, 189, 190);
    Bridges.initKeyCodes(191, 192, 193, 194, 195);
    Bridges.initKeyCodes(196, 197, 198, 199, 200);
    Bridges.initKeyCodes(201, 202, 203, 125, 131);
    Bridges.initKeyCodes(132, 133, 134, 135, 136);
    Bridges.initKeyCodes(137, 138, 139, 140, 141);
    Bridges.initKeyCodes(142, 143, 144, 145, 146);
    Bridges.initKeyCodes(147, 148, 149, 150, 151);
    Bridges.initKeyCodes(152, 153, 154, 155, 156);
    Key_androidKt.Key(157);
    Key_androidKt.Key(158);
    Key_androidKt.Key(159);
    numpadEnterKey = Key_androidKt.Key(160);
    Bridges.initKeyCodes(161, 162, 163, 126, 127);
    Bridges.initKeyCodes(85, 86, 130, 87, 88);
    Bridges.initKeyCodes(89, 90, 128, 222, 129);
    Bridges.initKeyCodes(226, 272, 273, 274, 275);
    Bridges.initKeyCodes(91, 164, 165, 166, 167);
    Bridges.initKeyCodes(168, 169, 170, 171, 172);
    Bridges.initKeyCodes(173, 174, 175, 176, 177);
    Bridges.initKeyCodes(178, 179, 180, 181, 182);
    Bridges.initKeyCodes(183, 184, 185, 186, 187);
    Bridges.initKeyCodes(204, 205, 206, 207, 208);
    Bridges.initKeyCodes(209, 210, 211, 212, 213);
    Bridges.initKeyCodes(214, 215, 216, 217, 218);
    Bridges.initKeyCodes(219, 220, 221, 223, 224);
    Bridges.initKeyCodes(276, 225, 229, 230, 231);
    Bridges.initKeyCodes(232, 233, 234, 235, 236);
    Bridges.initKeyCodes(237, 238, 239, 240, 241);
    Bridges.initKeyCodes(242, 243, 244, 245, 246);
    Bridges.initKeyCodes(247, 248, 249, 250, 251);
    Bridges.initKeyCodes(252, 253, 254, 255, 256);
    Bridges.initKeyCodes(257, 258, 264, 265, 266);
    Bridges.initKeyCodes(267, 284, 285, 286, 287);
    Key_androidKt.Key(288);
  }
}
