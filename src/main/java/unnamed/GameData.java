/*
 * Decodes one game snapshot from the server stream into static state that the screens and tasks
 * read. Fields arrive in a fixed order: current id, seed type and count, then counted lists of
 * stock items, animal types, plots and animals. Stock, plots and animals are swapped in as new
 * objects only after they are fully read, so code holding an old Vector keeps the old snapshot.
 * The inventory object is updated in place.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

final class GameData {
    static int currentId;
    static final Inventory inventory = new Inventory();
    static Vector plots = new Vector();
    static Vector animals = new Vector();

    static void read(DataInputStream in) throws IOException {
        currentId = in.readInt();
        inventory.seedType = in.readInt();
        inventory.seedCount = in.readInt();
        Hashtable items = new Hashtable();
        // Each list starts with a count, and a zero or negative count reads nothing.
        for(int count = in.readInt(); count > 0; --count) {
            items.put(new Integer(in.readInt()), new Integer(in.readInt()));
        }
        Stock.items = items;
        for(int count = in.readInt(); count > 0; --count) {
            Integer typeId = new Integer(in.readInt());
            AnimalTypes type = new AnimalTypes();
            type.minAge = in.readInt();
            // Types build up across snapshots: entries are added or overwritten but never removed.
            AnimalTypes.types.put(typeId, type);
        }
        Vector newPlots = new Vector();
        for(int count = in.readInt(); count > 0; --count) {
            Plot plot = new Plot();
            plot.stage = in.readInt();
            plot.crop = in.readInt();
            // Booleans arrive as ints, and only 1 counts as true. watered and moisture are not
            // sent, so they stay false and 0 on each new plot.
            plot.hasWeeds = in.readInt() == 1;
            plot.hasPests = in.readInt() == 1;
            newPlots.addElement(plot);
        }
        plots = newPlots;
        Vector newAnimals = new Vector();
        for(int count = in.readInt(); count > 0; --count) {
            // A leading 1 makes a SpecialAnimal.
            Animal animal = in.readInt() == 1 ? new SpecialAnimal() : new Animal();
            animal.animalId = in.readInt();
            animal.typeId = in.readInt();
            animal.age = in.readInt();
            animal.health = in.readInt();
            animal.x = in.readInt();
            animal.y = in.readInt();
            newAnimals.addElement(animal);
        }
        animals = newAnimals;
    }
}
