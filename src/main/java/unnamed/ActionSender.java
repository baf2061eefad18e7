/*
 * Keeps one socket connection to the farm server. connect loads the first game snapshot into
 * GameData and then starts a thread that keeps replacing it with each later snapshot. Meanwhile
 * the action methods write fixed-size request frames to the same connection.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

final class ActionSender implements Runnable {
    private static final ActionSender sender = new ActionSender();
    private DataInputStream in;
    private DataOutputStream out;

    static ActionSender instance() {
        return sender;
    }

    /**
     * Blocks until the first snapshot is read, so GameData is filled before this returns. An open
     * or read failure is thrown to the caller, and no reader thread starts.
     */
    final void connect(String url) throws IOException {
        StreamConnection connection = (StreamConnection)Connector.open(url);
        in = connection.openDataInputStream();
        out = connection.openDataOutputStream();
        GameData.read(in);
        new Thread(this).start();
    }

    public final void run() {
        try {
            while(true) {
                // Each snapshot comes after one byte whose value is ignored. The loop ends only
                // when a read fails, and after that nothing updates GameData.
                in.readByte();
                GameData.read(in);
                SowTask.sowing = PestTreatTask.spraying = WaterTask.waiting = SellTask.selling = false;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each frame is 13 bytes: the action code, then three big-endian ints. The method is
     * synchronized so that frames sent from different threads never interleave.
     */
    private synchronized void send(int action, int farmId, int target, int value) {
        try {
            out.writeByte(action);
            out.writeInt(farmId);
            out.writeInt(target);
            out.writeInt(value);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    final void sow(int farmId, int plotIndex, int seedType) {
        send(1, farmId, plotIndex, seedType);
    }

    final void useItem(int farmId, int plotIndex, int itemId) {
        send(2, farmId, plotIndex, itemId);
    }

    final void slaughter(int farmId, int animalId) {
        send(3, farmId, animalId, 0);
    }

    final void sell(int farmId, int animalId) {
        send(4, farmId, animalId, 0);
    }
}
