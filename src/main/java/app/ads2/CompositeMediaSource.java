/*
 * Merges several AdServiceCallback sources into one, fanning each call out to every source in
 * array order. createSession builds one period per source and wraps them in a CompositePeriod, and
 * attach later needs that same CompositePeriod so that period i goes back to source i. dispatch
 * gives each source a SourceListener that holds its index, so per-source results can be matched up
 * through the shared fields below.
 */
package app.ads2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class CompositeMediaSource implements AdServiceCallback {
    public final ArrayList<AdServiceCallback> sourceList;
    public final Window2 window;
    public final AdServiceCallback[] sources;
    /**
     * Starts at -1, a value no source index can take.
     */
    public int currentIndex = -1;
    public a62 timeline;
    public Object manifest;
    public HttpStatusException exception;
    public ResultCallback7 callback;

    public CompositeMediaSource(AdServiceCallback... adServiceCallbacks) {
      this.sources = adServiceCallbacks;
      this.sourceList = new ArrayList<>();
      this.sourceList.addAll(Arrays.asList(adServiceCallbacks));
      this.window = new Window2();
    }

    @Override
    public final void flush() {
      for (AdServiceCallback adServiceCallback : this.sources) {
        adServiceCallback.flush();
      }
    }

    @Override
    public final TrackSelectionPeriod createSession(int i, dc2 allocator) {
      TrackSelectionPeriod[] playbackControllers = new TrackSelectionPeriod[this.sources.length];
      for (int i2 = 0; i2 < playbackControllers.length; i2++) {
        playbackControllers[i2] = this.sources[i2].createSession(i, allocator);
      }
      return new CompositePeriod(playbackControllers);
    }

    @Override
    public final void close() throws IOException {
      // A stored exception is thrown before any source is closed, so in that case no source's
      // close runs.
      if (this.exception != null) {
        throw this.exception;
      }
      for (AdServiceCallback adServiceCallback : this.sources) {
        adServiceCallback.close();
      }
    }

    @Override
    public final void dispatch(n52 player, boolean z, ResultCallback7 resultCallback) {
      // The callback is stored before any source is dispatched, so it is already set if a source
      // reports back during its own dispatch call.
      this.callback = resultCallback;
      for (int i = 0; i < this.sources.length; i++) {
        // Each source gets false as its flag, whatever z was passed in here.
        this.sources[i].dispatch(player, false, new SourceListener(this, i));
      }
    }

    @Override
    public final void attach(TrackSelectionPeriod trackSelectionPeriod) {
      // The cast fails unless the period came from this object's createSession, and the periods
      // array must be at least as long as sources.
      CompositePeriod compositePeriod = (CompositePeriod) trackSelectionPeriod;
      for (int i = 0; i < this.sources.length; i++) {
        this.sources[i].attach(compositePeriod.periods[i]);
      }
    }
  }
