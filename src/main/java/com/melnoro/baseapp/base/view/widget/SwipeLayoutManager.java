/*
 * Keeps one app-wide record of the SwipeLayout that is currently open. A layout can ask before
 * swiping whether another one is already open, and the open one can be closed or forgotten.
 */
package com.melnoro.baseapp.base.view.widget;

public class SwipeLayoutManager {
    private static SwipeLayoutManager mInstances = null;
    private SwipeLayoutManager() {
    }

    private SwipeLayout currentLayout;

    public static SwipeLayoutManager getmInstances() {
        if(mInstances==null){
            mInstances = new SwipeLayoutManager();
        }
        return mInstances;
    }

    public void setSwipeLayout(SwipeLayout layout){
        this.currentLayout = layout;
    }

    /**
     * True when nothing is recorded or the given layout is the recorded one; any other layout gets
     * false.
     */
    public boolean isShouldSwipe(SwipeLayout layout){
        if (currentLayout == null) {
            return true;
        } else {
            if (currentLayout != layout) {
                return false;
            } else {
                return true;
            }
        }
    }

    public void CloseCurrentLayout(){
        if (currentLayout != null) {
            currentLayout.close();
        }
    }

    public void ClearCurrentLAyout(){
        currentLayout = null;
    }


}
