// Stand-in for the parts of Minecraft that the mod calls, and a game that starts the mod.
@file:JvmName("Main")
package net.minecraft

import github.tired9494.MagicMirror
import java.util.Optional
import java.util.UUID

enum class class_1761 { field_7923 } // ItemGroup

open class class_1792(settings: class_1793) { // Item
    class class_1793 { // Item.Settings
        fun method_7892(group: class_1761) = this
        fun method_7889(maxCount: Int) = this
    }
    open fun method_7851(stack: class_1799, world: class_1937, tooltip: MutableList<class_2561>, context: class_1836) {}
    open fun method_7836(world: class_1937, player: class_1657, hand: class_1268) = class_1271(class_1269.field_5812, class_1799())
}

class class_2378<T> : HashMap<class_2960, T>() { // Registry
    companion object {
        @JvmField val field_11142 = class_2378<class_1792>()
        @JvmStatic fun <V, T : V> method_10230(registry: class_2378<V>, id: class_2960, entry: T) = entry.also { registry[id] = it }
    }
}

data class class_2960(val namespace: String, val path: String) // Identifier
interface class_2561 // Text
class class_2588(val key: String) : class_2561 { override fun toString() = key } // TranslatableText
enum class class_1268 { field_5808 } // Hand
enum class class_1269 { field_5812 } // ActionResult
class class_1271<T>(result: class_1269, value: T) // TypedActionResult
class class_1293(val effect: class_1294, val duration: Int, val amplifier: Int) // StatusEffectInstance
enum class class_1294 { field_5919, field_5911, field_5901, field_5903, field_5916 } // StatusEffects
enum class class_3417 { field_14977, field_14716 } // SoundEvents: fail, teleport
enum class class_3419 { field_15245 } // SoundCategory
class class_1799 // ItemStack
class class_1836 // TooltipContext
class class_1656(@JvmField val field_7477: Boolean) // PlayerAbilities
object class_156 { @JvmField val field_25140 = UUID(0, 0) } // Util
class class_1796 { fun method_7906(item: class_1792, ticks: Int) = println("cooldown $ticks") } // ItemCooldownManager
object class_1282 { @JvmStatic fun method_5536(source: class_1657, attacker: class_1657) = this } // DamageSource

open class class_1657(@JvmField val field_6002: class_1937, @JvmField var field_7520: Int, creative: Boolean) { // PlayerEntity
    @JvmField val field_7503 = class_1656(creative)
    var pos = class_243(0.5, 64.0, 0.5)

    fun method_9203(message: class_2561, sender: UUID) = println("message $message")
    fun method_24515() = class_2338(pos.x.toInt(), pos.y.toInt(), pos.z.toInt())
    fun method_6092(effect: class_1293) = println("effect ${effect.effect} ${effect.duration} ${effect.amplifier}")
    /**
     * Each call hands out a new manager that only prints the cooldown, while Minecraft keeps one
     * manager per player that records it.
     */
    fun method_7357() = class_1796()
    fun method_5998(hand: class_1268) = class_1799()

    companion object {
        // The angle and both flags are ignored, and pos is only compared with the world's single
        // bed, giving the block's centre. Minecraft instead inspects the block at pos to decide
        // the position.
        @JvmStatic fun method_26091(world: class_3218, pos: class_2338, angle: Float, forced: Boolean, alive: Boolean) =
            Optional.ofNullable(if (world.bed == pos) class_243(pos.x + 0.5, pos.y.toDouble(), pos.z + 0.5) else null)
    }
}

class class_3222(world: class_3218, level: Int, creative: Boolean, val spawn: class_2338?) : class_1657(world, level, creative) { // ServerPlayerEntity
    fun method_26280() = spawn
    fun method_30631() = 0f
    fun method_14252(level: Int) { field_7520 = level }
    /**
     * This only prints the amount, whereas Minecraft applies the damage and reports whether it was
     * taken.
     */
    fun method_5643(source: class_1282, amount: Float) = println("damage $amount")
    fun method_20620(x: Double, y: Double, z: Double) {
        pos = class_243(x, y, z)
        println("teleport $pos")
    }
}

open class class_1937 { // World
    fun method_8608() = this !is class_3218
    fun method_8396(player: class_1657?, pos: class_2338, sound: class_3417, category: class_3419, volume: Float, pitch: Float) = println("sound $sound at $pos")
}
class class_3218(val bed: class_2338?) : class_1937() // ServerWorld

data class class_2338(val x: Int, val y: Int, val z: Int) { // BlockPos
    constructor(pos: class_2338) : this(pos.x, pos.y, pos.z)
}

data class class_243(val x: Double, val y: Double, val z: Double) { // Vec3d
    fun method_10216() = x
    fun method_10214() = y
    fun method_10215() = z
}

// The game
fun main(args: Array<String>) {
    MagicMirror().onInitialize()
    val mirror = class_2378.field_11142[class_2960("magic_mirror", "magic_mirror")]!!
    val spawn = class_2338(100, 64, 100).takeIf { args[2] != "unset" }
    val player = class_3222(class_3218(if (args[2] == "bed") spawn else null), args[0].toInt(), args[1] == "creative", spawn)
    println("tooltip " + ArrayList<class_2561>().also { mirror.method_7851(class_1799(), player.field_6002, it, class_1836()) })
    mirror.method_7836(player.field_6002, player, class_1268.field_5808)
    println("level ${player.field_7520} position ${player.pos}")
}
