package app.dice.game;

public final class MessageState implements ScanResult {
   public final String text;

   public MessageState(String text) {
      this.text = text;
   }
}
