package example;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.example.playerhealthdisplay.PlayerHealthDisplayMod;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the game and FML: loads the mod for one side as FML does and, on the client, plays
 * one HUD frame as the game does, printing what was drawn and the GL state left behind.
 * Arguments: SIDE CONFIG_DIR [HEALTH MAX_HEALTH ABSORPTION ARMOR] [creative] [hardcore] [hidegui]
 */
public final class Host {
    public static void main(String[] args) throws Exception {
        // The game's own log4j setup shows INFO lines; log4j's default would show errors only.
        System.setProperty("log4j2.level", "INFO");
        run(args).forEach(System.out::println);
    }

    /** Runs the host and returns the lines it prints. */
    public static List<String> run(String... args) throws Exception {
        boolean client = args[0].equals("client");
        File configDir = new File(args[1]);
        configDir.mkdirs();

        PlayerHealthDisplayMod mod = PlayerHealthDisplayMod.class.newInstance();
        for (Field field : PlayerHealthDisplayMod.class.getFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                field.set(mod, Class.forName(client ? proxy.clientSide() : proxy.serverSide()).newInstance());
            }
        }
        for (Method method : PlayerHealthDisplayMod.class.getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class)) {
                method.invoke(mod, new FMLPreInitializationEvent(configDir));
            }
        }
        List<String> out = new ArrayList<>();
        out.add("proxy: " + PlayerHealthDisplayMod.proxy.getClass().getName());
        if (!client) {
            return out;
        }

        List<String> flags = Arrays.asList(args);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71439_g = null;
        if (args.length > 5 && args[2].matches("[-\\d.]+")) {
            mc.field_71439_g = new EntityPlayer(Float.parseFloat(args[2]), Float.parseFloat(args[3]),
                    Float.parseFloat(args[4]), Integer.parseInt(args[5]));
            mc.field_71439_g.field_71075_bZ.field_75098_d = flags.contains("creative");
        }
        mc.field_71441_e.info.hardcore = flags.contains("hardcore");
        mc.field_71474_y.field_74319_N = flags.contains("hidegui");
        Gui.screen.clear();
        for (RenderGameOverlayEvent.ElementType type : RenderGameOverlayEvent.ElementType.values()) {
            boolean canceled = MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(type, 427, 240));
            out.add(type + " canceled: " + canceled);
        }
        out.addAll(Gui.screen);
        out.add(String.format("gl: color %s, blend %s, blend func %s, texture %s", GL11.color,
                GL11.blend ? "on" : "off", OpenGlHelper.blendFunc, mc.func_110434_K().bound));
        return out;
    }
}
