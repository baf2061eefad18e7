package unnamed;

// Holds its text and place; the game's farm scene that would draw it is not rebuilt.
final class Label {
    final String text;
    int x;
    int y;

    Label(int width, String text, byte style) {
        this.text = text;
    }

    final void moveTo(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
