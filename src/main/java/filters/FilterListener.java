package filters;

import photoeditor.PlaybackQueue;

/**
 * Told which filter the user picked in the filter row, with its position there.
 */
public interface FilterListener {

    void onFilterSelected(PlaybackQueue filter, int position);
}
