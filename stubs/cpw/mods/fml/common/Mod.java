package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for FML's mod annotation; here it only marks the class the example host loads. */
public @interface Mod {
    String modid();

    String name();

    String version();

    /** Marks the lifecycle methods the example host calls. */
    @Retention(RetentionPolicy.RUNTIME)
    @interface EventHandler {
    }
}
