/*
 * Holds the state of one media period: the renderers, the period the media source creates at
 * construction, the per-renderer streams, and the current and previously applied track selection
 * results. selectTracks maps the period's track groups onto renderers, picks at most one fixed
 * track per renderer, and stores the result only when it differs from the one last applied.
 * applyTrackSelection, called directly or through seekTo, passes that stored result to the period,
 * records it as the previous result, and sets the load control's buffer target from the selected
 * renderers. selectTracks must therefore have returned true at least once before
 * applyTrackSelection runs, because applyTrackSelection reads trackSelectorResult.
 */
package app.ads2;

import android.graphics.Point;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

public final class MediaPeriodHolder {
    /**
     * Set to true by applyTrackSelection when at least one renderer got a stream. While it is
     * false, isFullyBuffered only needs prepared.
     */
    public boolean ended;
    public final MediaRenderer[] renderers;
    public final RendererCapabilities[] rendererCapabilities;
    public final TrackSelectionPeriod mediaPeriod;
    public MediaPeriodHolder next;
    /**
     * Subtracted from startPositionUs in getRendererOffset.
     */
    public long pendingOffsetUs;
    public final AdServiceCallback mediaSource;
    /**
     * The result that applyTrackSelection last passed to the period. selectTracks compares new
     * results against it, and applyTrackSelection uses it to decide which streams can be kept.
     */
    public ComparisonKey previousResult;
    /**
     * One flag per selection index, rebuilt on each applyTrackSelection and handed to the period
     * together with the streams.
     */
    public final boolean[] streamResetFlags;
    /**
     * The latest result stored by selectTracks. It is null until the first selectTracks call,
     * which always returns true because no previous result exists yet.
     */
    public ComparisonKey trackSelectorResult;
    public final Object uid;
    public final int index;
    public final long startPositionUs;
    public final AdaptiveTimeout loadControl;
    public final TrackSelector trackSelector;
    /**
     * One slot per renderer, filled or cleared by the period's selectTracks; a non-null slot must
     * line up with a non-null selection at the same index.
     */
    public final AdRequestEntry[] streams;
    public int sequenceNumber;
    public boolean prepared;
    public boolean pendingReset;

    public MediaPeriodHolder(MediaRenderer[] renderers, RendererCapabilities[] rendererCapabilities, long startPositionUs, TrackSelector trackSelector, AdaptiveTimeout loadControl, AdServiceCallback mediaSource, Object uid, int index, int sequenceNumber, boolean pendingReset, long pendingOffsetUs) {
        this.renderers = renderers;
        this.rendererCapabilities = rendererCapabilities;
        this.startPositionUs = startPositionUs;
        this.trackSelector = trackSelector;
        this.loadControl = loadControl;
        this.mediaSource = mediaSource;
        // A null uid throws NullPointerException here, before the period is created.
        if (uid == null) {
            throw null;
        }
        this.uid = uid;
        this.index = index;
        this.sequenceNumber = sequenceNumber;
        this.pendingReset = pendingReset;
        this.pendingOffsetUs = pendingOffsetUs;
        // The stream and flag arrays are sized by renderer count so that their indexes match the
        // renderer indexes and the selection indexes.
        this.streams = new AdRequestEntry[renderers.length];
        this.streamResetFlags = new boolean[renderers.length];
        // The period gets the load control's timer, which is the same timer whose target
        // applyTrackSelection later sets.
        this.mediaPeriod = mediaSource.createSession(sequenceNumber, loadControl.timer);
    }

