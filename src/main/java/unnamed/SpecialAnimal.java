/*
 * Animal variant created when a snapshot flags the animal with 1; it adds no fields.
 */
package unnamed;

final class SpecialAnimal extends Animal {
}
