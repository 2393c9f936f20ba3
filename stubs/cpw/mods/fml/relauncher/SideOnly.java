package cpw.mods.fml.relauncher;

/** Stand-in for FML's side marker; here it only documents that a class is client-only. */
public @interface SideOnly {
    Side value();
}
