/*
 * Represents one named entry of an XML-RPC struct: a member element holding a name text child and
 * a value child.
 */
package com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.Network;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "member")
public class Member {

    /**
     * Both children are required, so reading a member that lacks either one fails.
     */
    @Element(name = "name")
    public String mName;

    @Element(name = "value")
    public Value mValue;

    public Member() {
    }

    public Member(String name, Value value) {
        this.mName = name;
        this.mValue = value;
    }

    public String getName() {
        return mName;
    }

    public Value getValue() {
        return mValue;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setValue(Value value) {
        this.mValue = value;
    }
}
