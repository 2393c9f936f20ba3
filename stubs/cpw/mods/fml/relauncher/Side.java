package cpw.mods.fml.relauncher;

/** Stand-in for FML's physical sides. */
public enum Side {
    CLIENT, SERVER
}
