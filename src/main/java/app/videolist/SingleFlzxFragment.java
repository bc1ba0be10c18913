package app.videolist;

/**
 * One row of the video lists (VideoListAdapter, NormalVideoAdapter). The view holders take it
 * with the row position and build the player from the position alone, so it carries no data.
 */
public class SingleFlzxFragment {
}
