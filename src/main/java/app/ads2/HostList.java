package app.ads2;

import java.util.List;

public final class HostList {
    public final EmptyStub stub;
    public final ListeningExecutor executor;
    public final List<String> hosts;

    public HostList(EmptyStub stub, ListeningExecutor executor, List<String> hosts) {
        this.stub = stub;
        this.executor = executor;
        this.hosts = hosts;
    }
}
