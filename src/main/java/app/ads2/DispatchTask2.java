/*
 * Runnable that tears down extraction state: it releases the extractor held by the
 * ExtractorFactory and clears it, then resets every track output of the media period.
 */
package app.ads2;

public final class DispatchTask2 implements Runnable {
    public final ExtractorBackedMediaPeriod dispatcher;
    public final ExtractorFactory state;

    public DispatchTask2(ExtractorBackedMediaPeriod dispatcher, ExtractorFactory state) {
        this.dispatcher = dispatcher;
        this.state = state;
    }

    @Override
    public final void run() {
        ExtractorFactory state = this.state;
        if (state.extractor != null) {
            state.extractor.release();
            // Clearing the field makes a second run skip the release instead of releasing the same
            // extractor twice.
            state.extractor = null;
        }
        int count = dispatcher.trackOutputs.size();
        for (int i = 0; i < count; i++) {
            dispatcher.trackOutputs.valueAt(i).reset();
        }
    }
}
