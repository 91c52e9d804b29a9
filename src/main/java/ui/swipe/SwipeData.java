/*
 * Empty interface; SwipeCallback casts its instance to RecentQueueDialog.QueueAdapter.
 */
package ui.swipe;

public interface SwipeData {
}
