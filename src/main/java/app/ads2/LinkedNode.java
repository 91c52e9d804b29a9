/*
 * Singly linked node holding a nullable value and a nullable link to the next node, both null when
 * created.
 */
package app.ads2;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class LinkedNode {

    @NullableDecl
    public LinkedNode next;
    @NullableDecl
    public Object value;

    public LinkedNode(NodeSource unused) {
    }

}
