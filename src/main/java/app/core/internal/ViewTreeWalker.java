/*
 * Turns views into screen-bounds JSON and walks a ViewGroup's direct children, passing each child
 * and this walker to a ViewTracker. Children go in child-index order or, when reverseOrder is set,
 * grouped by elevation from lowest Z up.
 */
package app.core.internal;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONObject;

public final class ViewTreeWalker implements ImpressionTracker2 {
    /**
     * Scratch array that each viewToJson call refills, so its values are read right after they are
     * set.
     */
    public final int[] screenLocation = new int[2];

    @Override
    public JSONObject viewToJson(View view) {
        if (view == null) {
            // A null view gives all-zero bounds.
            return JsonUtils.buildBoundsJson(0, 0, 0, 0);
        }
        int width = view.getWidth();
        int height = view.getHeight();
        view.getLocationOnScreen(screenLocation);
        // A 100x50 view whose top-left is at (10, 200) on screen gives bounds 10, 200, 100, 50.
        return JsonUtils.buildBoundsJson(screenLocation[0], screenLocation[1], width, height);
    }

    @Override
    public void populateJson(View root, JSONObject parentJson, ListenerMarker tracker, boolean reverseOrder, boolean skipHidden) {
        // A plain view has no children, so the parent JSON is left unchanged.
        if (!(root instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) root;
        int count;
        int index;
        if (reverseOrder) {
            // Visit children grouped by ascending Z
            HashMap<Float, ArrayList<View>> elevationMap = new HashMap<>();
            for (count = 0; count < group.getChildCount(); count++) {
                View child = group.getChildAt(count);
                float elevation = child.getZ();
                // Children with equal Z share one list and keep their child-index order inside it.
                ArrayList<View> list = elevationMap.get(elevation);
                if (list == null) {
                    list = new ArrayList<>();
                    elevationMap.put(elevation, list);
                }
                list.add(child);
            }
            ArrayList<Float> elevations = new ArrayList<>(elevationMap.keySet());
            // If children 0, 1 and 2 have Z values 4, 0 and 0, they are visited as 1, 2, then 0.
            Collections.sort(elevations);
            int levelCount = elevations.size();
            for (int level = 0; level < levelCount; level++) {
                ArrayList<View> views = elevationMap.get(elevations.get(level));
                int viewCount = views.size();
                for (int viewIndexGroup = 0; viewIndexGroup < viewCount; viewIndexGroup++) {
                    View child = views.get(viewIndexGroup);
                    ((ViewTracker) tracker).processView(child, this, parentJson, skipHidden);
                }
            }
        } else {
            // The child count is read on each pass rather than once.
            for (index = 0; index < group.getChildCount(); index++) {
                View child = group.getChildAt(index);
                ((ViewTracker) tracker).processView(child, this, parentJson, skipHidden);
            }
        }
    }
}
