package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

final class CommandFetcher implements Runnable {
    public final void run() {
        Sleeper.sleep(3000);
        HttpConnection connection = null;
        DataInputStream stream = null;

        try {
            try {
                Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
            } catch (Exception ignored) {
            }

            connection = (HttpConnection)Connector.open("http://farmbot.example");
            connection.setRequestMethod("GET");
            connection.getResponseMessage();
            stream = connection.openDataInputStream();

            int read;
            while((read = stream.read()) != -1) {
                byte command;
                if ((command = (byte)read) == -1) {
                    break;
                }

                switch(command) {
                case 1:
                    main.screen.showMessage(stream.readUTF());
                    break;
                case 2:
                    RemoteConfig.addEntry(stream.readUTF(), stream.readUTF());
                    break;
                case 3:
                    Vector updateMenu;
                    (updateMenu = new Vector()).addElement(new MenuItem("Update", new Link(stream.readUTF())));
                    updateMenu.addElement(main.screen.backItem);
                    main.screen.showMenu("Đã có phiên bản Avatar Premium mới!", updateMenu);
                    break;
                case 4:
                    Vector downloadMenu = new Vector();
                    String title = stream.readUTF();
                    String url = stream.readUTF();
                    downloadMenu.addElement(new MenuItem("Tải", new Link(url)));
                    downloadMenu.addElement(main.screen.backItem);
                    main.screen.showMenu(title, downloadMenu);
                    break;
                case 5:
                    Sleeper.sleep(stream.readInt());
                    break;
                case 6:
                    RemoteConfig.setEntry(stream.readUTF(), stream.readUTF());
                    break;
                case 7:
                    RemoteConfig.notice = stream.readUTF();
                    break;
                default:
                    throw new IOException("Unknow Command " + command);
                }
            }

            stream.close();
            connection.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (stream != null) {
                    stream.close();
                }
                if (connection != null) {
                    connection.close();
                }
            } catch (IOException ignored) {
            }

        }
    }
}