    /**
     * Gives the stored selections to the period and returns whatever the period's selectTracks
     * returns. It requires trackSelectorResult to be set, and its selection count is expected to
     * match the renderer count, since the streams array is indexed the same way.
     */
    public final long applyTrackSelection(long positionUs, boolean forceRecreateStreams, boolean[] streamResetResults) {
        boolean matchesAt;
        ComparisonKey comparisonKey = this.trackSelectorResult;
        TrackSelections trackSelections = comparisonKey.config;
        int i = 0;
        // A flag is true only when recreation is not forced and selection i matches the one in
        // previousResult. For example, with forceRecreateStreams false and only selection 1
        // changed, the flags read true, false, true.
        while (true) {
            int count = trackSelections.length;
            if (i >= count) {
                break;
            }
            boolean[] flags = this.streamResetFlags;
            if (!forceRecreateStreams && comparisonKey.matchesAt(this.previousResult, i)) {
                matchesAt = true;
            } else {
                matchesAt = false;
            }
            flags[i] = matchesAt;
            i++;
        }
        // The selections array is cloned, so anything the period writes into the array it receives
        // does not reach the stored result.
        long selectTracks = this.mediaPeriod.selectTracks((ArrayAccessor[]) trackSelections.selections.clone(), this.streamResetFlags, this.streams, streamResetResults, positionUs);
        // Recording the applied result here is what the next applyTrackSelection and selectTracks
        // compare against.
        this.previousResult = this.trackSelectorResult;
        this.ended = false;
        int i3 = 0;
        // Every stream slot must agree with its selection, and checkState fails on a stream
        // without a selection or a selection without a stream. ended ends up true if any stream
        // exists.
        while (true) {
            AdRequestEntry[] streamArray = this.streams;
            if (i3 >= streamArray.length) {
                break;
            }
            if (streamArray[i3] != null) {
                Preconditions.AdLogger.checkState(trackSelections.selections[i3] != null);
                this.ended = true;
            } else {
                Preconditions.AdLogger.checkState(trackSelections.selections[i3] == null);
            }
            i3++;
        }
        // The buffer target is rebuilt from zero on each call. It adds LoadUtil.getSize of the
        // stream bytes of each renderer that has a selection, then sets the timer to the total;
        // for example, two selected renderers with sizes A and B give a target of A+B.
        AdaptiveTimeout control = this.loadControl;
        MediaRenderer[] rendererArray = this.renderers;
        CompositeKey compositeKey = this.trackSelectorResult.descriptor;
        control.retryThreshold = 0;
        int i4 = 0;
        while (true) {
            if (i4 >= rendererArray.length) {
                break;
            }
            if (trackSelections.selections[i4] != null) {
                control.retryThreshold += LoadUtil.getSize(rendererArray[i4].getStreamBytes());
            }
            i4++;
        }
        control.timer.setTarget(control.retryThreshold);
        return selectTracks;
    }

