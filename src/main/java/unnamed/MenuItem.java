/*
 * Pairs a menu label with the action that runs when the entry is chosen.
 */
package unnamed;

final class MenuItem {
    final String name;
    final Launchable action;

    MenuItem(String name, Launchable action) {
        this.name = name;
        this.action = action;
    }
}
