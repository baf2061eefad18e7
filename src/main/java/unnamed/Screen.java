/*
 * Main form of the bot UI, plus the list menus it opens. Any command on the form builds the task
 * menu. Picking a list entry returns to the form and then launches that entry's action. The last
 * item list shown is kept in menu so that a selected index maps back to its MenuItem.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

final class Screen extends Form implements CommandListener, Launchable {
    /**
     * Its action is this screen, so choosing it only shows the form again.
     */
    final MenuItem backItem = new MenuItem("Quay lại", this);
    private final Display display;
    private Vector menu;

    Screen(Display display) {
        super("FarmBot");
        this.display = display;
        addCommand(new Command("Menu", Command.SCREEN, 1));
        setCommandListener(this);
        launch();
    }

    /**
     * Replaces all form content with one item, but does not make the form current.
     */
    final void showMessage(String text) {
        deleteAll();
        append(text);
    }

    final void showMenu(String title, Vector items) {
        List list = new List(title, List.IMPLICIT);
        for(int index = 0; index < items.size(); ++index) {
            list.append(((MenuItem)items.elementAt(index)).name, null);
        }
        menu = items;
        list.setCommandListener(this);
        display.setCurrent(list);
    }

    public final void commandAction(Command command, Displayable displayable) {
        // Only the source is checked, so any command on the form, even a null one, opens the task
        // menu. Any other source must be the List from showMenu.
        if (displayable == this) {
            Vector tasks = new Vector();
            tasks.addElement(new MenuItem("Gieo hạt", new SowTask(GameData.inventory)));
            tasks.addElement(new MenuItem("Tưới nước", new WaterTask()));
            tasks.addElement(new MenuItem("Diệt cỏ và sâu", new PestTreatTask()));
            tasks.addElement(new MenuItem("Bán vật nuôi", new SellTask()));
            tasks.addElement(backItem);
            showMenu("FarmBot", tasks);
        } else {
            // The form is shown first so that an action which sets its own screen, such as another
            // menu, stays on top.
            launch();
            ((MenuItem)menu.elementAt(((List)displayable).getSelectedIndex())).action.launch();
        }
    }

    public final void launch() {
        display.setCurrent(this);
    }
}
