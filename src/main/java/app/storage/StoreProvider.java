package app.storage;

import android.content.Context;
import app.queue.TaskQueue;

import app.holder.Provider2;
import javax.inject.Provider;

/**
 Provider that creates a {@link TaskQueue} from a context, a name and a version.
 **/
 public final class StoreProvider implements Provider2 {

    /**
     Context provider.
     **/
    public final Provider<Context> delegates;

    /**
     Name provider.
     **/
    public  final Provider<String> namer;

    /**
     Version provider.
     **/
    public final Provider<Integer> verioner;

    /**
     Creates the provider.
     @param delegatesProvider the context provider
     @param NameProvider the name provider
     @param versioner the version provider
     **/
    public StoreProvider(final Provider<Context> delegatesProvider,
                         final Provider<String> NameProvider,
                         final Provider<Integer> versioner) {
        // The three providers are kept unresolved, so nothing is read from them at construction
        // time.
        this.delegates = delegatesProvider;
        this.namer = NameProvider;
        this.verioner = versioner;
    }

    @Override
    public Object get() {
        // Every get() builds a fresh LongFlag and reads context, name and version from their
        // providers at that moment, so later provider changes apply.
        return new TaskQueue(this.delegates.get(), this.namer.get(), this.verioner.get());
    }

}
