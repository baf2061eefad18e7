/*
 * Sleep helpers that swallow interruption, so a sleep may end early.
 */
package unnamed;

final class Sleeper {
    static void sleep(int millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException ignored) {
        }
    }

    static void pause() {
        sleep(500);
    }
}
