/*
 * Holds an item list; subclasses build the view for a given index.
 */
package app.tool.widget;

import android.view.View;

import java.util.List;

public abstract class ItemViewFactory<T>{
    public final List<T> items;
    public ItemViewFactory(List<T> list) {
        items = list;
    }
    public abstract View createView(int index);
}
