/*
 * Menu action that asks the device to open its URL. If the platform cannot handle the URL, the
 * error text is shown on the main screen.
 */
package unnamed;

import javax.microedition.io.ConnectionNotFoundException;

final class Link implements Launchable {
    private final String url;

    Link(String url) {
        this.url = url;
    }

    public final void launch() {
        try {
            main.instance.platformRequest(url);
        } catch (ConnectionNotFoundException e) {
            main.screen.showMessage(e.toString());
        }
    }
}
