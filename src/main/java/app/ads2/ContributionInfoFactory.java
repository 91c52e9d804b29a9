package app.ads2;

import java.util.Set;

public final class ContributionInfoFactory implements Provider3 {
    public final Provider4<Set<Binding<ContributionListener>>> contributionSet;

    public ContributionInfoFactory(Provider4<Set<Binding<ContributionListener>>> contributionSet) {
        this.contributionSet = contributionSet;
    }

    @Override
    public final Object get() {
        return new ContributionInfo(contributionSet.get());
    }
}
