/*
 * Plain record for one animal. GameData fills every field except label, which starts null.
 */
package unnamed;

class Animal {
    int animalId;
    int typeId;
    int age;
    int health;
    int x;
    int y;
    Label label;
}
