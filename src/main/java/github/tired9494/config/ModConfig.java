/*
 * Loads the mod's settings from config/magic_mirror.json into the shared INSTANCE, or writes a
 * file of defaults when none exists. INSTANCE stays null until initialise runs, so initialise must
 * be called before anything reads it.
 */
package github.tired9494.config;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ModConfig {
    public static ModConfig INSTANCE;

    public int xpCost = 5;
    public int blindnessLength = 100;
    public int weaknessLength = 300;
    public int fatigueLength = 300;
    public int hungerLength = 300;
    public int nauseaLength = 200;
    public float mirrorDamage = 2.0f;

    public static void initialise() {
        Path path = Paths.get("config/magic_mirror.json");
        try {
            if (Files.exists(path)) {
                // Gson builds the object through the no-argument constructor, so a key left out of
                // the file keeps its default above.
                INSTANCE = new Gson().fromJson(new String(Files.readAllBytes(path)), ModConfig.class);
            } else {
                INSTANCE = new ModConfig();
                Files.createDirectories(path.getParent());
                Files.write(path, new Gson().toJson(INSTANCE).getBytes());
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