    /**
     * Maps every track group to a renderer, chooses at most one track per renderer, and stores the
     * new result. It returns false and keeps the stored result when every selection matches the
     * one last applied; otherwise it returns true. A codec query failure is rethrown as a
     * ProcessingException carrying the renderer type.
     */
    public final boolean selectTracks() throws ProcessingException {
        TrackSelector selector = this.trackSelector;
        RendererCapabilities[] capabilities = this.rendererCapabilities;
        CompositeKey trackGroups = this.mediaPeriod.getTrackGroups();
        MappingTrackSelector mappingSelector = (MappingTrackSelector) selector;
        if (mappingSelector == null) {
            throw null;
        }
        // one slot per renderer plus a last slot for groups that no renderer supports
        int[] groupCounts = new int[capabilities.length + 1];
        int slotCount = capabilities.length + 1;
        // Each slot is sized to the full group count because, in the worst case, every group lands
        // on one renderer; the slots are trimmed after mapping.
        TypeArrayKey[][] groupsByRenderer = new TypeArrayKey[slotCount][];
        int[][][] supportByRenderer = new int[capabilities.length + 1][][];
        for (int i = 0; i < slotCount; i++) {
            int length = trackGroups.length;
            groupsByRenderer[i] = new TypeArrayKey[length];
            supportByRenderer[i] = new int[length][];
        }
        // Every capability must be a non-null RendererSupport, and every renderer gets the same
        // adaptive support value, 4.
        int rendererCount = capabilities.length;
        int[] adaptiveSupport = new int[rendererCount];
        for (int i = 0; i < rendererCount; i++) {
            if ((RendererSupport) capabilities[i] == null) {
                throw null;
            }
            adaptiveSupport[i] = 4;
        }
        // A group goes to the first renderer whose best level across the group's formats is
        // highest, and a level of 3 stops the search at once. A group with level 0 on every
        // renderer stays in the unmapped slot.
        for (int i = 0; i < trackGroups.length; i++) {
            TypeArrayKey group = trackGroups.elements[i];
            int targetRenderer = capabilities.length;
            int bestSupport = 0;
            search:
            for (int r = 0; r < capabilities.length; r++) {
                RendererCapabilities capability = capabilities[r];
                for (int f = 0; f < group.length; f++) {
                    MediaFormat2 format = group.elements[f];
                    RendererSupport rendererSupport = (RendererSupport) capability;
                    if (rendererSupport == null) {
                        throw null;
                    }
                    int formatSupport;
                    try {
                        formatSupport = rendererSupport.getFormatSupport(rendererSupport.rendererIndex, format);
                    } catch (CodecQueryException e) {
                        throw ProcessingException.fromException(e, rendererSupport.rendererType);
                    }
                    // The level is the low two bits of the format support, and only a strictly
                    // higher level moves the group. For example, levels 2 and 2 keep renderer 0,
                    // while levels 1 and 3 pick renderer 1.
                    int level = formatSupport & 3;
                    if (level > bestSupport) {
                        if (level == 3) {
                            targetRenderer = r;
                            break search;
                        }
                        bestSupport = level;
                        targetRenderer = r;
                    }
                }
            }
            int[] formatSupports;
            // Unmapped groups get all-zero support entries. Mapped groups query the chosen
            // renderer again so that each format's full support value is kept, not just its level.
            if (targetRenderer == capabilities.length) {
                formatSupports = new int[group.length];
            } else {
                RendererCapabilities capability = capabilities[targetRenderer];
                formatSupports = new int[group.length];
                for (int f = 0; f < group.length; f++) {
                    MediaFormat2 format = group.elements[f];
                    RendererSupport rendererSupport = (RendererSupport) capability;
                    if (rendererSupport == null) {
                        throw null;
                    }
                    int formatSupport;
                    try {
                        formatSupport = rendererSupport.getFormatSupport(rendererSupport.rendererIndex, format);
                    } catch (CodecQueryException e) {
                        throw ProcessingException.fromException(e, rendererSupport.rendererType);
                    }
                    formatSupports[f] = formatSupport;
                }
            }
            // Groups are appended to their slot in the period's order, so index g in a renderer's
            // list matches index g in its support array.
            int slot = groupCounts[targetRenderer];
            groupsByRenderer[targetRenderer][slot] = group;
            supportByRenderer[targetRenderer][slot] = formatSupports;
            groupCounts[targetRenderer]++;
        }
        // Trims each renderer's group and support arrays to the groups it actually received, and
        // records the renderer's track type.
        CompositeKey[] rendererTrackGroups = new CompositeKey[capabilities.length];
        int[] rendererTrackTypes = new int[capabilities.length];
        for (int i = 0; i < capabilities.length; i++) {
            int count = groupCounts[i];
            rendererTrackGroups[i] = new CompositeKey(Arrays.copyOf(groupsByRenderer[i], count));
            supportByRenderer[i] = Arrays.copyOf(supportByRenderer[i], count);
            rendererTrackTypes[i] = capabilities[i].trackType;
        }
        // The last slot collects the groups that no renderer could take.
        int unmappedCount = groupCounts[capabilities.length];
        CompositeKey unmappedTrackGroups = new CompositeKey(Arrays.copyOf(groupsByRenderer[capabilities.length], unmappedCount));
        // The mapping selector must be a DefaultTrackSelector, or this cast throws. Its parameters
        // are read once and used for every renderer.
        DefaultTrackSelector defaultSelector = (DefaultTrackSelector) mappingSelector;
        int rendererTotal = capabilities.length;
        ArrayAccessor[] selections = new ArrayAccessor[rendererTotal];
        SelectionParameters params = defaultSelector.parametersProvider.get();
        // First pass over track type 2. Renderers are tried in order until one of them yields a
        // selection; after that, later type 2 renderers keep a null selection.
        boolean videoSelected = false;
        for (int r = 0; r < rendererTotal; r++) {
            if (2 == capabilities[r].trackType) {
                if (!videoSelected) {
                    CompositeKey groups = rendererTrackGroups[r];
                    int[][] groupSupport = supportByRenderer[r];
                    int maxWidth = params.maxWidth;
                    int maxHeight = params.maxHeight;
                    int maxBitrate = params.maxBitrate;
                    int viewportWidth = params.viewportWidth;
                    int viewportHeight = params.viewportHeight;
                    boolean orientationMayChange = params.viewportOrientationMayChange;
                    boolean exceedConstraints = params.exceedConstraintsIfNecessary;
                    boolean exceedCapabilities = params.exceedCapabilitiesIfNecessary;
                    // Every candidate scores at least 1, so the first supported candidate always
                    // replaces the initial zero score. The -1 starting values are only compared on
                    // a tie.
                    int selectedTrack = 0;
                    TypeArrayKey selectedGroup = null;
                    int selectedScore = 0;
                    int selectedPixelCount = -1;
                    int selectedBitrate = -1;
                    for (int g = 0; g < groups.length; g++) {
                        TypeArrayKey group = groups.elements[g];
                        ArrayList<Integer> candidates = new ArrayList<>(group.length);
                        for (int t = 0; t < group.length; t++) {
                            candidates.add(Integer.valueOf(t));
                        }
                        // With a bounded viewport, maxPixels becomes the smallest pixel count of
                        // any format that reaches 98% of its fitted viewport size in both
                        // dimensions. Candidates with an unknown pixel count, or with a count
                        // above maxPixels, are then removed.
                        int maxPixels = Integer.MAX_VALUE;
                        // Integer.MAX_VALUE in either viewport dimension means no viewport limit,
                        // and all tracks stay candidates.
                        if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
                            int t = 0;
                            while (t < group.length) {
                                MediaFormat2 format = group.elements[t];
                                int width = format.width;
                                int height = format.height;
                                if (width > 0 && height > 0) {
                                    // the viewport may be turned to match the format's orientation
                                    int boundWidth;
                                    int boundHeight;
                                    if (orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                                        boundWidth = viewportHeight;
                                        boundHeight = viewportWidth;
                                    } else {
                                        boundWidth = viewportWidth;
                                        boundHeight = viewportHeight;
                                    }
                                    // The point is the largest size with the format's aspect ratio
                                    // that fits in the bound. For example, with a 1280x720 bound
                                    // and a 1920x1080 format, both products are 1382400, so the
                                    // point is (1280, 720); since 1920>=1254 and 1080>=705,
                                    // maxPixels becomes at most 2073600.
                                    int scaledWidth = width * boundHeight;
                                    int scaledHeight = height * boundWidth;
                                    Point point;
                                    if (scaledWidth >= scaledHeight) {
                                        point = new Point(boundWidth, LoadUtil.ceilDivide(scaledHeight, width));
                                    } else {
                                        point = new Point(LoadUtil.ceilDivide(scaledWidth, height), boundHeight);
                                    }
                                    int pixels = width * height;
                                    if (width >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F)
                                            && pixels < maxPixels) {
                                        maxPixels = pixels;
                                    }
                                }
                                t++;
                            }
                            if (maxPixels != Integer.MAX_VALUE) {
                                // Removing from the end keeps the indexes not yet visited valid
                                // while items are deleted.
                                for (int c = candidates.size() - 1; c >= 0; c--) {
                                    int trackIndex = candidates.get(c);
                                    int pixelCount = group.elements[trackIndex].getPixelCount();
                                    if (pixelCount == -1 || pixelCount > maxPixels) {
                                        candidates.remove(c);
                                    }
                                }
                            }
                        }
                        // A track counts only if it is supported, where exceeding capabilities is
                        // allowed when the parameter says so. It scores 2 when it is a candidate
                        // within the width, height and bitrate limits (-1 means unknown and
                        // passes), 1 when it is allowed only because constraints may be exceeded,
                        // and 1000 more when it is fully supported.
                        int[] trackSupport = groupSupport[g];
                        for (int t = 0; t < group.length; t++) {
                            if (DefaultTrackSelector.isSupported(trackSupport[t], exceedCapabilities)) {
                                MediaFormat2 format = group.elements[t];
                                boolean withinLimits = candidates.contains(t)
                                        && (format.width == -1 || format.width <= maxWidth)
                                        && (format.height == -1 || format.height <= maxHeight)
                                        && (format.bitrate == -1 || format.bitrate <= maxBitrate);
                                if (withinLimits || exceedConstraints) {
                                    int score = withinLimits ? 2 : 1;
                                    boolean fullySupported = DefaultTrackSelector.isSupported(trackSupport[t], false);
                                    if (fullySupported) {
                                        score += 1000;
                                    }
                                    // Ties compare pixel count first, then bitrate. A fully
                                    // supported track within limits prefers the larger value; any
                                    // other track prefers the smaller. For example, two such
                                    // tracks with 921600 and 2073600 pixels both score 1002, and
                                    // the second one wins.
                                    boolean better = score > selectedScore;
                                    if (score == selectedScore) {
                                        int comparison;
                                        if (format.getPixelCount() != selectedPixelCount) {
                                            comparison = DefaultTrackSelector.compareValues(format.getPixelCount(), selectedPixelCount);
                                        } else {
                                            comparison = DefaultTrackSelector.compareValues(format.bitrate, selectedBitrate);
                                        }
                                        better = fullySupported && withinLimits ? comparison > 0 : comparison < 0;
                                    }
                                    if (better) {
                                        selectedBitrate = format.bitrate;
                                        selectedPixelCount = format.getPixelCount();
                                        selectedScore = score;
                                        selectedTrack = t;
                                        selectedGroup = group;
                                    }
                                }
                            }
                        }
                    }
                    // selectedTrack indexes into selectedGroup. If no track was supported, this
                    // renderer gets no selection.
                    selections[r] = selectedGroup == null ? null : new FixedSelection(selectedGroup, selectedTrack);
                    videoSelected = selections[r] != null;
                }
                int groupCount = rendererTrackGroups[r].length;
            }
        }
        // Second pass over the other renderers. Track types 1 and 3 each select for the first
        // renderer that yields a selection; renderers of any type other than 1, 2 or 3 each select
        // on their own.
        boolean textSelected = false;
        boolean audioSelected = false;
        for (int r = 0; r < rendererTotal; r++) {
            int trackType = capabilities[r].trackType;
            if (trackType != 1) {
                if (trackType != 2) {
                    if (trackType != 3) {
                        int otherType = capabilities[r].trackType;
                        CompositeKey groups = rendererTrackGroups[r];
                        int[][] groupSupport = supportByRenderer[r];
                        boolean exceedCapabilities = params.exceedCapabilitiesIfNecessary;
                        int selectedTrack = 0;
                        int selectedScore = 0;
                        TypeArrayKey selectedGroup = null;
                        for (int g = 0; g < groups.length; g++) {
                            TypeArrayKey group = groups.elements[g];
                            int[] trackSupport = groupSupport[g];
                            for (int t = 0; t < group.length; t++) {
                                if (DefaultTrackSelector.isSupported(trackSupport[t], exceedCapabilities)) {
                                    int score;
                                    // Bit 1 of selectionFlags adds one point, and full support
                                    // adds 1000, so full support always outranks the flag. Only a
                                    // strictly higher score replaces, so ties keep the earliest
                                    // track.
                                    if ((group.elements[t].selectionFlags & 1) != 0) {
                                        score = 2;
                                    } else {
                                        score = 1;
                                    }
                                    if (DefaultTrackSelector.isSupported(trackSupport[t], false)) {
                                        score += 1000;
                                    }
                                    if (score > selectedScore) {
                                        selectedScore = score;
                                        selectedGroup = group;
                                        selectedTrack = t;
                                    }
                                }
                            }
                        }
                        selections[r] = selectedGroup == null ? null : new FixedSelection(selectedGroup, selectedTrack);
                    } else if (!textSelected) {
                        CompositeKey groups = rendererTrackGroups[r];
                        int[][] groupSupport = supportByRenderer[r];
                        boolean exceedCapabilities = params.exceedCapabilitiesIfNecessary;
                        int selectedTrack = 0;
                        int selectedScore = 0;
                        TypeArrayKey selectedGroup = null;
                        for (int g = 0; g < groups.length; g++) {
                            TypeArrayKey group = groups.elements[g];
                            int[] trackSupport = groupSupport[g];
                            for (int t = 0; t < group.length; t++) {
                                if (DefaultTrackSelector.isSupported(trackSupport[t], exceedCapabilities)) {
                                    MediaFormat2 format = group.elements[t];
                                    // For type 3, a track with neither bit 1 nor bit 2 of
                                    // selectionFlags is skipped. Bit 1 scores 3; bit 2 alone
                                    // scores 1.
                                    boolean firstFlag = (format.selectionFlags & 1) != 0;
                                    boolean secondFlag = (format.selectionFlags & 2) != 0;
                                    int score;
                                    if (firstFlag) {
                                        score = 3;
                                    } else {
                                        if (!secondFlag) {
                                            continue;
                                        }
                                        score = 1;
                                    }
                                    if (DefaultTrackSelector.isSupported(trackSupport[t], false)) {
                                        score += 1000;
                                    }
                                    if (score > selectedScore) {
                                        selectedGroup = group;
                                        selectedTrack = t;
                                        selectedScore = score;
                                    }
                                }
                            }
                        }
                        selections[r] = selectedGroup == null ? null : new FixedSelection(selectedGroup, selectedTrack);
                        textSelected = selections[r] != null;
                    }
                }
            } else if (!audioSelected) {
                // Type 1 uses the same scoring as the other types but remembers the group by
                // index, with -1 meaning nothing was selected.
                CompositeKey groups = rendererTrackGroups[r];
                int[][] groupSupport = supportByRenderer[r];
                boolean exceedCapabilities = params.exceedCapabilitiesIfNecessary;
                int selectedGroupIndex = -1;
                int selectedTrack = -1;
                int selectedScore = 0;
                for (int g = 0; g < groups.length; g++) {
                    TypeArrayKey group = groups.elements[g];
                    int[] trackSupport = groupSupport[g];
                    for (int t = 0; t < group.length; t++) {
                        if (DefaultTrackSelector.isSupported(trackSupport[t], exceedCapabilities)) {
                            MediaFormat2 format = group.elements[t];
                            int support = trackSupport[t];
                            int score;
                            if ((format.selectionFlags & 1) != 0) {
                                score = 2;
                            } else {
                                score = 1;
                            }
                            if (DefaultTrackSelector.isSupported(support, false)) {
                                score += 1000;
                            }
                            if (score > selectedScore) {
                                selectedGroupIndex = g;
                                selectedTrack = t;
                                selectedScore = score;
                            }
                        }
                    }
                }
                FixedSelection selection;
                if (selectedGroupIndex == -1) {
                    selection = null;
                } else {
                    TypeArrayKey group = groups.elements[selectedGroupIndex];
                    selection = new FixedSelection(group, selectedTrack);
                }
                selections[r] = selection;
                audioSelected = selections[r] != null;
            }
        }
        for (int r = 0; r < capabilities.length; r++) {
            // A disabled renderer ends with no selection, even if one was picked above.
            if (mappingSelector.rendererDisabledFlags.get(r)) {
                selections[r] = null;
            } else {
                CompositeKey groups = rendererTrackGroups[r];
                Map<CompositeKey, SelectionOverride> overrides = mappingSelector.selectionOverrides.get(r);
                if ((overrides == null ? null : overrides.get(groups)) != null) {
                    throw new NoSuchMethodError();
                }
            }
        }
        // The mapping info keeps the per-renderer track types, groups and supports together with
        // the unmapped groups.
        MappedTrackInfo mappedTrackInfo = new MappedTrackInfo(rendererTrackTypes, rendererTrackGroups, adaptiveSupport, supportByRenderer, unmappedTrackGroups);
        RendererConfiguration[] configurations = new RendererConfiguration[capabilities.length];
        for (int r = 0; r < capabilities.length; r++) {
            // A renderer gets the default configuration exactly when it has a selection.
            configurations[r] = selections[r] != null ? RendererConfiguration.DEFAULT : null;
        }
        ComparisonKey result = new ComparisonKey(trackGroups, new TrackSelections(selections), mappedTrackInfo, configurations);
        // The result counts as unchanged only when a previous result exists and matchesAt holds at
        // every selection index. In that case the new result is dropped.
        ComparisonKey previous = this.previousResult;
        boolean unchanged = false;
        if (previous != null) {
            unchanged = true;
            for (int i = 0; i < result.config.length; i++) {
                if (!result.matchesAt(previous, i)) {
                    unchanged = false;
                    break;
                }
            }
        }
        if (unchanged) {
            return false;
        }
        this.trackSelectorResult = result;
        return true;
    }

    /**
     * Reapplies the stored selection at a new position without forcing stream recreation; the
     * reset results array is created here and not returned.
     */
    public final long seekTo(long positionUs) {
        return applyTrackSelection(positionUs, false, new boolean[this.renderers.length]);
    }

    /**
     * Gives the period back through the media source's attach. A RuntimeException is logged and
     * not rethrown.
     */
    public final void releasePeriod() {
        try {
            this.mediaSource.attach(this.mediaPeriod);
        } catch (RuntimeException e) {
            Log.e("ExoPlayerImplInternal", "Period release failed.", e);
        }
    }

    public final void setPendingReset(int sequenceNumber, boolean pendingReset) {
        this.sequenceNumber = sequenceNumber;
        this.pendingReset = pendingReset;
    }

    /**
     * True only when prepared is set and either no stream was created or the period's buffered
     * position equals Long.MIN_VALUE.
     */
    public final boolean isFullyBuffered() {
        return this.prepared && (!this.ended || this.mediaPeriod.getBufferedPosition() == Long.MIN_VALUE);
    }

    /**
     * For example, a startPositionUs of 5000000 and a pendingOffsetUs of 1000000 give 4000000.
     */
    public final long getRendererOffset() {
        return this.startPositionUs - this.pendingOffsetUs;
    }
}
