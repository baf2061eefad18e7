/*
 * Item counts by id, replaced as a whole by each snapshot. count gives 0 for an item that is not
 * listed.
 */
package unnamed;

import java.util.Hashtable;

final class Stock {
    static Hashtable items = new Hashtable();

    static int count(int itemId) {
        Integer count = (Integer)items.get(new Integer(itemId));
        return count == null ? 0 : count.intValue();
    }
}
