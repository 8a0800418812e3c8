/*
 * Runs the stub game's main with "levels mode spawn" arguments and captures what it prints. Each
 * test then checks the trace of one mirror use: tooltip, effects, teleport, sound, damage,
 * cooldown, and the final level and position.
 */
package github.tired9494

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import net.minecraft.main
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MagicMirrorTest {
    private val spawn = "class_243(x=100.5, y=64.0, z=100.5)"

    /**
     * In the third word, "bed" gives a spawn with a bed on it, "none" gives a spawn without one,
     * and "unset" gives no spawn.
     */
    private fun use(args: String) = ByteArrayOutputStream().also {
        val stdout = System.out
        System.setOut(PrintStream(it))
        main(args.split(" ").toTypedArray())
        System.setOut(stdout)
    }.toString()

    @Test
    fun useWithLevelsAndBedPaysAndTeleports() {
        // The final level is 30 minus the default cost of 5, which is 25.
        assertEquals("""tooltip [magic_mirror.tooltip]
effect field_5919 100 0
effect field_5911 300 0
effect field_5901 300 2
effect field_5903 300 0
effect field_5916 200 0
teleport $spawn
sound field_14716 at class_2338(x=100, y=64, z=100)
damage 2.0
cooldown 160
level 25 position $spawn
""", use("30 survival bed"))
    }

    @Test
    fun refusesWithoutLevelsOrBedButNotInCreative() {
        for (args in listOf("0 survival bed", "30 survival none", "30 survival unset")) {
            assertTrue(use(args).endsWith("""message magic_mirror.fail
sound field_14977 at class_2338(x=0, y=64, z=0)
cooldown 160
level ${args.substringBefore(' ')} position class_243(x=0.5, y=64.0, z=0.5)
"""))
        }
        assertTrue(use("0 creative bed").contains("teleport $spawn"))
    }

    @Test
    fun settingsSetTheCostAndALeftOutKeyKeepsItsDefault() {
        val config = File("config/magic_mirror.json")
        config.parentFile.mkdirs()
        config.writeText("{\"xpCost\": 10}")
        val printed = use("30 survival bed")
        // The file is deleted before the assertion, so a failing check does not leave it behind
        // for the other tests.
        config.delete()
        // The level is 30 minus the configured cost of 10, which is 20, while the blindness length
        // keeps its default of 100.
        assertTrue(printed.contains("effect field_5919 100 0") && printed.contains("level 20 "))
    }
}
