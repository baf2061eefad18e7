package unnamed;

import java.util.Vector;

final class SellTask implements Launchable, Runnable {
    public static boolean selling = false;

    public final void launch() {
        new Thread(this).start();
    }

    public final void run() {
        main.screen.showMessage("FarmBot");
        byte soldCount = 0;
        Vector animals = GameData.animals;

        for(int index = animals.size() - 1; index >= 0; --index) {
            Animal animal;
            if (!((animal = (Animal)animals.elementAt(index)) instanceof SpecialAnimal)) {
                if (animal.age <= AnimalTypes.get(animal.typeId).minAge * 60) {
                    (animal.label = new Label(25, "Em này chưa đủ 18+", (byte)0)).moveTo(animal.x, animal.y - 45);
                } else if (animal.health < 95) {
                    (animal.label = new Label(25, "Bơm máu đi đã", (byte)0)).moveTo(animal.x, animal.y - 45);
                } else {
                    ++soldCount;
                    (animal.label = new Label(25, "Bye Ong chu", (byte)0)).moveTo(animal.x, animal.y - 45);
                    selling = true;
                    ActionSender.instance().slaughter(GameData.currentId, (byte)animal.animalId);

                    for(; selling; Sleeper.sleep(20)) {
                    }

                    selling = true;
                    ActionSender.instance().sell(GameData.currentId, (byte)animal.animalId);

                    for(; selling; Sleeper.sleep(20)) {
                    }
                }
            }
        }
        if (soldCount > 0) {
            main.screen.showMessage("Đã bán " + soldCount + " con");
        } else {
            main.screen.showMessage("Không có gì để bán");
        }
    }

}
