/*
 * End-to-end tests that start a stub farm server, run the MIDlet in a headless emulator and check
 * the shared static state. Methods run in name order, and each depends on the server state left by
 * the one before it, so renaming or reordering them changes what they see.
 */
package unnamed;

import static org.junit.Assert.*;

import java.net.Socket;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.*;

import org.junit.*;
import org.junit.runners.MethodSorters;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FarmBotTest {
    private static Process server;
    private static Display display;

    @BeforeClass
    public static void start() throws Exception {
        // The stub serves on port 18080, which is then set as the HTTP proxy, so the probe waits
        // until that port accepts.
        server = new ProcessBuilder("python3", "stubs/farm_server.py", "stubs/farm.txt", "stubs/commands.txt").inheritIO().start();
        waitFor(() -> {
            try (Socket probe = new Socket("localhost", 18080)) {
                return true;
            } catch (Exception e) {
                return false;
            }
        });
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", "18080");
        // Runs unnamed.main with an in-memory record store. The launch counts as finished once the
        // four plots from the first snapshot have arrived.
        org.microemu.app.Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "unnamed.main"});
        waitFor(() -> GameData.plots.size() == 4);
        display = Display.getDisplay(main.instance);
    }

    @AfterClass
    public static void stop() {
        server.destroy();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls every 100 ms and fails after 100 unmet checks, which is about ten seconds.
        for(int tries = 0; !condition.getAsBoolean(); ++tries) {
            assertTrue(tries < 100);
            Thread.sleep(100);
        }
    }

    /**
     * showMessage leaves exactly one item on the form, which is read here as a StringItem.
     */
    private static String message() {
        return ((StringItem)main.screen.get(0)).getText();
    }

    private static void choose(int index) {
        List menu = (List)display.getCurrent();
        menu.setSelectedIndex(index, true);
        // Calls the listener directly, the same way a list selection would.
        main.screen.commandAction(List.SELECT_COMMAND, menu);
    }

    @Test
    public void a_commandsActInTheirOrder() throws Exception {
        // Waits for a screen brought up by the command fetcher, then checks the message and
        // settings it applied.
        waitFor(() -> display.getCurrent() != null && "Trò chơi mới".equals(display.getCurrent().getTitle()));
        assertEquals("Xin chào", message());
        assertEquals("vi", RemoteConfig.entries.get("lang"));
        assertEquals("Bảo trì lúc 22h", RemoteConfig.notice);
        choose(1);
        waitFor(() -> display.getCurrent() == main.screen);
    }

    @Test
    public void b_sowUntilSeedsRunOut() {
        new SowTask(GameData.inventory).run();
        assertEquals("Hết giống rồi!\nMua thêm đi!", message());
        assertEquals(1, ((Plot)GameData.plots.elementAt(0)).stage);
        assertEquals(1, ((Plot)GameData.plots.elementAt(1)).stage);
    }

    @Test
    public void c_waterFromTheBotMenu() throws Exception {
        // A null command still opens the task menu, and entry 1 is the water task.
        main.screen.commandAction(null, main.screen);
        waitFor(() -> display.getCurrent() instanceof List);
        choose(1);
        // Waits for both the message and a later snapshot that sets item 100's stock to 16.
        waitFor(() -> "Đã tưới nước".equals(message()) && Stock.count(100) == 16);
    }

    @Test
    public void d_treatUntilWeedKillerRunsOut() {
        new PestTreatTask().run();
        assertEquals("Đã diệt cỏ và sâu", message());
        new PestTreatTask().run();
        assertEquals("Không có cỏ và sâu", message());
        ((Plot)GameData.plots.elementAt(0)).hasWeeds = true;
        new PestTreatTask().run();
        assertEquals("Hết thuốc trừ cỏ", message());
    }

    @Test
    public void e_sellOnlyGrownHealthyAnimals() throws Exception {
        // Keeps the Vector from before the sale: labels are checked on these old objects, while
        // the replaced GameData.animals holds three.
        Vector animals = GameData.animals;
        new SellTask().run();
        assertEquals("Đã bán 2 con", message());
        assertEquals("Em này chưa đủ 18+", ((Animal)animals.elementAt(0)).label.text);
        assertEquals("Bơm máu đi đã", ((Animal)animals.elementAt(1)).label.text);
        assertNull(((Animal)animals.elementAt(4)).label);
        assertEquals(3, GameData.animals.size());
        new SellTask().run();
        assertEquals("Không có gì để bán", message());
    }
}
