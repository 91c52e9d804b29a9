package app.ads2;

import java.util.Set;

public final class ContributionInfo {
    public final Set<Binding<ContributionListener>> contributionSet;

    public ContributionInfo(Set<Binding<ContributionListener>> contributionSet) {
        this.contributionSet = contributionSet;
    }
}
