/*
 * Defines the mirror item, whose use sends the player to their respawn position for a level cost.
 * The logic runs only when the world check says it is not the client side. If the level check
 * passes, it looks up a safe spawn position. If one is found, it charges levels, applies five
 * timed effects, moves the player, plays a sound and deals damage; otherwise it shows the failure
 * message and sound. Every use, whatever the outcome, starts the same cooldown and returns the
 * held stack.
 */
package github.tired9494;

import github.tired9494.config.ModConfig;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_156;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class MagicMirrorItem extends class_1792 {
    public MagicMirrorItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 itemStack, class_1937 world, List<class_2561> tooltip, class_1836 tooltipContext) {
        // Adds one translatable line, keyed magic_mirror.tooltip, each time the tooltip is built.
        tooltip.add(new class_2588("magic_mirror.tooltip"));
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        // The casts to the server player and server world types below rely on only entering this
        // branch on the non-client side.
        if (!player.field_6002.method_8608()) {
            // Not enough levels and not in creative: refuse the teleport
            if (player.field_7520 < ModConfig.INSTANCE.xpCost && !player.field_7503.field_7477) {
                player.method_9203(new class_2588("magic_mirror.fail"), class_156.field_25140);
                world.method_8396(null, player.method_24515(), class_3417.field_14977, class_3419.field_15245, 1.0f, 1.0f);
            } else {
                class_3222 serverPlayer = (class_3222) player;
                // Stays null when the player has no stored spawn, which keeps the lookup below
                // from running.
                class_2338 spawnpoint = serverPlayer.method_26280() == null ? null : new class_2338(serverPlayer.method_26280());

                // Empty both when no spawn is stored and when the lookup finds no usable position,
                // so both cases reach the failure branch.
                Optional<class_243> optionalSpawnVec = spawnpoint == null ? Optional.empty() : class_1657.method_26091((class_3218) world, spawnpoint, serverPlayer.method_30631(), false, false);

                optionalSpawnVec.ifPresent((spawnVec) -> {
                    // The clamp keeps levels from going negative: a player with 3 levels and a
                    // cost of 5, allowed through the level check as the exempt case, ends at 0.
                    serverPlayer.method_14252(Math.max(0, player.field_7520 - ModConfig.INSTANCE.xpCost));
                    player.method_6092(new class_1293(class_1294.field_5919, ModConfig.INSTANCE.blindnessLength, 0));
                    player.method_6092(new class_1293(class_1294.field_5911, ModConfig.INSTANCE.weaknessLength, 0));
                    // Unlike the other four effects, this one uses amplifier 2.
                    player.method_6092(new class_1293(class_1294.field_5901, ModConfig.INSTANCE.fatigueLength, 2));
                    player.method_6092(new class_1293(class_1294.field_5903, ModConfig.INSTANCE.hungerLength, 0));
                    player.method_6092(new class_1293(class_1294.field_5916, ModConfig.INSTANCE.nauseaLength, 0));
                    // The player is moved first, so the damage that follows lands at the
                    // destination.
                    serverPlayer.method_20620(spawnVec.method_10216(), spawnVec.method_10214(), spawnVec.method_10215());
                    world.method_8396(null, spawnpoint, class_3417.field_14716, class_3419.field_15245, 0.4f, 1.0f);
                    serverPlayer.method_5643(class_1282.method_5536(player, player), ModConfig.INSTANCE.mirrorDamage);
                });

                // Gives the same message and sound as a failed level check.
                if (!optionalSpawnVec.isPresent()) {
                    player.method_9203(new class_2588("magic_mirror.fail"), class_156.field_25140);
                    world.method_8396(null, player.method_24515(), class_3417.field_14977, class_3419.field_15245, 1.0f, 1.0f);
                }
            }
        }
        // Cooldown of 160 is applied on every call, on both sides, whether the teleport succeeded,
        // failed or never ran.
        player.method_7357().method_7906(this, 160);
        return new class_1271<>(class_1269.field_5812, player.method_5998(hand));
    }
}
