/*
 * Holds one static ComposableContent that wraps the shared TitleContent instance under a fixed
 * key, built once when the class loads.
 */
package app.dice.game;

import lambdas.ComposableContent;

public abstract class ComposableHolder {
   public static final ComposableContent composable;

   static {
      TitleContent title = TitleContent.instance;
      composable = new ComposableContent(-408702362, false, title);
   }
}
