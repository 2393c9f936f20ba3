package cpw.mods.fml.common.eventhandler;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for FML's event handler annotation: the stand-in event bus calls the methods it marks.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent {
}
