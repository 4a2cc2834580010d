/*
 * Wraps a long key code as a value whose equality and hash depend on that number alone. It also
 * defines named codes for the keys the app reacts to. The static block runs Screens.keyCode and
 * FloatHash.initKeyCodes over many code numbers, the latter five at a time. Only a few results are
 * kept in fields; the results of most Screens.keyCode calls are not stored here.
 */
package app.input;

import screens.Screens;

import util.FloatHash;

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
   * Screens.keyCode.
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
    Screens.keyCode(0);
    Screens.keyCode(1);
    Screens.keyCode(2);
    Screens.keyCode(3);
    // The codes after this one are not in ascending order (for example 112 comes before 111), so
    // look a number up before assuming where it sits.
    backKey = Screens.keyCode(4);
    FloatHash.initKeyCodes(259, 260, 261, 262, 263);
    FloatHash.initKeyCodes(280, 281, 282, 283, 5);
    Screens.keyCode(6);
    dpadUpKey = Screens.keyCode(19);
    dpadDownKey = Screens.keyCode(20);
    dpadLeftKey = Screens.keyCode(21);
    dpadRightKey = Screens.keyCode(22);
    dpadCenterKey = Screens.keyCode(23);
    FloatHash.initKeyCodes(268, 269, 270, 271, 24);
    FloatHash.initKeyCodes(25, 26, 27, 28, 7);
    FloatHash.initKeyCodes(8, 9, 10, 11, 12);
    FloatHash.initKeyCodes(13, 14, 15, 16, 81);
    FloatHash.initKeyCodes(69, 17, 70, 18, 29);
    FloatHash.initKeyCodes(30, 31, 32, 33, 34);
    FloatHash.initKeyCodes(35, 36, 37, 38, 39);
    FloatHash.initKeyCodes(40, 41, 42, 43, 44);
    FloatHash.initKeyCodes(45, 46, 47, 48, 49);
    FloatHash.initKeyCodes(50, 51, 52, 53, 54);
    FloatHash.initKeyCodes(55, 56, 57, 58, 59);
    Screens.keyCode(60);
    tabKey = Screens.keyCode(61);
    Screens.keyCode(62);
    Screens.keyCode(63);
    Screens.keyCode(64);
    Screens.keyCode(65);
    // enterKey and numpadEnterKey hold different codes, so a check meant for either Enter key has
    // to test both.
    enterKey = Screens.keyCode(66);
    Screens.keyCode(67);
    Screens.keyCode(112);
    escapeKey = Screens.keyCode(111);
    FloatHash.initKeyCodes(113, 114, 115, 116, 117);
    FloatHash.initKeyCodes(118, 119, 120, 121, 122);
    FloatHash.initKeyCodes(123, 124, 277, 278, 279);
    FloatHash.initKeyCodes(68, 71, 72, 76, 73);
    FloatHash.initKeyCodes(74, 75, 77, 78, 79);
    Screens.keyCode(80);
    Screens.keyCode(82);
    Screens.keyCode(83);
    Screens.keyCode(84);
    // These two fields sit between unstored calls, so their place in the sequence does not group
    // them with the other named keys.
    pageUpKey = Screens.keyCode(92);
    pageDownKey = Screens.keyCode(93);
    FloatHash.initKeyCodes(94, 95, 96, 97, 98);
    FloatHash.initKeyCodes(99, 100, 101, 102, 103);
    FloatHash.initKeyCodes(104, 105, 106, 107, 108);
    FloatHash.initKeyCodes(109, 110, 188, 189, 190);
    FloatHash.initKeyCodes(191, 192, 193, 194, 195);
    FloatHash.initKeyCodes(196, 197, 198, 199, 200);
    FloatHash.initKeyCodes(201, 202, 203, 125, 131);
    FloatHash.initKeyCodes(132, 133, 134, 135, 136);
    FloatHash.initKeyCodes(137, 138, 139, 140, 141);
    FloatHash.initKeyCodes(142, 143, 144, 145, 146);
    FloatHash.initKeyCodes(147, 148, 149, 150, 151);
    FloatHash.initKeyCodes(152, 153, 154, 155, 156);
    Screens.keyCode(157);
    Screens.keyCode(158);
    Screens.keyCode(159);
    numpadEnterKey = Screens.keyCode(160);
    FloatHash.initKeyCodes(161, 162, 163, 126, 127);
    FloatHash.initKeyCodes(85, 86, 130, 87, 88);
    FloatHash.initKeyCodes(89, 90, 128, 222, 129);
    FloatHash.initKeyCodes(226, 272, 273, 274, 275);
    FloatHash.initKeyCodes(91, 164, 165, 166, 167);
    FloatHash.initKeyCodes(168, 169, 170, 171, 172);
    FloatHash.initKeyCodes(173, 174, 175, 176, 177);
    FloatHash.initKeyCodes(178, 179, 180, 181, 182);
    FloatHash.initKeyCodes(183, 184, 185, 186, 187);
    FloatHash.initKeyCodes(204, 205, 206, 207, 208);
    FloatHash.initKeyCodes(209, 210, 211, 212, 213);
    FloatHash.initKeyCodes(214, 215, 216, 217, 218);
    FloatHash.initKeyCodes(219, 220, 221, 223, 224);
    FloatHash.initKeyCodes(276, 225, 229, 230, 231);
    FloatHash.initKeyCodes(232, 233, 234, 235, 236);
    FloatHash.initKeyCodes(237, 238, 239, 240, 241);
    FloatHash.initKeyCodes(242, 243, 244, 245, 246);
    FloatHash.initKeyCodes(247, 248, 249, 250, 251);
    FloatHash.initKeyCodes(252, 253, 254, 255, 256);
    FloatHash.initKeyCodes(257, 258, 264, 265, 266);
    FloatHash.initKeyCodes(267, 284, 285, 286, 287);
    Screens.keyCode(288);
  }
}
