/*
 * Anything a menu entry can run, such as a link or the screen itself.
 */
package unnamed;

interface Launchable {
    void launch();
}
