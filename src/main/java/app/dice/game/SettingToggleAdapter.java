/*
 * Wraps a Settings object as a function reference taking a Boolean. The value is written to one
 * observable state field and to the preferences store under a matching key, so the screen and the
 * saved value change together.
 */
package app.dice.game;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

import app.scan.Settings;

/** Bound reference to one of the boolean setters of {@link Settings}; the kind picks which one. */
public final class SettingToggleAdapter extends FunctionReference implements Function1 {
   /**
    * 0 writes sound, 1 writes haptics, and every other value writes the practice timer.
    */
   public final int kind;

   public SettingToggleAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
      super(arity, receiver, owner, name, signature, flags);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object o) {
      switch(this.kind) {
         case 0: {
            Boolean value = (Boolean)o;
            boolean enabled = value;
            Settings settings = (Settings)this.receiver;
            // The state is set first, so the UI reflects the new value without waiting for the
            // stored write.
            settings.soundOn.setValue(value);
            // apply() does not wait for the write to finish; the editor is opened and committed
            // anew on every call.
            settings.prefs.edit().putBoolean("sound", enabled).apply();
            return Unit.INSTANCE;
         }
         case 1: {
            Boolean value = (Boolean)o;
            boolean enabled = value;
            Settings settings = (Settings)this.receiver;
            settings.hapticsOn.setValue(value);
            settings.prefs.edit().putBoolean("haptics", enabled).apply();
            return Unit.INSTANCE;
         }
         // Any kind other than 0 or 1 falls through to here and writes the practice timer setting.
         default: {
            Boolean value = (Boolean)o;
            boolean enabled = value;
            Settings settings = (Settings)this.receiver;
            settings.practiceTimerOn.setValue(value);
            settings.prefs.edit().putBoolean("practiceTimerOn", enabled).apply();
            return Unit.INSTANCE;
         }
      }
   }
}
