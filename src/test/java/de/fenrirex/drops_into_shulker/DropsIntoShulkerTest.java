/*
 * Runs the mod end to end through the launcher and checks its printed trace. The first argument is
 * the off-hand item, and each later one is a picked-up stack written name*count. assertRun
 * captures stdout and stderr in one buffer and restores both even if the run throws.
 */
package de.fenrirex.drops_into_shulker;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.fabricmc.loader.Launcher;
import org.junit.jupiter.api.Test;

class DropsIntoShulkerTest {

    // Starts the mod: what it prints holds each part and ends with the last.
    private static void assertRun(String args, String... parts) throws Exception {
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        System.setErr(System.out);
        try {
            Launcher.main(args.split(" "));
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        String text = printed.toString().strip();
        for (String part : parts)
            assertTrue(text.contains(part), text);
        assertTrue(text.endsWith(parts[parts.length - 1]), text);
    }

    @Test
    void pickedUpStacksMergeIntoTheHeldBox() throws Exception {
        // The trailing *c gives that diamond an empty contents component, so it won't merge with
        // the plain diamonds; 40 + 30 stone become 64 and 6.
        assertRun("shulker_box stone*40 stone*30 diamond*3 diamond*1*c", "DropsIntoShulker loaded!",
                "inventory changed by 30 stone", "box [64 stone, 6 stone, 3 diamond, 1 diamond], main []");
    }

    @Test
    void stackedBoxesAreWarnedInRedAndLeftAlone() throws Exception {
        assertRun("shulker_box*2 stone*5", "non-stacked shulker boxes. (color 0xFF5555)", "box null, main [5 stone]");
    }

    @Test
    void aFullBoxTakesWhatFitsAndTheRestGoesToTheMainInventory() throws Exception {
        // 26 full dirt stacks leave one box slot: 60 stone go there, the next 10 top it up to 64,
        // and 6 spill into the main inventory.
        assertRun("shulker_box" + " dirt*64".repeat(26) + " stone*60 stone*10", "64 dirt, 64 stone], main [6 stone]");
    }

    @Test
    void boxesAndStacksWithoutAHeldBoxGoToTheMainInventory() throws Exception {
        assertRun("shulker_box red_shulker_box", "box null, main [1 red_shulker_box]");
        assertRun("stone dirt*3", "box null, main [3 dirt]");
    }
}
