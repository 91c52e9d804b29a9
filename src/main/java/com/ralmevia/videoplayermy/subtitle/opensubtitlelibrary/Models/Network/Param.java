/*
 * Wraps one argument or result of an XML-RPC call as a param element holding a single required
 * value.
 */
package com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.Network;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "param")
public class Param {

    @Element(name = "value")
    public Value mValue;

    /**
     * The empty constructor lets the XML reader create the object before it fills mValue.
     */
    public Param() {}

    public Param(Value value) {
        this.mValue = value;
    }

    public Value getValue() {
        return mValue;
    }

    public void setValue(Value value) {
        this.mValue = value;
    }
}
