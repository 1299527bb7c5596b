package androidx.recyclerview.widget;

import android.content.Context;

/** Stand-in for AndroidX LinearLayoutManager: the stand-in RecyclerView lays its rows out vertically. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    /**
     * orientation and reverseLayout are ignored here, unlike AndroidX.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }
}
