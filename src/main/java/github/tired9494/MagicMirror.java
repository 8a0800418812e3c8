/*
 * Builds one shared mirror item instance and, during mod initialisation, passes it to the registry
 * call under the id magic_mirror:magic_mirror before loading the config.
 */
package github.tired9494;

import github.tired9494.config.ModConfig;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class MagicMirror implements ModInitializer {

    /**
     * Built once when the class loads, so the same instance is registered and is the item checked
     * by the cooldown in MagicMirrorItem.
     */
    public static final MagicMirrorItem MAGIC_MIRROR = new MagicMirrorItem(new class_1792.class_1793().method_7892(class_1761.field_7923).method_7889(1));

    @Override
    public void onInitialize() {
        class_2378.method_10230(class_2378.field_11142, new class_2960("magic_mirror", "magic_mirror"), MAGIC_MIRROR);
        // MagicMirrorItem reads ModConfig.INSTANCE on every use, so this must have run before any
        // mirror is used.
        ModConfig.initialise();
    }
}
