package lib.select.callback;

/** Told which item of a list the user picked. */
public interface SelectionCallback {
    void onSelected(int item);
}
