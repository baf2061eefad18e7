/*
 * Seed type and count, overwritten in place by each snapshot.
 */
package unnamed;

final class Inventory {
    int seedType;
    int seedCount;
}
