/*
 * Builds a tree of typed boxes. Each node keeps a timestamp, a list of leaf results and a list of
 * child nodes. Lookups scan those lists for the first entry with a matching integer type.
 */
package app.ads2;

import app.util.MiscUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LayoutNode extends BoxType {

    public final long timestamp;
    public final List<ResultHolder> leaves;
    public final List<LayoutNode> containers;

    public LayoutNode(int type, long timestamp) {
        super(type);
        this.timestamp = timestamp;
        leaves = new ArrayList<>();
        containers = new ArrayList<>();
    }

    /**
     * Linear scan: with duplicate types the leaf added earliest wins, and no match returns null;
     * findContainer follows the same rule for child nodes.
     */
    public final ResultHolder getLeaf(int type) {
        int count = leaves.size();
        for (int i = 0; i < count; i++) {
            ResultHolder leaf = leaves.get(i);
            if (leaf.type == type) {
                return leaf;
            }
        }
        return null;
    }

    public final LayoutNode findContainer(int type) {
        int count = containers.size();
        for (int i = 0; i < count; i++) {
            LayoutNode container = containers.get(i);
            if (container.type == type) {
                return container;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        String typeStr = BoxType.toFourCcString(type);
        String leavesStr = Arrays.toString(leaves.toArray());
        String containersStr = Arrays.toString(containers.toArray());

        // The base 22 is the combined length of the two labels, 9 for " leaves: " and 13 for "
        // containers: ". The lengths of the three strings are added to it to size the builder.
        int capacity = MiscUtils.stringLengthPlus(containersStr, MiscUtils.stringLengthPlus(leavesStr, MiscUtils.stringLengthPlus(typeStr, 22)));
        StringBuilder builder = MiscUtils.buildFourStrings(capacity, typeStr, " leaves: ", leavesStr, " containers: ");
        builder.append(containersStr);
        return builder.toString();
    }
}
