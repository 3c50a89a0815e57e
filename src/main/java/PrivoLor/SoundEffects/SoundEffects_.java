/*
 * Adds no sound behaviour of its own: the constructor defers to SoundEffects, and both the init
 * and teardown routines just return this.
 */
package PrivoLor.SoundEffects;

import com.telrebex.application.toolkit.bl.sound.SoundEffects;
import com.telrebex.application.toolkit.ui.UIApplication;

public class SoundEffects_ extends SoundEffects {

  public SoundEffects_(UIApplication application, String configName) {
    super(application, configName);
  }

  public SoundEffects_ _D_SoundEffects_() {
    return this;
  }

  public SoundEffects_ _SoundEffects_() {
    return this;
  }

}
