/*
 * MIDlet entry point: it builds the screen, connects to the local farm server and starts the
 * command fetcher thread.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public final class main extends MIDlet {
    static main instance;
    static Screen screen;

    protected final void startApp() {
        // startApp can run again after a pause; a screen that is already set means setup is done.
        if (screen != null) {
            return;
        }
        instance = this;
        screen = new Screen(Display.getDisplay(this));
        try {
            ActionSender.instance().connect("socket://localhost:19000");
        } catch (IOException e) {
            // The fetcher thread below still starts when the connection fails.
            screen.showMessage(e.toString());
        }
        new Thread(new CommandFetcher()).start();
    }

    protected final void pauseApp() {
    }

    protected final void destroyApp(boolean unconditional) {
    }
}
