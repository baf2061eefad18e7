package unnamed;

final class WaterTask implements Launchable, Runnable {
    private static boolean started = false;
    public static boolean waiting = false;

    public final void launch() {
        if (!started) {
            started = true;
            new Thread(this).start();
        }
    }

    public final void run() {
        main.screen.showMessage("farmbot.example");
        int currentId = GameData.currentId;

        for(int index = 0; index < GameData.plots.size(); ++index) {
            waiting = true;
            ActionSender.instance().useItem(currentId, index, 100);
            Plot plot;
            (plot = (Plot)GameData.plots.elementAt(index)).watered = false;
            plot.moisture = 37;

            while(waiting) {
                try {
                    Thread.sleep(0L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        started = false;
        main.screen.showMessage("Đã tưới nước");
    }
}
