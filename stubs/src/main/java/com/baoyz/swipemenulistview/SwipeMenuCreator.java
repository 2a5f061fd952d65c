/*
 * Stand-in for SwipeMenuListView (com.baoyz.swipemenulistview; served by no registry here): fills
 * the swipe menu of a list row with its buttons.
 */
package com.baoyz.swipemenulistview;

public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
