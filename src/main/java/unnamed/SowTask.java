package unnamed;

final class SowTask implements Launchable, Runnable {
    private Inventory inventory;
    public static boolean sowing = false;

    public SowTask(Inventory inventory) {
        this.inventory = inventory;
    }

    public static void plant(int plotIndex, int seedType) {
        ActionSender.instance().sow(GameData.currentId, plotIndex, seedType);
    }

    public final void run() {
        main.screen.showMessage("FarmBot");
        boolean planted = false;

        for(int index = 0; index < GameData.plots.size(); ++index) {
            if (this.inventory == null || this.inventory.seedCount == 0) {
                main.screen.showMessage("Hết giống rồi!\nMua thêm đi!");
                return;
            }

            Plot plot;
            if ((plot = (Plot)GameData.plots.elementAt(index)).stage >= 6 || plot.stage == 0) {
                if (plot.crop != -1) {
                    plant(index, -1);
                    Sleeper.sleep(0);
                }

                plant(index, this.inventory.seedType);
                sowing = true;

                // wait until another thread clears the flag
                while(sowing) {
                    Sleeper.sleep(100);
                }

                Sleeper.sleep(index);
                planted = true;
            }
        }

        if (planted) {
            main.screen.showMessage("Đã gieo hạt xong");
        } else {
            main.screen.showMessage("Không có việc để làm");
        }
    }

    public final void launch() {
        new Thread(this).start();
    }
}
