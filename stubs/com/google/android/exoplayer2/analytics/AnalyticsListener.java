// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2): Maven Central serves only 2.14.2 and 2.19.1,
// whose API no longer has the types app.player.listener.AnalyticsListenerDefaults names (e.g.
// MediaSourceEventListener.LoadEventInfo); the project only names these types, so they are empty.
package com.google.android.exoplayer2.analytics;

public interface AnalyticsListener {
    final class EventTime {
    }
}
