// Stand-in for compose-ui's MenuItemOption enum: its items with their menu id and order.
package textmenu;

public enum MenuAction {
    Copy, Paste, Cut, SelectAll, Autofill;

    public final int id = ordinal();
    public final int order = ordinal();
}
