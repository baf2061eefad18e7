package unnamed;

final class PestTreatTask implements Launchable, Runnable {
    public static boolean spraying = false;

    public final void launch() {
        new Thread(this).start();
    }

    public final void run() {
        main.screen.showMessage("FarmBot");
        boolean treated = false;
        int currentId = GameData.currentId;

        for(int index = 0; index < GameData.plots.size(); ++index) {
            Plot plot;
            if ((plot = (Plot)GameData.plots.elementAt(index)).hasWeeds) {
                if (Stock.count(123) <= 0) {
                    main.screen.showMessage("Hết thuốc trừ cỏ");
                    return;
                }

                spraying = true;
                ActionSender.instance().useItem(currentId, index, 123);
                treated = true;
            } else {
                if (!plot.hasPests) {
                    continue;
                }

                if (Stock.count(124) <= 0) {
                    main.screen.showMessage("Hết thuốc trừ sâu");
                    return;
                }

                spraying = true;
                ActionSender.instance().useItem(currentId, index, 124);
                // check the same plot again on the next pass
                --index;
                treated = true;
            }
            while(spraying) {
                try {
                    Thread.sleep(0L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            Sleeper.pause();
        }

        if (treated) {
            main.screen.showMessage("Đã diệt cỏ và sâu");
        } else {
            main.screen.showMessage("Không có cỏ và sâu");
        }
    }
}
