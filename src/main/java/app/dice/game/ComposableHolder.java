/*
 * Holds one static ComposableLambda that wraps the shared TitleContent instance under a fixed
 * key, built once when the class loads.
 */
package app.dice.game;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableHolder {
   public static final ComposableLambda composable;

   static {
      TitleContent title = TitleContent.instance;
      composable = ComposableLambdaKt.composableLambdaInstance(-408702362, false, title);
   }
}
