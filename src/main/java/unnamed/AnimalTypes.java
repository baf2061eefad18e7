/*
 * Holds the minimum age for each animal type, looked up by id; an unknown id gives null.
 */
package unnamed;

import java.util.Hashtable;

final class AnimalTypes {
    static final Hashtable types = new Hashtable();
    int minAge;

    static AnimalTypes get(int typeId) {
        return (AnimalTypes)types.get(new Integer(typeId));
    }
}
